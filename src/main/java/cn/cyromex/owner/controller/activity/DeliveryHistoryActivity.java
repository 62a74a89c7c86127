/*
 * Shows the user's order list page by page, with pull-to-refresh and load-more. initView wires the
 * RecyclerView, adapter and listeners. Refresh and load-more both change the shared page counter
 * and then call initData, which fetches that page and either replaces or extends the list. Each
 * response compares the page it asked for with the current counter, so a load-more result that
 * arrives after a refresh is dropped. The request is disposed when the activity reaches
 * ON_DESTROY.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.TranHistoryAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.decoration.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class DeliveryHistoryActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_delivery_history)
    RecyclerView rvDeliveryHistory;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    private TranHistoryAdapter mAdapter;
    /**
     * One-based number of the latest page requested: refresh sets it to 1, load-more increments
     * it, and a failed load-more that is still current decrements it.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_delivery_history;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        // Only the first load passes true; refresh and load-more pass false because they show
        // their own progress indicators.
        initData(true);
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("发货历史");

        rvDeliveryHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // Spacing is given in dp and converted to pixels for the current screen density.
        rvDeliveryHistory.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20)));

        mAdapter = new TranHistoryAdapter(R.layout.item_tansit_history);
        mAdapter.setEmptyView(R.layout.empty_deliver, rvDeliveryHistory);
        mAdapter.bindToRecyclerView(rvDeliveryHistory);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click shows the same toast, whatever the position or the view
                // tapped.
                SunsToastUtils.showCenterShortToast("努力开发中，尽情期待");
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request is sent; if the load fails, onFail steps it back
                // so the next attempt asks for the same page.
                page++;
                initData(false);
            }
        }, rvDeliveryHistory);
    }

    private void initData(boolean showLoading) {
        // Captures the page number at request time so the callbacks can tell whether the counter
        // moved while the request was in flight.
        final int requestPage = page;
        // AutoDispose ends the subscription at ON_DESTROY, so a late response never touches the
        // adapter or views of a destroyed activity.
        Api.getOrderList("", page).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext, showLoading) {
                    @Override
                    public void onSuccess(String o) {
                        OrderMsg data = JSON.parseObject(o, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        // Example: page 3 is loading and the user pulls to refresh, so page
                        // becomes 1; the page 3 response then has requestPage 3 != 1 and is
                        // discarded. A page 1 response is never discarded here.
                        if (requestPage > 1 && requestPage != page) {
                            return;
                        }
                        if (requestPage == 1) {
                            mAdapter.setNewData(data.getList());
                            // Page 1 replaces the whole list and ends the refresh animation after
                            // a 1000 ms delay; any later page is appended.
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(data.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than 10 items is treated as the last one. For example, if
                        // page 2 returns 7 items, they are appended and load-more is switched off.
                        // A full page of 10 keeps load-more on, even when the next page turns out
                        // to be empty.
                        if (data.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object msg) {
                        // Failure stops the refresh animation, or marks load-more as failed and
                        // steps page back so the same page is requested again. The list is left as it was.
                        if (requestPage == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else if (requestPage == page) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either of two request/result code pairs also closes this screen; any other result is
        // ignored.
        if (requestCode == 2 && resultCode == 2000) {
            finish();
        }
        if (requestCode == 3 && resultCode == 3000) {
            finish();
        }
    }

}
