/*
 * Shows a paged list of deposit records for the balance type passed in the "balance_type" extra,
 * with pull-to-refresh and scroll-to-load-more. The shared page field drives every request:
 * refresh sets it to 1, load-more increments it, and both then call initData. Page 1 replaces the
 * adapter data and later pages append to it. Tapping a row opens the record detail screen.
 */
package cn.cyromex.owner.controller.activity.deposit.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.DepositListAdapter;
import cn.cyromex.owner.controller.activity.MoneyRecordDetailActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DepositListMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 保证金明细
 */
public class DepositListActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private DepositListAdapter mAdapter;
    /**
     * Current page number, starting at 1. When a later page fails to load, onFail decrements it
     * again.
     */
    int page = 1;
    /**
     * Read once in initView and sent with every list request. It stays null if the launching
     * intent has no such extra.
     */
    private String balanceType;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // initView must run first because it creates mAdapter and reads balanceType, and initData
        // uses both.
        initView();
        initData();
    }

    private void initData() {
        Api.getRaOfUserDepositList(page, balanceType).as(getAutoDispose()).subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
            @Override
            public void onSuccess(String string) {
                BasicMsg<DepositListMsg> depositListMsg = JSON.parseObject(string, new TypeReference<BasicMsg<DepositListMsg>>() {
                });
                DepositListMsg orderListMsg = depositListMsg.getMsg();
                // Page 1 means a first load or a pull-to-refresh, so the list is replaced and the
                // refresh header is closed after a 1000 ms delay.
                if (page == 1) {
                    mAdapter.setNewData(orderListMsg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(orderListMsg.getList());
                    mAdapter.loadMoreComplete();
                }

                // A page with fewer than 10 rows is treated as the last one. For example, a second
                // page of 4 rows is appended and load-more ends; a page of exactly 10 rows keeps
                // load-more enabled.
                if (orderListMsg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }

            }

            @Override
            public void onFail(boolean network, Object error) {
                if (page == 1) {
                    refresh.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMoreRequested. If page went from 2 to 3 and
                    // the request fails, page returns to 2, and the next scroll asks for page 3
                    // again.
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initView() {
        balanceType = getIntent().getStringExtra("balance_type");
        toolbarTitle.setText("保证金明细");
        initToolbarNav(toolbar);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepositListAdapter(R.layout.item_money_record);
        mAdapter.setBalanceType(balanceType);
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = mAdapter.getItem(position).getId();
            Intent intent = new Intent(this, MoneyRecordDetailActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("type","deposit");
            startActivity(intent);
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override

            /**
             * 下拉刷新
             * @param refreshLayout
             */
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // Passing rv ties the load-more trigger to this RecyclerView's scrolling.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        },rv);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_deposit_list;
    }
}
