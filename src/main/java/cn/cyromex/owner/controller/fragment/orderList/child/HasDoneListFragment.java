/*
 * Shows the signed-in owner's finished orders as a paged list loaded with Api.getHasDoneOrderList,
 * and turns taps on a row or its buttons into new screens, a receipt lookup or a fee dialog.
 * onBindView builds the adapter and listeners in initView and then loads the first page with
 * initData. The page field is shared state: refresh and onSupportVisible set it back to 1,
 * load-more increments it, and the initData callbacks compare against it to drop stale answers.
 * EventBus messages received in autologin change or remove rows in place by their adapter
 * position.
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
import cn.cyromex.owner.adapter.HasDoneOrderAdapter;
import cn.cyromex.owner.controller.activity.CommentOrderActivity;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.PayFreightActivity;
import cn.cyromex.owner.controller.activity.ReceiptImgActivity;
import cn.cyromex.owner.controller.activity.UploadImageActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.RecepitMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.InvoiceApplyDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 已完成订单
 */

public class HasDoneListFragment extends SunsFragment {

    @BindView ( R.id.rv )
    RecyclerView rv;
    @BindView ( R.id.refresh )
    SmartRefreshLayout refresh;
    /**
     * One-based number of the newest page requested; a failed later page decrements it so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    private HasDoneOrderAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_has_done_list;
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
        mAdapter = new HasDoneOrderAdapter ( R.layout.item_order );
        mAdapter.bindToRecyclerView ( rv );
        // The empty layout is shown whenever the adapter holds no rows, including after a first
        // page with an empty list.
        mAdapter.setEmptyView ( R.layout.empty_order, rv );
        mAdapter.setOnItemChildClickListener ( new BaseQuickAdapter.OnItemChildClickListener ( ) {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read once here for btn1 and btn2; the other cases call getItem again
                // for each field.
                OrderMsg.ListBean item = mAdapter.getItem ( position );
                String placeS = "";
                switch (view.getId ( )) {
                    case R.id.btn1:
                        Intent intent1 = new Intent ( getContext (), UploadImageActivity.class );
                        intent1.putExtra ( "oid", item.getId () );
                        startActivity ( intent1 );
                        break;
                    case R.id.btn2:
                        Intent intent2 = new Intent ( getContext (), CommentOrderActivity.class );
                        // Builds the route label, for example case city "X" and county "Y" with
                        // aim city "Z" and county "W" give "X Y → Z W".
                        String driver_place = item.getCase_city_name () + " " + item.getCase_county_name ();
                        String target_place = item.getAim_city_name () + " " + item.getAim_county_name ();
                        placeS = driver_place + " → " + target_place;
                        intent2.putExtra ( "oid", item.getId () );
                        // Appending "" turns the head image value into a String, so a null value
                        // is sent as the text "null".
                        intent2.putExtra ( "shipper_head_img", item.getDriver_headimg () + "" );
                        intent2.putExtra ( "driver_place", placeS );
                        intent2.putExtra ( "shipper_name", item.getDriver_name () );
                        intent2.putExtra ( "position", position );
                        startActivity ( intent2 );
                        break;
                    case R.id.btn3:
                        startActivity ( new Intent ( getActivity (), PayFreightActivity.class )
                                .putExtra ( "oid", mAdapter.getItem ( position ).getId () )
                                .putExtra ( "isNeedInvoice", mAdapter.getItem ( position ).getIs_need_invoice () )
                                .putExtra ( "hasCarrier", mAdapter.getItem ( position ).getHas_carrier () )
                                .putExtra ( "position", position )
                                .putExtra ( "isCityCar", mAdapter.getItem ( position ).getIs_incra_city () )
                                .putExtra ( "isAimPay", "2" )
                                .putExtra ( "ordNum", mAdapter.getItem ( position ).getOrd_num () ) );
                        break;
                    case R.id.btn4:
                        // Asks the server for the service charge on this row's freight; the
                        // invoice dialog opens only after that request succeeds.
                        countService ( mAdapter.getItem ( position ).getFreight (), mAdapter.getItem ( position ).getId (), position );
                        break;
                    case R.id.btn5:
                        // This request is disposed when the fragment reaches ON_DESTROY rather
                        // than at the default matching lifecycle event.
                        Api.get_transport_ord_receipt_info ( mAdapter.getItem ( position ).getOrd_num () )
                                .as ( AutoDispose.autoDisposable ( AndroidLifecycleScopeProvider.from ( HasDoneListFragment.this, Lifecycle.Event.ON_DESTROY ) ) )
                                .subscribe ( new LoadingObserver<String> ( (LineBaseActivity) getActivity () ) {
                                    @Override
                                    public void onSuccess(String data) {
                                        BasicMsg<RecepitMsg> dataBean = JSON.parseObject ( data, new TypeReference<BasicMsg<RecepitMsg>> () {
                                        } );
                                        // The receipt image screen opens only for a non-null,
                                        // non-empty image key; otherwise the tap has no visible
                                        // effect.
                                        if (null != dataBean.getMsg ().getImg_key () && !"".equals ( dataBean.getMsg ().getImg_key () )) {
                                            startActivity ( new Intent ( getActivity (), ReceiptImgActivity.class ).putExtra ( "img_key", dataBean.getMsg ().getImg_key () ) );
                                        }
                                    }

                                    @Override
                                    public void onFail(boolean show, Object msg) {

                                    }
                                } );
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
                // The page is advanced before the request; onFail rolls it back if this page is
                // still current when it fails.
                page++;
                initData ( false );
            }
        }, rv );
    }

    /**
     * 查询付款费用
     *
     * @param freight 待付款的物流运费
     */
    private void countService(final String freight, final String oid, final int position) {
        // The request is disposed through AutoDispose at the lifecycle event that matches the
        // current one, so a late answer after that event opens no dialog.
        Api.getServiceCharge ( freight ).as ( AutoDispose.autoDisposable ( AndroidLifecycleScopeProvider.from ( HasDoneListFragment.this ) ) )
                .subscribe ( new LoadingObserver<String> ( (LineBaseActivity) getActivity () ) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<ServiceChargeMsg> dataBean = JSON.parseObject ( data, new TypeReference<BasicMsg<ServiceChargeMsg>> () {
                        } );
                        double invoice_charge = dataBean.getMsg ().getInvoice_charge ();
                        // The charge from the response is passed on together with the original
                        // freight string, order id and row position.
                        dialogService ( invoice_charge, freight, oid, position );
                    }

                    @Override
                    public void onFail(boolean show, Object msg) {

                    }
                } );
    }

    private void dialogService(double invoice_charge, String freight, String oid, int position) {
        // freight must parse as a double, for example "350.5" gives 350.5; a null or non-numeric
        // string throws before the dialog is built.
        InvoiceApplyDialog dialog = new InvoiceApplyDialog ( getActivity (), 1, Double.parseDouble ( freight ), invoice_charge, oid, position );
        new XPopup.Builder ( getActivity () )
                .autoOpenSoftInput ( true )
                .asCustom ( dialog ).show ();
    }

    /**
     * The list request is not bound to the lifecycle, so its callbacks can still run after the
     * fragment has left the screen.
     */
    @SuppressLint ( "AutoDispose" )
    private void initData(boolean showD) {
        // Copy of the page this request asks for, so each callback knows which page it is
        // answering even if page changes meanwhile.
        final int reqPage = page;
        Api.getHasDoneOrderList ( reqPage ).subscribe ( new LoadingObserver<String> ( (LineBaseActivity) getActivity (), showD ) {
            @Override
            public void onSuccess(String data) {
                // Drops stale later pages: if page 3 was requested and a refresh then set page to
                // 1, the page 3 answer is ignored; first-page answers are always applied.
                if (reqPage > 1 && reqPage != page) {
                    return;
                }
                BasicMsg<OrderMsg> dataBean = JSON.parseObject ( data, new TypeReference<BasicMsg<OrderMsg>> () {
                } );
                OrderMsg msg = dataBean.getMsg ();
                // Page 1 replaces all rows and ends the refresh animation after a 1000 ms delay;
                // later pages append and end the load-more footer.
                if (reqPage == 1) {
                    mAdapter.setNewData ( msg.getList () );
                    refresh.finishRefresh ( 1000 );
                } else {
                    mAdapter.addData ( msg.getList () );
                    mAdapter.loadMoreComplete ();
                }
                // A page shorter than 10 rows is taken as the last one, for example 7 rows switch
                // the footer to its end state so no further page is requested.
                if (msg.getList ().size () < 10) {
                    mAdapter.loadMoreEnd ();
                }
            }

            @Override
            public void onFail(boolean show, Object msg) {
                // A first-page failure stops the pull-refresh indicator; a later page fails load-more.
                if (reqPage == 1) {
                    refresh.finishRefresh ( 1000 );
                } else if (reqPage == page) {
                    page--;
                    mAdapter.loadMoreFail ();
                }
            }
        } );
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Registering with EventBus lets autologin receive the messages that change row state.
        return true;
    }

    /**
     * Runs on the main thread so adapter changes are safe for the RecyclerView; the type of
     * getData depends on the code.
     */
    @Subscribe ( threadMode = ThreadMode.MAIN )
    public void autologin(EventMessage msgEvent) {
        switch (msgEvent.getCode ()) {
            case 32:
                // order has been rated
                Integer position = (Integer) msgEvent.getData ();
                // A position of -1 means no row to update, so nothing changes.
                if (-1 != position) {
                    mAdapter.getItem ( position ).setIs_shipper_eva ( "1" );
                    mAdapter.notifyItemChanged ( position );
                }
                break;
            case 51:
                // freight has been paid
                WeakHashMap<String, Object> map = (WeakHashMap<String, Object>) msgEvent.getData ();
                // The row index arrives in the map under the key "bPosition", unboxed here to an
                // int.
                int bPosition = (int) map.get ( "bPosition" );
                mAdapter.getItem ( bPosition ).setIs_payed_freight ( "1" );
                // The paid row is removed from this list right after its flag is set, shifting
                // later rows up by one.
                mAdapter.remove ( bPosition );
                break;
            case 56:
                // invoice has been applied for
                if (null != msgEvent.getData () && !"".equals ( msgEvent.getData () )) {
                    int position3 = (int) msgEvent.getData ();
                    mAdapter.getItem ( position3 ).setIs_invoiced ( "1" );
                    mAdapter.notifyItemChanged ( position3 );
                }
                break;
        }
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
