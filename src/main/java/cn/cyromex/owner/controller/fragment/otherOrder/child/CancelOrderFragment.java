/*
 * Shows one order list, fetched page by page with status argument "5". Each row can open its
 * details, delete the order after a confirm popup, or open one of two follow-up activities chosen
 * by the order's rental mode. onBindView builds the list and its listeners, then loads page 1 if
 * user info exists. Pull-to-refresh, load-more and each return to visibility all go through
 * initData, which shares the page counter with those listeners. Each request remembers the page it
 * asked for, so a late load-more answer is dropped once a refresh has reset the counter, and a
 * failure steps the counter back only if it still matches.
 */
package cn.cyromex.owner.controller.fragment.otherOrder.child;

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

public class CancelOrderFragment extends SunsFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CancelOrderAdapter mAdapter;
    /**
     * Next page to request, starting at 1; refresh and visibility reset it to 1, and load-more
     * increments it before fetching.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_cancel_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        if (AppUtil.getUserInfo() != null)
            initData(true);
    }

    private void initView() {

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CancelOrderAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // The adapter shows this layout whenever it holds no rows, including after a page-1
        // response with an empty list.
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps rejected by this check are dropped before any event is posted or any popup
                // is shown.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                switch (view.getId()) {
                    case R.id.btn1:
                        // The tapped order is posted as a sticky event with code 101 before any
                        // activity starts. It is posted even when the rental mode matches neither
                        // literal below, and in that case no activity opens.
                        EventBusUtils.postSticky(new EventMessage<OrderMsg.ListBean>(101, mAdapter.getItem(position)));
                        if ("整车".equals(mAdapter.getItem(position).getRental_mode()))
                            startActivity(new Intent(getActivity(), LookTruckAgainActivity.class));
                        else if ("零担".equals(mAdapter.getItem(position).getRental_mode()))
                            startActivity(new Intent(getActivity(), TransitAgainActivity.class));
                        break;

                    case R.id.btn3:
                        // The popup width is capped at 70% of the screen width; for example, a
                        // 1080 px wide screen gives a 756 px cap after truncation to int.
                        new XPopup.Builder(getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否删除该运单？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Deletes by order number rather than by id, and the
                                        // subscription is bound to this fragment's ON_DESTROY
                                        // event.
                                        Api.transport_ord_real_del_api(mAdapter.getItem(position).getOrd_num())
                                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CancelOrderFragment.this, Lifecycle.Event.ON_DESTROY)))
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        // Removes the row at the position captured when the
                                                        // button was tapped, without refetching the list.
                                                        mAdapter.remove(position);
                                                    }

                                                    @Override
                                                    public void onFail(boolean isNet, Object code) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling sends no request; it only dismisses any
                                        // showing snackbar.
                                        SnackbarUtils.dismiss();
                                    }
                                }).bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // The detail screen receives both the order id and the row position.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and shows no loading dialog.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves forward before the request is sent, and onFail moves it back
                // if that page fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean showDialog) {
        // Copies the counter at send time so the callbacks can tell whether a refresh has changed
        // it before the response arrives.
        final int requestPage = page;
        // Requests the list with status argument "5" and an empty third argument.
        Api.newOrderList(requestPage, "5", "")
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), showDialog) {
                    @Override
                    public void onSuccess(String s) {
                        // Drops a load-more answer that is out of date. For example, page 3 is
                        // requested, then a refresh resets page to 1 before it returns; since
                        // requestPage 3 != page 1, those rows are ignored. This check never drops
                        // a page-1 answer.
                        if (requestPage > 1 && requestPage != page) {
                            return;
                        }
                        OrderMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        // Page 1 replaces the whole list and closes the refresh header after a
                        // 1000 ms delay; later pages are appended and end the load-more spinner.
                        if (requestPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Pages are taken to hold 10 rows, so a shorter page, for example 7 rows
                        // or none, tells the adapter there is nothing more to load.
                        if (msg.getList().size() < 10)
                            mAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(boolean isNet, Object code) {
                        refresh.finishRefresh(1000);
                        // A page-1 failure only closes the refresh header. For a failed page 2,
                        // page goes back to 1 unless a refresh changed it meanwhile, so the next
                        // load-more asks for page 2 again.
                        if (requestPage != 1) {
                            if (page == requestPage)
                                page = requestPage - 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // mAdapter stays null until initView has run, so becoming visible before the view is bound
        // sends no request. After that, each return to visibility reloads page 1 with the dialog.
        if (null != mAdapter) {
            page = 1;
            initData(true);
        }

    }
}
