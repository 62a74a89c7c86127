/*
 * Lists past withdrawals page by page, with pull-to-refresh and load-more. The page field is the
 * shared cursor: refresh resets it to 1 and load-more increments it. initData requests that page
 * from Api.getWithdrawalHistory. It replaces the adapter's data for page 1 and appends it for
 * later pages. A failed load-more steps the cursor back so the same page is requested next time.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.history;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.WithdrawalHistoryAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.WithdrawalMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 提现记录
 */

public class WithdrawalHistoryActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_withdrawal_record)
    RecyclerView rvWithdrawalRecord;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private WithdrawalHistoryAdapter mAdapter;
    /**
     * Current page, counted from 1; only page 1 replaces the list, and any later page appends to
     * it.
     */
    private int page = 1;

    private String type = "";

    @Override
    public int setLayout() {
        return R.layout.activity_withdrawal_history;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // The first request, for page 1, starts as soon as the views are bound.
        initData();
        initView();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("提现记录");

        rvWithdrawalRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WithdrawalHistoryAdapter(R.layout.item_withdrawal_history);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, rvWithdrawalRecord);
        rvWithdrawalRecord.setAdapter(mAdapter);
    }

    private void initData() {
        Api.getWithdrawalHistory(page)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<WithdrawalMsg> json = JSON.parseObject(s, new TypeReference<BasicMsg<WithdrawalMsg>>(){});
                        WithdrawalMsg withdrawalMsg = json.getMsg();

                        if (page == 1){
                            mAdapter.setNewData(withdrawalMsg.getList());
                            // The refresh indicator is closed after a 1000 ms delay.
                            smartRefreshLayout.finishRefresh(1000);
                        }else {
                            mAdapter.addData(withdrawalMsg.getList());
                            mAdapter.loadMoreComplete();
                        }

                        // A page with fewer than 10 entries is taken as the last one, and
                        // load-more is switched off. For example, 10 rows keep it on, while 7 rows
                        // end it.
                        if (withdrawalMsg.getList().size() < 10){
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object result) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            // Rolling the page back makes the retry ask for the same page. For
                            // example, a load-more from 2 to 3 that fails goes back to 2, and the
                            // next load-more requests 3 again.
                            page--;
                            mAdapter.loadMoreFail();
                        }

                    }
                });
    }

}
