/*
 * Shows the shipper's tender list as a paged, pull-to-refresh RecyclerView and lets the user open,
 * republish or delete entries. One page counter is shared by refresh (reset to 1), load-more
 * (increment) and each reload when the fragment becomes visible. initData captures the page it
 * requested, so late or failed replies can be checked against the current counter. Item data
 * reaches the detail and publish screens as sticky EventBus messages, posted just before each
 * startActivity. Events with code 85 or 87 remove the row at the position they carry.
 */
package cn.cyromex.owner.controller.fragment.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.InAuctionAdapter;
import cn.cyromex.owner.controller.activity.PublishProjectActivity;
import cn.cyromex.owner.controller.activity.TenderDetailActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.InAuctionMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.decoration.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 竞标中的运单
 */
public class InAuctionFragment extends SunsFragment {
    /**
     * Null until initView runs; onDestroy and the EventBus handler dereference it.
     */
    private InAuctionAdapter mAdapter;
    @BindView(R.id.mb_publish_project)
    MaterialButton materialButton;
    @BindView(R.id.rv_auction_list)
    RecyclerView rvAuctionList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request, starting at 1. It is shared by refresh, load-more, visibility reloads
     * and the failure rollback in initData.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_in_auction;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
        initView();
    }

    private void initView() {
        rvAuctionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row spacing is 15 dp converted to pixels for the current screen density.
        rvAuctionList.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15f)));
        mAdapter = new InAuctionAdapter(R.layout.item_inauction, "1");
        mAdapter.bindToRecyclerView(rvAuctionList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速点击
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The tender end time is read as whole seconds and scaled to milliseconds before
                // the current time is subtracted. For example, an end of 2,000 s becomes 2,000,000
                // ms; against a clock of 2,000,500 ms the result is -500, so the toast is shown
                // and nothing opens.
                long remain_time =
                        Long.valueOf(
                                Long.valueOf(mAdapter.getItem(position).getTender_end_time()) * 1000
                                        - System.currentTimeMillis());
                if (remain_time <= 0)
                    SunsToastUtils.showCenterLongToast("该运单已失效");
                else {
                    // The item is posted sticky with code 83 before the activity starts, so it is
                    // still delivered when the detail screen subscribes later. The row position
                    // travels separately as an Intent extra.
                    EventBusUtils.postSticky(
                            new EventMessage(
                                    83,
                                    mAdapter.getItem(position)
                            )
                    );
                    startActivity(new Intent(getActivity(), TenderDetailActivity.class).putExtra("position", position));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                //防止快速点击
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_publish_again: //再发一单
                        // Same sticky hand-off, with code 86 and the tapped item, before the
                        // publish screen opens.
                        EventBusUtils.postSticky(
                                new EventMessage(
                                        86,
                                        mAdapter.getItem(position)
                                )
                        );
                        startActivity(new Intent(getActivity(), PublishProjectActivity.class));
                        break;
                    case R.id.tv_delete:
                        // Confirmation dialog limited to 70% of the screen width. The item is
                        // looked up by its captured position only when the user confirms.
                        new XPopup.Builder(getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否删除该项目？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteTender(mAdapter.getItem(position).getId(), position);
                                        SnackbarUtils.dismiss();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                }).bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 without a loading dialog, and its result
                // replaces the list.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request. initData rolls it back if this page
                // fails, so the next load-more asks for the same page again.
                page++;
                initData(false);
            }
        }, rvAuctionList);
    }

    private void deleteTender(String inAuctionProjectId, int pos) {
        // The request is disposed on ON_DESTROY. The host activity must be a LineBaseActivity for
        // the cast to succeed.
        Api.deleteTenderByShipper(inAuctionProjectId)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {
                        // Removes the row at the position captured when the delete button was
                        // tapped; a failed delete leaves the list unchanged.
                        mAdapter.remove(pos);
                    }

                    @Override
                    public void onFail(boolean isNetwork, Object msg) {

                    }
                });
    }

    private void initData(boolean isShowLoading) {
        // Snapshot of the page this call asks for. The callbacks compare it with the live counter,
        // which may have moved by the time they run.
        final int requestPage = page;
        Api.getTenderListByShipper(page, "1").as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoading) {
            @Override
            public void onSuccess(String data) {
                // Discards a stale load-more reply. For example, a page 3 reply arriving after a
                // refresh reset page to 1 is dropped. Page 1 replies are always applied.
                if (requestPage > 1 && requestPage != page) {
                    return;
                }
                InAuctionMsg bidBean = JSON.parseObject(data, new TypeReference<BasicMsg<InAuctionMsg>>() {
                }).getMsg();
                // Page 1 replaces the data and closes the refresh header after a 1000 ms delay.
                // Later pages append and end the load-more footer's loading state.
                if (requestPage == 1) {
                    mAdapter.setNewData(bidBean.getList());
                    smartRefreshLayout.finishRefresh(1000);
                } else {
                    mAdapter.addData(bidBean.getList());
                    mAdapter.loadMoreComplete();
                }
                // A page with fewer than 10 items is treated as the last, and the load-more footer
                // switches to its end state.
                if (bidBean.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }

            }

            @Override
            public void onFail(boolean isNetwork, Object msg) {
                // A failed page 1 only closes the refresh header. A failed later page undoes its
                // increment, but only if no newer request moved the counter. For example, if page
                // 2 fails while page is still 2, page drops to 1 and the next load-more retries
                // page 2.
                if (requestPage == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    if (page == requestPage) {
                        page--;
                    }
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Clicks arrive through the view binding's debouncing listener; the anti-shake check inside is
     * an extra guard.
     */
    @OnClick({
            R.id.mb_publish_project
    })
    void publishProject(View view) {
        //防止快速点击
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(getActivity(), PublishProjectActivity.class));
    }

    //从竞标列表中移除对应项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPosition(EventMessage eventMessage) {
        // Codes 85 and 87 carry an Integer row index, and the cast fails for any other data. Both
        // remove that index from the adapter's current list, so it must still point at the
        // intended row.
        int code = eventMessage.getCode();
        switch (code) {
            case 85:
                int position = (int) eventMessage.getData();
                mAdapter.remove(position);
                break;
            case 87:
                int positionModify = (int) eventMessage.getData();
                mAdapter.remove(positionModify);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        switch (code) {
            // Receives every EventMessage too, but handles no code.
            default:

                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter.cancelAllTimers();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible with user info present, the list reloads from
        // page 1 with the loading indicator shown. Without user info, nothing is requested.
        if (null != AppUtil.getUserInfo()) {
            page = 1;
            initData(true);
        }
    }
}
