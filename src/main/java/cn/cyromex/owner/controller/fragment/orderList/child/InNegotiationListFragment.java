/*
 * Lists the owner's orders under negotiation, loaded page by page with Api.newOrderList, and lets
 * each row open an upload screen or answer a request through a confirmation popup. onBindView
 * builds the adapter and listeners in initView, then loads the first page with initData.
 * Confirming either popup sends a request for that row's order id, and a successful answer shows a
 * toast and removes the row. The page field is shared by refresh, load-more, onSupportVisible and
 * the request callbacks, which read its value when the response arrives.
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
 * @description: 协商列表
 */

public class InNegotiationListFragment extends SunsFragment {

    @BindView ( R.id.rv )
    RecyclerView rv;
    @BindView ( R.id.refresh )
    SmartRefreshLayout refresh;
    /**
     * One-based number of the newest page requested; refresh and visibility set it to 1, load-more
     * increments it, and a failed later page decrements it.
     */
    private int page = 1;
    private InNegotiationOrderAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_in_negotiation_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // initView must run first, because initData's callbacks use mAdapter and refresh.
        initView ( );
        // With no user info no request is sent here, although onSupportVisible still reloads once
        // mAdapter exists.
        if (AppUtil.getUserInfo () != null) {
            initData ( true );
        }
    }

    private void initView() {
        rv.setLayoutManager ( new LinearLayoutManager ( getContext () ) );
        mAdapter = new InNegotiationOrderAdapter ( R.layout.item_order );
        mAdapter.bindToRecyclerView ( rv );
        // The empty layout is shown whenever the adapter holds no rows.
        mAdapter.setEmptyView ( R.layout.empty_order, rv );
        mAdapter.setOnItemChildClickListener ( new BaseQuickAdapter.OnItemChildClickListener ( ) {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picks the action by the id of the child view that was tapped; any other child id
                // does nothing.
                switch (view.getId ( )) {
                    case R.id.btn1:
                        Intent intent1 = new Intent ( getContext (), UploadImageActivity.class );
                        intent1.putExtra ( "oid", mAdapter.getItem ( position ).getId () );
                        startActivity ( intent1 );
                        break;
                    case R.id.btn2:
                        // Limits the popup to 70% of the screen width, for example 756 px on a
                        // 1080 px wide screen.
                        new XPopup.Builder ( getContext () )
                                .maxWidth ( (int) (ScreenUtils.getScreenWidth () * 0.7) )
                                .asConfirm ( "", "\u662F否同意申请", new OnConfirmListener ( ) {
                                    @Override
                                    public void onConfirm() {
                                        // position is the index captured at tap time; the order id
                                        // is read only after the user confirms.
                                        Api.shipperAgreeStop ( mAdapter.getItem ( position ).getId () ).as ( AutoDispose.autoDisposable ( AndroidLifecycleScopeProvider.from ( InNegotiationListFragment.this ) ) ).subscribe ( new LoadingObserver<String> ( (LineBaseActivity) getActivity () ) {
                                            @Override
                                            public void onSuccess(String data) {
                                                SunsToastUtils.showCenterShortToast ( "操作成功" );
                                                // Removing the row shifts every later row up by one,
                                                // so positions captured for them before this change
                                                // no longer match.
                                                mAdapter.remove ( position );
                                            }

                                            @Override
                                            public void onFail(boolean show, Object msg) {

                                            }
                                        } );
                                    }
                                }, new OnCancelListener ( ) {
                                    // Cancelling sends no request and leaves the row unchanged.
                                    @Override
                                    public void onCancel() {
                                    }
                                } )
                                .bindLayout ( R.layout.my_confim_popup )
                                .show ( );
                        break;
                    case R.id.btn3:
                        new XPopup.Builder ( getContext () )
                                .maxWidth ( (int) (ScreenUtils.getScreenWidth () * 0.7) )
                                .asConfirm ( "", "\u662F否撤销申请", new OnConfirmListener ( ) {
                                    @Override
                                    public void onConfirm() {
                                        // Same flow as btn2, sending the revoke request and
                                        // removing the row on success.
                                        Api.shipperRevokeStop ( mAdapter.getItem ( position ).getId () ).as ( AutoDispose.autoDisposable ( AndroidLifecycleScopeProvider.from ( InNegotiationListFragment.this ) ) ).subscribe ( new LoadingObserver<String> ( (LineBaseActivity) getActivity () ) {
                                            @Override
                                            public void onSuccess(String data) {
                                                SunsToastUtils.showCenterShortToast ( "操作成功" );
                                                mAdapter.remove ( position );
                                            }

                                            @Override
                                            public void onFail(boolean show, Object msg) {

                                            }
                                        } );
                                    }
                                }, new OnCancelListener ( ) {
                                    @Override
                                    public void onCancel() {
                                    }
                                } )
                                .bindLayout ( R.layout.my_confim_popup )
                                .show ( );
                        break;
                }
            }
        } );
        mAdapter.setOnItemClickListener ( new BaseQuickAdapter.OnItemClickListener ( ) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent ( getContext (), OrderDetailActivity.class );
                intent.putExtra ( "id", mAdapter.getItem ( position ).getId () );
                intent.putExtra ( "position", position );
                startActivity ( intent );
            }
        } );
        refresh.setOnRefreshListener ( new OnRefreshListener ( ) {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 and passes false, so the loading dialog
                // stays hidden while the refresh header is shown.
                page = 1;
                initData ( false );
            }
        } );
        mAdapter.setOnLoadMoreListener ( new BaseQuickAdapter.RequestLoadMoreListener ( ) {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onFail steps it back when the page is
                // above 1.
                page++;
                initData ( false );
            }
        }, rv );
    }

    /**
     * The list request is not bound to the lifecycle, so its callbacks can still run after the
     * fragment has left the screen.
     */
    @SuppressLint ( "AutoDispose" )
    private void initData(boolean showD) {
        // No copy of page is kept, so the callbacks use whatever value page holds when the
        // response arrives.
        Api.newOrderList ( page, "4", "" ).subscribe ( new LoadingObserver<String> ( (LineBaseActivity) getActivity (), showD ) {
            @Override
            public void onSuccess(String data) {
                BasicMsg<OrderMsg> dataBean = JSON.parseObject ( data, new TypeReference<BasicMsg<OrderMsg>> () {
                } );
                OrderMsg msg = dataBean.getMsg ();
                // Page 1 replaces all rows and ends the refresh animation after a 1000 ms delay;
                // later pages append and end the load-more footer.
                if (page == 1) {
                    mAdapter.setNewData ( msg.getList () );
                    refresh.finishRefresh ( 1000 );
                } else {
                    mAdapter.addData ( msg.getList () );
                    mAdapter.loadMoreComplete ();
                }
                // A page shorter than 10 rows is taken as the last one, for example 4 rows switch
                // the footer to its end state.
                if (msg.getList ().size () < 10) {
                    mAdapter.loadMoreEnd ();
                }
            }

            @Override
            public void onFail(boolean show, Object msg) {
                // A failure stops the pull-refresh indicator; a failed later page is rolled back
                // and its load-more footer is marked as failed.
                refresh.finishRefresh ( 1000 );
                // For example a failed page 2 sets page back to 1, so the next load-more asks for
                // page 2 again.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail ();
                }
            }
        } );
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible ( );
        // mAdapter is null until initView has run, so a visibility change before the view is bound
        // sends no request.
        if (null != mAdapter) {
            // Each time the fragment becomes visible the list restarts at page 1 with the loading
            // dialog shown.
            page = 1;
            initData ( true );
        }
    }
}
