/*
 * Shows the user's groups in a paged list with pull-to-refresh, lets one be ticked, then posts the
 * chosen id on the event bus and closes. Loading goes through initData, which reads the shared
 * page counter: refresh and onResume set it to 1 and replace the rows, while load-more raises it
 * and appends. The adapter keeps the checked ids; tv_sure reads the first of them and tv_add_group
 * opens the screen for making a group.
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
import cn.cyromex.owner.adapter.ChooseGroupAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CapacityPoolMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Picks the carrier group a tender is published to (PublishProjectActivity's tv_submit). The chosen
 * group id goes back as event 57, which submits the tender. A group is made on AddGroupActivity.
 */
public class AppointAuctionActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;

    /**
     * Holds the rows and the checked group ids; it is built in onBindView, so initData must not
     * run before that.
     */
    private ChooseGroupAdapter mAdapter;
    /**
     * The page to request next; 1 means the first page, whose result replaces the list instead of
     * extending it.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_appoint_auction;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("选择群组");
        rvGroup.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseGroupAdapter(R.layout.item_choose_group);
        mAdapter.bindToRecyclerView(rvGroup);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the radio button change the choice; other child views in a row do
                // nothing here.
                if (view.getId() == R.id.rb_choose_group) {
                    mAdapter.addCheckedData(mAdapter.getItem(position).getId());
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; onFail lowers it again so a retry asks for the same
                // page.
                page++;
                initData();
            }
        }, rvGroup);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after coming back from AddGroupActivity, so a new group shows up.
        page = 1;
        initData();
    }

    private void initData() {
        Api.getGroupList(page)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String body) {
                        CapacityPoolMsg msg = JSON.parseObject(body, new TypeReference<BasicMsg<CapacityPoolMsg>>() {
                        }).getMsg();
                        // The page number tells which request this was: page 1 replaces the rows
                        // and ends the pull-down spinner, and any later page appends and ends the
                        // load-more footer.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than 10 rows is taken as the last. Example: 23 groups
                        // arrive as 10, 10 and 3; the third response has 3 < 10 and stops
                        // load-more. With exactly 20, page 3 comes back empty and ends it.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean tokenInvalide, Object error) {
                        // The spinner is finished on every failure so it cannot hang; for a failed
                        // load-more the counter is rolled back so the footer's retry asks for the
                        // same page again.
                        smartRefreshLayout.finishRefresh();
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_sure, R.id.tv_add_group})
    void clickEvent(View view) {
        // Drops quick repeat taps on the same view, so one tap sends one event or opens one
        // screen.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_group:
                startActivity(new Intent(mContext, AddGroupActivity.class));
                break;
            case R.id.tv_sure:
                if (mAdapter.getCheckedList().isEmpty()) {
                    SunsToastUtils.showCenterShortToast("请选择群组");
                    return;
                }
                // Only the first checked id is sent, under code 57, and the picker closes right
                // after.
                EventBusUtils.post(new EventMessage<>(57, mAdapter.getCheckedList().get(0)));
                finish();
                break;
        }
    }
}
