/*
 * Shows one status's withdrawal list from a ViewModel and turns row button taps into the detail,
 * apply or reapply screens. The status comes from the arguments set by newInstance and is copied
 * into the ViewModel in initData, before the list is set up. The ViewModel's LiveData drives the
 * adapter and the refresh layout: page 1 replaces rows, later pages append, and three UI events
 * close the refresh and load-more states. Each resume resets the ViewModel to page 1 and fetches
 * again.
 */
package cn.cyromex.owner.controller.fragment.freight.collectionWithDraw;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.CollectionWithdrawlAdapter;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail.CollectionWithDrawlDetailActivity;
import cn.cyromex.owner.databinding.FragmentCollectionWithdrawlBinding;

import com.suns.base.fragment.MvvmFragment;

/**
 * The Class CollectionWithDrawlFragment.
 * 提现
 */
public class CollectionWithDrawlFragment extends MvvmFragment<FragmentCollectionWithdrawlBinding, CollectionWithDrawlViewModel> {


    /**
     * Instantiates a new collection with drawl fragment.
     */
    public CollectionWithDrawlFragment() {
    }

    /**
     * Use this factory, because initData reads the arguments without a null check; an instance
     * with no arguments fails there.
     */
    public static CollectionWithDrawlFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        CollectionWithDrawlFragment collectionWithDrawlFragment = new CollectionWithDrawlFragment();
        collectionWithDrawlFragment.setArguments(bundle);
        return collectionWithDrawlFragment;
    }

    @Override
    protected CollectionWithDrawlViewModel getViewModel() {
        // The ViewModel is scoped to this fragment, so its page and status survive configuration
        // changes for as long as the fragment lives.
        return new ViewModelProvider(this).get(CollectionWithDrawlViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without a status key, the ViewModel keeps a null status and requests go out with it.
        if (bundle.containsKey("status")) {
            String status = bundle.getString("status");
            viewModel.setStatus(status);
        }
        initView();
    }

    private CollectionWithdrawlAdapter collectionWithdrawlAdapter;

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        collectionWithdrawlAdapter = new CollectionWithdrawlAdapter();
        // The empty layout appears in the list whenever the adapter has no rows.
        collectionWithdrawlAdapter.setEmptyView(R.layout.empty_base, binding.rv);
        // Each button id opens one screen, and the row's id always travels as an extra. The apply
        // cases add the amount, and reapply also adds the row's previous account, voucher and
        // payee values.
        collectionWithdrawlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_detail) {
                Intent intent = new Intent(getContext(), CollectionWithDrawlDetailActivity.class);
                intent.putExtra("id", collectionWithdrawlAdapter.getItem(position).getId());
                startActivity(intent);
            }
            if (view.getId() == R.id.btn_apply) {
                //申请提现
                Intent intent = new Intent(getContext(), CollectionWithDrawlTypeActivity.class);
                intent.putExtra("much", collectionWithdrawlAdapter.getItem(position).getMuch());
                intent.putExtra("id", collectionWithdrawlAdapter.getItem(position).getId());
                startActivity(intent);
            }
            if (view.getId() == R.id.btn_re_apply) {
                //重新申请提现
                Intent intent = new Intent(getContext(), CollectionWithDrawlTypeActivity.class);
                intent.putExtra("much", collectionWithdrawlAdapter.getItem(position).getMuch());
                intent.putExtra("id", collectionWithdrawlAdapter.getItem(position).getId());
                intent.putExtra("defaultOutCashAccount", collectionWithdrawlAdapter.getItem(position).getOutCashAccount());
                intent.putExtra("voucherKey", collectionWithdrawlAdapter.getItem(position).getVoucherKey());
                intent.putExtra("payeeFlow", collectionWithdrawlAdapter.getItem(position).getPayeeFlow());
                intent.putExtra("payeeExplain", collectionWithdrawlAdapter.getItem(position).getPayeeExplain());
                startActivity(intent);

            }
        });
        collectionWithdrawlAdapter.bindToRecyclerView(binding.rv);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shows the no-more-data footer when the ViewModel receives a short page.
        viewModel.uc.loadMoreEndNoMoreEvent.observe(this, o -> {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        });
        viewModel.uc.refreshEndEvent.observe(this, o -> {
            binding.smartRefreshLayout.finishRefresh();

        });
        viewModel.uc.loadMoreEndEvent.observe(this, o -> {
            binding.smartRefreshLayout.finishLoadMore();
        });
        // The page is read when the value arrives: on page 1 the rows are replaced, on other pages
        // they are appended. A null list is ignored.
        viewModel.listMutableLiveData.observe(this, listBeans -> {
            if (listBeans != null) {
                if (viewModel.getPage() == 1) {
                    collectionWithdrawlAdapter.setNewData(listBeans);
                } else {
                    collectionWithdrawlAdapter.addData(listBeans);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 on every resume, so the list reloads after returning from the detail or
        // apply screens; later pages can be loaded again.
        viewModel.setPage(1);
        binding.smartRefreshLayout.setNoMoreData(false);
        viewModel.getData();
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_withdrawl;
    }


    @Override
    protected void initParameters() {

    }
}
