/*
 * Shows a paged list of orders from Api.newOrderList in a RecyclerView, with pull-to-refresh and
 * load-more. The page field is shared by every load. Refresh and becoming visible reset it to 1,
 * load-more raises it, and initData reads it both to build the request and to decide whether to
 * replace or append the results. Row buttons either hand the order to a follow-up screen through a
 * sticky EventBus message or delete the order after a confirmation popup. Tapping a row opens its
 * detail screen.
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
import cn.cyromex.owner.adapter.CancelOrderAdapter;
import cn.cyromex.owner.controller.activity.LookTruckAgainActivity;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.TransitAgainActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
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

public class CancelOrderListFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Adapter for order rows. It is created in initView, and its null state tells onSupportVisible
     * whether the views exist yet.
     */
    private CancelOrderAdapter mAdapter;

    /**
     * Page number of the next request, starting at 1. It is set by refresh, load-more,
     * onSupportVisible and the failure rollback in initData.
     */
    private int page = 1;


    @Override
    public Object setLayout() {
        return R.layout.fragment_cancel_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // initView has to run first, since initData writes into mAdapter and refresh.
        initView();
        // Without user info the first load is skipped here, and the list stays empty until a
        // refresh or onSupportVisible.
        if (AppUtil.getUserInfo() != null)
            initData(true);
    }


    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CancelOrderAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // The empty layout shows whenever the adapter holds no rows, for example after a first
        // page that came back empty.
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A repeated tap on the same view in quick succession is dropped before any
                // request or popup starts.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn1:
                        // The message is posted sticky and before startActivity, so the screen
                        // opened next can still receive it when it registers. Code 101 carries the
                        // whole order item.
                        EventBusUtils.postSticky(new EventMessage<Object>(101, mAdapter.getItem(position)));
                        // The rental mode picks the follow-up screen. For any other value the
                        // sticky message is still posted, but no screen opens.
                        if ("整车".equals(mAdapter.getItem(position).getRental_mode())) {
                            startActivity(new Intent(getActivity(), LookTruckAgainActivity.class));

                        } else if ("零担".equals(mAdapter.getItem(position).getRental_mode())) {
                            startActivity(new Intent(getActivity(), TransitAgainActivity.class));
                        }
                        break;
                    case R.id.btn3:
                        // The popup is capped at 70% of the screen width. On a 1080 px wide
                        // screen, that is (int)(1080 * 0.7) = 756 px.
                        new XPopup.Builder(getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm(
                                        "",
                                        "是否删除该运单？",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The delete call is tied to ON_DESTROY through
                                                // AutoDispose, so a reply after the fragment is
                                                // destroyed never reaches the adapter.
                                                Api.transport_ord_real_del_api(mAdapter.getItem(position).getOrd_num())
                                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CancelOrderListFragment.this, Lifecycle.Event.ON_DESTROY)))
                                                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                            @Override
                                                            public void onSuccess(String json) {
                                                                // Removes the row at the position captured when the
                                                                // button was tapped. The list is not refetched.
                                                                mAdapter.remove(position);
                                                            }

                                                            @Override
                                                            public void onFail(boolean isServerError, Object model) {

                                                            }
                                                        });
                                            }
                                        },
                                        new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                SnackbarUtils.dismiss();
                                            }
                                        })
                                .bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                }
            }
        });
        // Passes the order id and its row position to the detail screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getContext(), OrderDetailActivity.class);
                i.putExtra("id", mAdapter.getItem(position).getId());
                i.putExtra("position", position);
                startActivity(i);
            }
        });
        // A pull resets to page 1 and reloads without the loading dialog. The page-1 branch in
        // initData then replaces the list.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        // Load-more raises page before the request, so initData asks for the next page. onFail
        // lowers it again if that request fails.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                initData(false);
            }
        }, rv);
    }


    @SuppressLint("AutoDispose")
    private void initData(boolean loadingisShow) {
        // Each call reads the current page field. The other two arguments are fixed for this list.
        Api.newOrderList(page, "5", "")
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loadingisShow) {
                    @Override
                    public void onSuccess(String json) {
                        // The reply is parsed as a BasicMsg wrapping an OrderMsg, and only the
                        // inner OrderMsg is kept.
                        OrderMsg msg = JSON.parseObject(json, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        // Chooses replace or append from the page field when the reply arrives,
                        // not from the page that was requested. finishRefresh(1000) stops the pull
                        // animation after a 1000 ms delay.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A reply with fewer than 10 rows is taken as the last page. For example,
                        // 7 rows on page 3 are appended, and then loadMoreEnd stops further
                        // load-more requests.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isServerError, Object model) {
                        // Failure stops the refresh spinner. A failed load-more steps page back
                        // and marks the footer failed, so a retry asks for the same page.
                        refresh.finishRefresh(1000);
                        if (page > 1) {
                            page -= 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // 每次跳转回此界面就刷新数据;类似onResume
        if (mAdapter != null) {
            // mAdapter is null until initView has run, so the reload only happens once the views
            // are bound. It always restarts from page 1 with the loading dialog shown.
            page = 1;
            initData(true);
        }
    }


}
