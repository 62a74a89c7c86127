/*
 * Hosts the withdrawal list as four swipeable tabs. Each tab is a CollectionWithDrawlFragment
 * created with a status code from "1" to "4". The TabLayoutMediator labels pages 0 to 3 in the
 * same order: not withdrawn, withdrawing, withdrawn, returned.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.FragmentPagerAdapter;
import cn.cyromex.owner.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlFragment;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.suns.base.activity.BaseActivity;

public class CollectionWithDrawlListActivity extends BaseActivity<ActivityCollectionWithdrawlBinding, CollectionWithDrawlListViewModel> {
    private FragmentPagerAdapter orderFragmentAdapter;

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        orderFragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // Insertion order fixes page position: the fragment for "1" becomes page 0, so reordering
        // these calls changes which label each list gets.
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("1"));
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("2"));
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("3"));
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("4"));
        binding.toolbarContainer.toolbarTitle.setText("运费代收提现");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws if the ViewPager2 has no adapter.
        binding.viewpager.setAdapter(orderFragmentAdapter);
        // Passing true for autoRefresh makes the mediator rebuild the tabs whenever the adapter's
        // data changes.
        new TabLayoutMediator(binding.tablayout, binding.viewpager, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("未提现");
                    break;
                case 1:
                    tab.setText("提现中");
                    break;
                case 2:
                    tab.setText("已提现");
                    break;
                case 3:
                    tab.setText("已打回");
                    break;
                // Positions 0 to 3 cover the four fragments added above; any other position would
                // get no label.
                default:
                    break;
            }
        }).attach();
    }

    @Override
    public CollectionWithDrawlListViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlListViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
