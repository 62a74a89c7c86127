/*
 * Shows the user's invoice history as a paged list that supports pull-to-refresh and load-more.
 * onBindView sets up the toolbar and list and then requests page 1. Refresh resets page to 1 and
 * load-more increments it, and both then call initData, which requests the current page. A
 * response for page 1 replaces the list, a later page is appended, and a load-more response is
 * dropped if page has changed since it was sent.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.InvoiceHistoryAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.InvoiceHistoryMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.decoration.BottomDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 开票历史
 */
public class InvoiceHistoryActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.invoice_history_recycler_view)
    RecyclerView invoiceHistoryRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The 1-based page of the latest request. The refresh and load-more listeners write it, and
     * the failure handler rolls it back.
     */
    private int page = 1;
    private InvoiceHistoryAdapter mAdapter;

    @Override
    protected void onBindView(Bundle bundle) {
        super.onBindView(bundle);
        toolbarTitle.setText("开票历史");
        initToolbarNav(toolbar);
        initView();
        initData(true);
    }

    private void initView() {
        invoiceHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        invoiceHistoryRecyclerView.addItemDecoration(new BottomDecoration(ConvertUtils.dp2px(2.5f)));
        mAdapter = new InvoiceHistoryAdapter(R.layout.item_invoice_history);
        // The empty layout shows while the adapter holds no items, for example after a first page
        // that returns an empty list.
        mAdapter.setEmptyView(R.layout.empty_base, invoiceHistoryRecyclerView);
        mAdapter.bindToRecyclerView(invoiceHistoryRecyclerView);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        // Load-more moves to the next page before requesting, so after page 2 has loaded, reaching
        // the end requests page 3.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                initData(false);
            }
        }, invoiceHistoryRecyclerView);
    }

    private void initData(boolean judge) {
        // Captures the page at send time so the callbacks can tell whether a newer refresh or
        // load-more has replaced this request.
        final int requestPage = page;
        Api.getInvoiceHistory(requestPage).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String s) {
                // Ignores stale load-more replies. For example, a refresh can set page to 1 while
                // page 3 is in flight; then 3 != 1 and nothing is appended. A reply for page 1
                // always passes this check.
                if (requestPage > 1 && requestPage != page) {
                    return;
                }
                BasicMsg<InvoiceHistoryMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<InvoiceHistoryMsg>>() {
                });
                if (requestPage == 1) {
                    // Page 1 replaces the whole list and ends the refresh animation after a 1000
                    // ms delay.
                    mAdapter.setNewData(msg.getMsg().getList());
                    smartRefreshLayout.finishRefresh(1000);
                } else {
                    mAdapter.addData(msg.getMsg().getList());
                    mAdapter.loadMoreComplete();
                }
                // A page with fewer than 10 items counts as the last one, so 7 items on page 4
                // stops load-more. A full page of 10 keeps load-more on, and the next page, even
                // if empty, then ends it.
                if (msg.getMsg().getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isLoadVisible, Object errorObj) {
                if (requestPage > 1 && requestPage != page) {
                    return;
                }
                if (requestPage == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // A failed load-more steps page back so a retry requests the same page: a
                    // failure on page 3 sets page to 2, and the next load-more requests 3 again.
                    page = requestPage - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invoice_history;
    }

}
