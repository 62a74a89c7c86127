/*
 * Shows the details of one freight-collection withdrawal. It reads the record id from the
 * launching Intent, hands it to the view model, and then asks the view model to fetch the record,
 * which reaches the screen through the data binding.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.cyromex.owner.R;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlDetailBinding;

import com.suns.base.activity.BaseActivity;

public class CollectionWithDrawlDetailActivity extends BaseActivity<ActivityCollectionWithdrawlDetailBinding, CollectionWithDrawlDetailViewModel> {
    @Override
    public void initData() {
        super.initData();
        initView();
        // initView must run first because it stores the id that this request sends; fetching
        // earlier would leave the view model's id unset.
        viewModel.getPCTransportOrdPayeeOutCashInfo();
    }

    private void initView() {
        binding.toolbarContainer.toolbarTitle.setText("详情");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // If the "id" extra is absent, getStringExtra returns null and that null is what gets
        // stored.
        viewModel.setId(getIntent().getStringExtra("id"));
    }

    @Override
    public CollectionWithDrawlDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlDetailViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl_detail;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
