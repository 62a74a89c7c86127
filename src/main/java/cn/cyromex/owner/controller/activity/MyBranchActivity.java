/*
 * Lists the shipper's branches ten at a time, with pull-to-refresh and load-more. onBindView makes
 * no request. onResume resets page to 1 and loads, so the list is fetched on first show and again
 * whenever the screen returns to the front. In initData, the page field decides whether a response
 * replaces or extends the list. Deleting asks for confirmation and calls the server with the
 * branch's tpon_num; on success it removes the row and reloads from page 1.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MyBranchAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.TponListMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.WeakHashMap;

/**
 * 网点管理: the shipper's branch offices with their contacts; a branch is added on AddBranchActivity
 * and deleted here after a confirm.
 */
public class MyBranchActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_my_branch)
    RecyclerView rvMyBranch;

    private MyBranchAdapter mAdapter;
    /**
     * Page number sent as "p"; 1 replaces the list, and higher values append to it.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_my_branch;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("网点管理");
        rvMyBranch.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyBranchAdapter(R.layout.item_my_branch);
        mAdapter.bindToRecyclerView(rvMyBranch);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if (view.getId() == R.id.tv_delete_branch) {
                    // The confirm popup is capped at 70% of the screen width and uses the app's
                    // own confirm layout. The row's tpon_num is read only when the user confirms.
                    new XPopup.Builder(mContext)
                            .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                            .asConfirm("", "是否删除该网点？", () -> deleteBranch(mAdapter.getItem(position).getTpon_num(), position))
                            .bindLayout(R.layout.my_confim_popup)
                            .show();
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request, and stepped back in onFail if that page fails.
                page++;
                initData();
            }
        }, rvMyBranch);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so that initData replaces the rows and finishes the refresh.
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after AddBranchActivity closes, so the new branch shows up.
        page = 1;
        initData();
    }

    private void initData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // p is the page and num is the page size; the size matches the 10 checked in onSuccess.
        map.put("p", page);
        map.put("num", 10);
        Api.getTponList(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String body) {
                        TponListMsg msg = JSON.parseObject(body, new TypeReference<BasicMsg<TponListMsg>>() {
                        }).getMsg();
                        // Page 1 replaces the rows and ends the pull-to-refresh; other pages
                        // append and end the load-more.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than 10 rows ends load-more. With 14 branches, page 1 has 10 and
                        // page 2 has 4, so no page 3 is requested.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean tokenInvalide, Object error) {
                        smartRefreshLayout.finishRefresh();
                        // Only a failed later page is undone; a failed first page leaves the old
                        // rows in place.
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void deleteBranch(String tponNum, int position) {
        Api.deleteBranch(tponNum)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String body) {
                        // The row is removed at once, then page 1 is reloaded so the list and its
                        // paging match the server after the delete.
                        mAdapter.remove(position);
                        page = 1;
                        initData();
                    }

                    @Override
                    public void onFail(boolean tokenInvalide, Object error) {
                    }
                });
    }

    @OnClick(R.id.tv_add_branch)
    void addBranch(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, AddBranchActivity.class));
    }
}
