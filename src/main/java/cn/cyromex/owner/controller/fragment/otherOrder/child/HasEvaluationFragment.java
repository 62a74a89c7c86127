/*
 * Shows the list returned by getHasEvaluationList page by page; each row can open its order's
 * details or the image-upload screen. onBindView sets up the list and listeners, then loads page 1
 * when user info exists. Refresh, load-more and each return to visibility reuse initData, which
 * shares the page counter with them. The callbacks read the page counter when the response
 * arrives, not a copy taken when the request was sent.
 */
package cn.cyromex.owner.controller.fragment.otherOrder.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.EvaluationAdapter;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.UploadImageActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * @desc: 已评价
 */
public class HasEvaluationFragment extends SunsFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    private EvaluationAdapter mAdapter;
    /**
     * Next page to request; refresh and visibility reset it to 1, and load-more increments it.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_has_evaluation;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        if (AppUtil.getUserInfo() != null)
            initData(true);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives "2" as a second constructor argument, alongside the shared item
        // layout.
        mAdapter = new EvaluationAdapter(R.layout.item_order, "2");
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn1:
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        // The upload screen receives the order id under the key "oid".
                        intent.putExtra("oid", mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // The detail screen receives the order id and the row position, as in the other
                // order lists.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request is sent; onFail undoes it if that page fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean showDialog) {
        // AutoDispose disposes this subscription at the lifecycle event that matches the one
        // active when it subscribed.
        Api.getHasEvaluationList(page)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), showDialog) {
                    @Override
                    public void onSuccess(String s) {
                        OrderMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        // page holds its value at response time: 1 replaces the rows and closes
                        // the refresh header after 1000 ms, while any higher value appends the
                        // rows and ends the load-more spinner.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page with fewer than 10 rows, including an empty one, marks the end of
                        // the list, so no further load-more fires.
                        if (msg.getList().size() < 10)
                            mAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(boolean isNet, Object code) {
                        refresh.finishRefresh(1000);
                        // Undoes the increment. For example, a failed page 3 leaves page at 2, so
                        // the next load-more retries page 3. A page-1 failure only closes the
                        // refresh header.
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // mAdapter is null until initView runs, so no request is made before the view is bound.
        // After that, every return to visibility reloads page 1 with the dialog.
        if (null != mAdapter) {
            page = 1;
            initData(true);
        }

    }

}
