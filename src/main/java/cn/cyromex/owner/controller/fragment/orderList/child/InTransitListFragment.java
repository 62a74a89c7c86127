/*
 * Shows a paged list of orders fetched with status argument "3", where each row can start an
 * upload, an arrival, a departure or a receipt lookup. Paging state lives in the page field.
 * Pull-to-refresh and becoming visible reset it to 1 and replace the rows, while scrolling to the
 * end increments it and appends. Row buttons ask for confirmation in a popup where needed, call
 * Api, and then patch the adapter in place instead of reloading. An EventBus event with code 25
 * removes a row by index.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.InTransitOrderAdapter;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.ReceiptImgActivity;
import cn.cyromex.owner.controller.activity.UploadImageActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.RecepitMsg;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InTransitListFragment extends SunsFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The 1-based page of the latest request. initData reads it to choose between replacing the
     * rows (1) and appending them (greater than 1), and onFail steps it back after a failed later
     * page.
     */
    private int page = 1;
    /**
     * Created in initView, so it stays null until onBindView runs. onSupportVisible relies on that
     * null to skip loading before the view exists.
     */
    private InTransitOrderAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_in_transit_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // initView must run first because initData's callbacks write into mAdapter and refresh.
        // Without user info the first load is skipped here.
        initView();
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InTransitOrderAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // The empty layout shows whenever the data list is empty, including after the last row is
        // removed by a button or by an event.
        mAdapter.setEmptyView(R.layout.empty_order, rv);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn1: // 上传图片
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        // The order id goes to the upload screen under "oid", and this list is
                        // left unchanged.
                        intent.putExtra("oid", mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;

                    case R.id.btn2: { // 确认到货
                        // The popup is 70% of the screen width, e.g. 756 px on a 1080 px screen.
                        // Nothing is sent until the user confirms, and cancel does nothing.
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认到货", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // AutoDispose ties the request to this fragment's
                                        // lifecycle, so its result is dropped once that scope
                                        // ends. The clicked position is used both to read the id
                                        // and, on success, to remove that row.
                                        Api.arrivedOrder(mAdapter.getItem(position).getId()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InTransitListFragment.this))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                            @Override
                                            public void onSuccess(String result) {
                                                // The row is removed locally instead of refetching
                                                // the page. A failure leaves the list unchanged.
                                                mAdapter.remove(position);
                                                SunsToastUtils.showCenterShortToast("操作成功");
                                                SnackbarUtils.dismiss();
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


                    case R.id.btn3: { // 确认发车
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认发车", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Api.startOrder(mAdapter.getItem(position).getId()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InTransitListFragment.this))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                            @Override
                                            public void onSuccess(String result) {
                                                // Departure keeps the row. It only sets start_state
                                                // to "3" and rebinds that single row so it is
                                                // redrawn from the new state.
                                                mAdapter.getItem(position).setStart_state("3");
                                                mAdapter.notifyItemChanged(position);
                                                SunsToastUtils.showCenterShortToast("操作成功");
                                                SnackbarUtils.dismiss();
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
                    case R.id.btn5: { // 查看回单
                        // The receipt is looked up by order number rather than by id, and this
                        // subscription is disposed explicitly at ON_DESTROY.
                        Api.get_transport_ord_receipt_info(mAdapter.getItem(position).getOrd_num())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InTransitListFragment.this, Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                            @Override
                            public void onSuccess(String result) {
                                BasicMsg<RecepitMsg> msg = JSON.parseObject(result, (new TypeReference<BasicMsg<RecepitMsg>>() {
                                }));
                                // The receipt screen opens only for a non-null, non-empty img_key.
                                // Otherwise the tap has no visible effect.
                                if (msg.getMsg().getImg_key() != null && !"".equals(msg.getMsg().getImg_key())) {
                                    startActivity(new Intent(getActivity(), ReceiptImgActivity.class).putExtra("img_key", msg.getMsg().getImg_key()));
                                }
                            }

                            @Override
                            public void onFail(boolean isServerError, Object error) {

                            }
                        });
                        break;

                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // The detail screen receives both the order id and the row index.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 without the loading dialog. The page-1 branch
                // in initData then replaces the rows and closes the refresh header.
                page = 1;
                initData(false);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request so that initData fetches the next
                // page. onFail undoes this if that page fails.
                ++page;
                initData(false);
            }
        }, rv);
    }

    /**
     * Fetches the current page with status argument "3" and no AutoDispose scope, which the lint
     * suppression permits. The first load and onSupportVisible pass true for the loading dialog,
     * while refresh and load-more pass false.
     */
    @SuppressLint("AutoDispose")
    private void initData(boolean isShowLoading) {
        Api.getDriverConfirm(page, "3").subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoading) {
            @Override
            public void onSuccess(String response) {
                BasicMsg<OrderMsg> orderMsg = JSON.parseObject(response, (new TypeReference<BasicMsg<OrderMsg>>() {
                }));
                OrderMsg msg = orderMsg.getMsg();
                // Page 1 replaces all rows and closes the refresh header after a 1000 ms delay.
                // Later pages append their rows and reset the load-more footer so it can trigger
                // again.
                if (page == 1) {
                    mAdapter.setNewData(msg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(msg.getList());
                    mAdapter.loadMoreComplete();
                }

                // A page with fewer than 10 rows counts as the last one. For example, 10 rows
                // keeps load-more active, while 7 rows (or 0) ends it, so scrolling no longer
                // requests another page.
                if (msg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isServerError, Object error) {
                // Failure stops the pull-to-refresh indicator, and a failed later page is stepped
                // back and marked as a failed load-more. The list keeps its current rows.
                refresh.finishRefresh(1000);
                if (page > 1) {
                    --page;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mAdapter != null) {
            // Each time the fragment becomes visible, the list reloads from page 1 with the
            // loading dialog. A null mAdapter means onBindView has not run yet, so nothing loads.
            page = 1;
            initData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage msg) {
        // Code 25 carries a row index in getData. A value of -1 means there is nothing to remove,
        // and any other value removes that index.
        if (msg.getCode() == 25) {
            Integer position = (Integer) msg.getData();
            if (-1 != position)
                mAdapter.remove(position); // 从列表中移除
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
