/*
 * Shows the order list fetched with status argument "4", page by page. Each row can open its
 * details, open the image-upload screen, or raise a confirm popup that calls shipperAgreeStop or
 * shipperRevokeStop. onBindView sets up the list and listeners, then loads page 1 if user info
 * exists. Refresh, load-more and each return to visibility reuse initData, which shares the page
 * counter with them. A successful agree or revoke call shows a toast and removes the row locally,
 * without refetching the list.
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
import cn.cyromex.owner.adapter.InNegotiationOrderAdapter;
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
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 协商中
 */
public class NegotiationOrderFragment extends SunsFragment {


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    private InNegotiationOrderAdapter mAdapter;
    /**
     * Next page to request; refresh and visibility reset it to 1, and load-more increments it
     * first.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_in_negotiation_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        if (AppUtil.getUserInfo() != null)
            initData(true);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InNegotiationOrderAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // The adapter shows this layout whenever it holds no rows, including after an empty page-1
        // response.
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
                    case R.id.btn2:
                        // Agreeing takes a confirmation in a popup capped at 70% of the screen
                        // width; for example, 1080 px gives 756 px.
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否同意申请", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends the order id, not the order number. The
                                        // subscription is disposed at the lifecycle event that
                                        // matches the one active when it subscribed.
                                        Api.shipperAgreeStop(mAdapter.getItem(position).getId())
                                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(NegotiationOrderFragment.this)))
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                    @Override
                                                    public void onSuccess(String data) {
                                                        SunsToastUtils.showCenterShortToast("操作成功");
                                                        // Drops the row at the position captured when the
                                                        // button was tapped, instead of reloading the list.
                                                        mAdapter.remove(position);
                                                    }

                                                    @Override
                                                    public void onFail(boolean isNet, Object code) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    // Cancel adds no action of its own, so no request is sent.
                                    @Override
                                    public void onCancel() {

                                    }
                                }).bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;

                    case R.id.btn3:
                        // Revoking follows the same confirm-then-call flow as agreeing, with a
                        // different message and API call.
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否撤销申请", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Also sends the order id. On success, the same toast and
                                        // local row removal follow.
                                        Api.shipperRevokeStop(mAdapter.getItem(position).getId())
                                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(NegotiationOrderFragment.this)))
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                    @Override
                                                    public void onSuccess(String data) {
                                                        SunsToastUtils.showCenterShortToast("操作成功");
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
                // The detail screen receives the order id and the row position.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and shows no loading dialog.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request; onFail steps it back if that page
                // fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean showDialog) {
        // Requests with status argument "4" and an empty third argument. The callbacks read page
        // when the response arrives, not when the request was sent.
        Api.newOrderList(page, "4", "")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(NegotiationOrderFragment.this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), showDialog) {
                    @Override
                    public void onSuccess(String s) {
                        OrderMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        // Page 1 replaces all rows and closes the refresh header after 1000 ms;
                        // later pages are appended and end the load-more spinner.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Pages are taken to hold 10 rows, so a page of, for example, 4 rows or
                        // none stops further load-more requests.
                        if (msg.getList().size() < 10)
                            mAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(boolean isNet, Object code) {
                        // Ends the refresh indicator when the request fails; a failed later page
                        // marks load-more failed and steps the page back.
                        refresh.finishRefresh(1000);
                        // For example, a failed page 2 sets page back to 1, so the next load-more
                        // requests page 2 again; a failed page 1 only closes the refresh header.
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
        // mAdapter is null until initView runs, so visibility before binding sends nothing. After
        // that, each return to visibility reloads page 1 with the dialog.
        if (null != mAdapter) {
            page = 1;
            initData(true);
        }
    }
}
