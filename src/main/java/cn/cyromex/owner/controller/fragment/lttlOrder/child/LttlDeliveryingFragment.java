/*
 * Shows a paged list of orders requested from Api.getLttlOrderList with status "1". Page 1 loads
 * on bind when user info exists, and again each time the fragment becomes visible. Pull-to-refresh
 * resets to page 1, load-more advances the page counter, and each request copies page before going
 * out so late responses can be matched against it. Results pass through a LoadingObserver into
 * LttlDeliveryingAdapter, which replaces rows for page 1 and appends later pages. Row clicks post
 * the item as a sticky event and open LttlOrderDetailActivity. Child buttons cancel an order after
 * confirmation, open payment, show logistics records, or open NearByBranchActivity at the pickup
 * or delivery coordinates.
 */
package cn.cyromex.owner.controller.fragment.lttlOrder.child;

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
import cn.cyromex.owner.adapter.LttlDeliveryingAdapter;
import cn.cyromex.owner.controller.activity.LttlOrderDetailActivity;
import cn.cyromex.owner.controller.activity.NearByBranchActivity;
import cn.cyromex.owner.controller.activity.order.lttlPayFreight.LttlPayFreightActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.LogisticsMsg;
import cn.cyromex.owner.json.LttlOrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.decoration.MyLineDecoration;
import cn.cyromex.owner.view.dialog.LogisticsDialog;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LttlDeliveryingFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Number of the page being requested, starting at 1. Refresh and visibility set it back to 1,
     * load-more increments it, and a failed load-more decrements it.
     */
    private int page = 1;

    private LttlDeliveryingAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_lttl_deliverying;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean isShow) {
        // The page is copied at call time because a refresh or another load-more can change the
        // field before the response arrives. Both callbacks compare this copy against the live
        // value.
        final int reqPage = page;
        Api.getLttlOrderList(reqPage, "1")
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) getActivity()), isShow) {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        LttlOrderMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<LttlOrderMsg>>() {
                        }).getMsg();
                        // Drops a stale load-more result. For example, page 2 is requested, then a
                        // refresh resets page to 1: reqPage 2 != page 1, so those rows are not
                        // appended. Page-1 responses always pass.
                        if (reqPage > 1 && reqPage != page) {
                            return;
                        }
                        // Page 1 replaces the whole list and ends the refresh animation after a
                        // 1000 ms delay. Later pages append and mark the load-more footer
                        // complete.
                        if (reqPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);

                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than 10 rows is treated as the last page and stops further
                        // load-more. For example, 7 rows on page 3 ends paging, while a full 10
                        // leaves it enabled.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isCheckSuc, @NonNull Object data) {
                        // A failed page 1 only stops the refresh spinner. A failed later page
                        // rolls page back (say 3 to 2) and flags the footer, so the next load-more
                        // retries the same page. This happens only if no newer request has moved
                        // page since.
                        if (reqPage == 1) {
                            refresh.finishRefresh(1000);
                        } else if (reqPage == page) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LttlDeliveryingAdapter(R.layout.item_lttl_order);
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20)));
        // Binding attaches the adapter to rv. The empty_order view is then inflated against rv and
        // shown whenever the list holds no rows.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is posted as a sticky event with code 148 before the activity
                // starts, so LttlOrderDetailActivity can still receive it after it subscribes. The
                // position and state "1" go in the intent.
                EventBusUtils.postSticky(new EventMessage<>(148, mAdapter.getItem(position)));
                Intent intent = new Intent(getContext(), LttlOrderDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("state", "1");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("AutoDispose")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils reports as invalid are ignored, so a rapid double tap
                // does not fire a request or start an activity twice.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                switch (view.getId()) {
                    case R.id.tv_delete_city_order:
                        XPopup.Builder builder1 = new XPopup.Builder(getActivity());
                        // The confirm dialog is capped at 70% of screen width and drawn with the
                        // my_confim_popup layout.
                        builder1.maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7)).asConfirm("", "是否取消该运单？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The cancel request is bound to this fragment's lifecycle
                                        // through AutoDispose. On success the row at the clicked
                                        // position is removed locally, with no reload.
                                        Api.lttl_ord_cancel_by_shipper(mAdapter.getItem(position).getId()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(LttlDeliveryingFragment.this))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                            @Override
                                            public void onSuccess(@NonNull String s) {
                                                mAdapter.remove(position);
                                            }

                                            @Override
                                            public void onFail(boolean isCheckSuc, @NonNull Object data) {

                                            }
                                        });
                                    }

                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Declining the dialog only dismisses any showing
                                        // snackbar; no request is sent.
                                        SnackbarUtils.dismiss();
                                    }
                                }).bindLayout(R.layout.my_confim_popup).show();
                        break;
                    case R.id.tv_payed_freight:
                        // The order's id, invoice flag and order number are passed to
                        // LttlPayFreightActivity.
                        Intent intent = new Intent(getContext(), LttlPayFreightActivity.class);
                        intent.putExtra("id", mAdapter.getItem(position).getId());
                        intent.putExtra("is_need_invoice", mAdapter.getItem(position).getIs_need_invoice());
                        intent.putExtra("ordNum", mAdapter.getItem(position).getOrd_num());
                        startActivity(intent);
                        break;
                    case R.id.tv_look_for_logistics:
                        // Logistics records are fetched by order number with the loading indicator
                        // off. An empty record list shows a toast instead of the LogisticsDialog.
                        Api.get_lttl_ord_act_record_list_api(mAdapter.getItem(position).getOrd_num()).subscribe(new LoadingObserver<String>((LineBaseActivity) getContext(), false) {
                            @Override
                            public void onSuccess(@NonNull String s) {
                                BasicMsg<LogisticsMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<LogisticsMsg>>(){});
                                if (msg.getMsg().getList().size() == 0) {
                                    SunsToastUtils.showCenterLongToast("暂无订单记录");
                                } else {
                                    LogisticsDialog dialog = new LogisticsDialog(getActivity(), msg.getMsg());
                                    XPopup.Builder builder = new XPopup.Builder(getActivity());
                                    builder.asCustom(dialog).show();
                                }
                            }

                            @Override
                            public void onFail(boolean isCheckSuc, @NonNull Object data) {

                            }
                        });
                        break;
                    case R.id.tv_pack_up_branches: // 装货网点
                        // The pickup and delivery branch buttons both open NearByBranchActivity.
                        // They differ only in passing the case_ or the aim_ coordinates as lat and
                        // lng.
                        startActivity(new Intent(getActivity(), NearByBranchActivity.class)
                                .putExtra("lat", mAdapter.getItem(position).getCase_lat())
                                .putExtra("lng", mAdapter.getItem(position).getCase_lng()));
                        break;
                    case R.id.tv_delivery_branches:// 送货网点
                        startActivity(new Intent(getActivity(), NearByBranchActivity.class)
                                .putExtra("lat", mAdapter.getItem(position).getAim_lat())
                                .putExtra("lng", mAdapter.getItem(position).getAim_lng()));
                        break;
                }
            }
        });
        // 下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and passes false, so no loading overlay appears on
                // top of the pull-down indicator.
                page = 1;
                initData(false);
            }
        });
        // 加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onFail undoes the increment if this
                // request fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The null check skips a reload before initView has created the adapter. After that, every
        // return to visibility reloads page 1 with the loading indicator shown.
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }
    }
}
