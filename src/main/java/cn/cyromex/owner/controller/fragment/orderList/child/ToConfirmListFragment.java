/*
 * Shows a paged list of orders fetched with status argument "2", where each row can be reassigned,
 * deleted or revoked. Refresh and becoming visible restart at page 1 and replace the rows, and
 * load-more increments page and appends. Each request remembers the page it asked for. That lets a
 * late answer for a page that is no longer current be dropped, and lets a failure roll back only
 * the counter it caused. A sticky EventBus event with code 3 rewrites one row's driver fields in
 * place.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.ToConfirmOrderAdapter;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.SpecifiedOrderActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待确认
 */
public class ToConfirmListFragment extends SunsFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The current 1-based page. initData snapshots it into requestPage because a refresh can reset
     * it while a load-more request is still pending.
     */
    private int page = 1;
    private ToConfirmOrderAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_to_confirm_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ToConfirmOrderAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn1:
                        // Opens SpecifiedOrderActivity with the order id, the row index and
                        // isDeliver 2, and leaves the list unchanged.
                        startActivity(new Intent(getActivity(), SpecifiedOrderActivity.class).
                                putExtra("orderId", mAdapter.getItem(position).getId()).
                                putExtra("position", position).
                                putExtra("isDeliver", 2));
                        break;
                    case R.id.btn2: // 删除
                        new XPopup.Builder(getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否删除该运单？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Deletion needs the order number plus the is_incra_city
                                        // flag rather than the id, and disposal is bound to
                                        // ON_DESTROY. On success only the row is removed, with no
                                        // toast.
                                        Api.deleteOrder(mAdapter.getItem(position).getOrd_num(), mAdapter.getItem(position).getIs_incra_city()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ToConfirmListFragment.this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                            @Override
                                            public void onSuccess(String result) {
                                                mAdapter.remove(position);
                                            }

                                            @Override
                                            public void onFail(boolean isServerError, Object error) {

                                            }
                                        });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling a delete also dismisses any snackbar, while
                                        // cancelling a revoke does nothing.
                                        SnackbarUtils.dismiss();
                                    }
                                })
                                .bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                    case R.id.btn3: // 撤销运单
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否撤销运单", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Revoke sends the order id. On success it shows a toast
                                        // and removes the row.
                                        Api.driverRefuse(mAdapter.getItem(position).getId()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ToConfirmListFragment.this))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                            @Override
                                            public void onSuccess(String result) {
                                                SunsToastUtils.showCenterShortToast("操作成功");
                                                mAdapter.remove(position);
                                            }

                                            @Override
                                            public void onFail(boolean isServerError, Object error) {

                                            }
                                        });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                })
                                .bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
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
                ++page;
                initData(false);
            }
        }, rv);
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean isShowLoading) {
        // The page this call asked for. Both callbacks compare it with the live page field.
        final int requestPage = page;
        Api.getDriverConfirm(page, "2").subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoading) {
            @Override
            public void onSuccess(String response) {
                // A later-page answer is dropped if page has moved on. For example, page 2 is
                // requested, then a pull-to-refresh sets page to 1, and the page-2 result would
                // otherwise append its rows after the fresh page 1. Page-1 answers are never
                // dropped.
                if (requestPage > 1 && requestPage != page) {
                    return;
                }
                BasicMsg<OrderMsg> orderMsg = JSON.parseObject(response, (new TypeReference<BasicMsg<OrderMsg>>() {
                }));
                OrderMsg msg = orderMsg.getMsg();
                // Branching on requestPage rather than page means a page-1 answer still replaces
                // the rows even if page was incremented while it was pending.
                if (requestPage == 1) {
                    mAdapter.setNewData(msg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(msg.getList());
                    mAdapter.loadMoreComplete();
                }

                // Fewer than 10 rows marks the end. For example, 10 rows leaves load-more armed,
                // while 4 rows stops it.
                if (msg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isServerError, Object error) {
                refresh.finishRefresh(1000);
                // Only a failed later page touches paging. The counter steps back only if it still
                // equals the failed page. For example, if page 3 fails while page is 3, page
                // becomes 2, but if a refresh already reset page to 1, it stays 1.
                if (requestPage != 1) {
                    if (page == requestPage) {
                        page--;
                    }
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads from page 1 on every visit. A null adapter means the view is not bound yet.
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }
    }

    /**
     * Because the subscription is sticky, a code-3 event posted before registration is still
     * delivered when the fragment registers, so mAdapter may be null at that point. The map
     * carries "position", "driverId", "driverHeadImg", "driverTel" and "driverName".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        if (msg.getCode() == 3) {
            WeakHashMap map = (WeakHashMap) msg.getData();
            int i = (int) map.get("position");
            // getItem returns null for an index outside the list, so a position that no longer
            // exists after rows were removed or reloaded skips the update.
            if (mAdapter == null || mAdapter.getItem(i) == null) {
                return;
            }
            mAdapter.getItem(i).setDriver_id(map.get("driverId").toString());
            mAdapter.getItem(i).setDriver_headimg(map.get("driverHeadImg").toString());
            mAdapter.getItem(i).setDriver_tel(map.get("driverTel").toString());
            mAdapter.getItem(i).setDriver_name(map.get("driverName").toString());
            // Only that row is rebound so it shows the new driver details.
            mAdapter.notifyItemChanged(i);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
