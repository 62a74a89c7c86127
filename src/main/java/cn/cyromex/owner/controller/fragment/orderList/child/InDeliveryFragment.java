/*
 * Shows the in-delivery order list as a paged, pull-to-refresh RecyclerView and handles the
 * buttons on each row: cancel assignment, add freight, pay, order again, re-assign driver, refresh
 * to top, delete, nearby vehicles and share. initData fetches one page from Api.newOrderList into
 * DuringDeliveryAdapter, and the shared page field decides whether the response replaces the list
 * or is appended to it. Payments go through the account balance with a password dialog, or through
 * the Alipay and WeChat SDKs. Those results come back as EventBus messages to the @Subscribe
 * methods, which find the row by a position carried in the message or stored in wechatPayPosition.
 * After an action succeeds, the code either patches one row in place or reloads from page 1.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.DuringDeliveryAdapter;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.controller.activity.LookTruckAgainActivity;
import cn.cyromex.owner.controller.activity.NearByCarActivity;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.PayPasswordActivity;
import cn.cyromex.owner.controller.activity.SpecifiedOrderActivity;
import cn.cyromex.owner.controller.activity.TransitAgainActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.decoration.MyLineDecoration;
import cn.cyromex.owner.view.dialog.AddFreightDialog;
import cn.cyromex.owner.view.dialog.CompanyNameCardShareDialog;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：正在物流
 **/
public class InDeliveryFragment extends SunsFragment {
    /**
     * Pull-to-refresh container around the list; bound by ButterKnife from the layout returned by
     * setLayout.
     */
    @BindView(R.id.srl_during_delivery)
    SmartRefreshLayout srlDuringDelivery;
    @BindView(R.id.rv_during_delivery)
    RecyclerView rvDuringDelivery;
    /**
     * Created in initView and null until onBindView has run, which is why onSupportVisible and
     * getNewData check it before loading.
     */
    private DuringDeliveryAdapter mDuringDeliveryAdapter;
    /**
     * One-based page index shared by refresh, load-more and initData. Refresh resets it to 1,
     * load-more increments it before the request, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Holds the payType last confirmed in a pay dialog; the branches below use 1 for balance, 5
     * for Alipay and 6 for WeChat.
     */
    private int payway = 1;
    /**
     * Row index of the last WeChat order payment. It is set once the payment request has been
     * sent, and wechatPaySuccess later marks that row as paid; it starts at 0.
     */
    private int wechatPayPosition = 0;

    /**
     * Copied from the tapped row so that the code-54 handler can still pass it to
     * NearByCarActivity after the address lookup answers asynchronously.
     */
    private String is_incra_city;

    @Override
    protected boolean isRegisteredEventBus() { return true; }

    @Override
    public Object setLayout() {
        return R.layout.activity_deliverying_fragment;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    /**
     * Wires the RecyclerView, the adapter, the refresh and load-more callbacks, and the row and
     * button click handlers; it must run before any initData call, because initData writes into
     * mDuringDeliveryAdapter.
     */
    private void initView() {
        rvDuringDelivery.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 20dp line decoration between rows, converted to pixels for the current screen
        // density.
        rvDuringDelivery.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20)));
        mDuringDeliveryAdapter = new DuringDeliveryAdapter(R.layout.item_delivering);
        // The empty layout shows whenever the adapter holds no items, for example after page 1
        // returns an empty list.
        mDuringDeliveryAdapter.setEmptyView(R.layout.empty_deliver, rvDuringDelivery);
        mDuringDeliveryAdapter.bindToRecyclerView(rvDuringDelivery);
        srlDuringDelivery.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes initData replace the data with setNewData instead of
                // appending; the request is sent without the loading dialog, because the refresh
                // header already shows progress.
                page = 1;
                initData(false);
            }
        });
        mDuringDeliveryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; if the request fails, onFail in
                // initData steps it back so the next load-more asks for the same page again.
                page++;
                initData(false);
            }
        }, rvDuringDelivery);
        mDuringDeliveryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Drops a repeated tap on the same view that comes within AntiShakeUtils'
                // interval, so a double tap cannot send two requests or open two dialogs.
                if(AntiShakeUtils.isInvalidClick(view)){
                    return;
                }
                switch (view.getId()) {
                    // Asks for confirmation, then calls driverRefuse with the row id. On success
                    // it sets the row's state to "1" and redraws only that row, with no reload.
                    case R.id.tv_cancel_appoint: { //取消指定
                        new XPopup.Builder(getContext()).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否撤销运单",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // position is the final value captured from the
                                                // click; the item is looked up again at confirm
                                                // time, so the adapter is expected to still hold the
                                                // same row at that index.
                                                Api.driverRefuse(mDuringDeliveryAdapter.getItem(position).getId())
                                                        .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(InDeliveryFragment.this)))
                                                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                            @Override
                                                            public void onSuccess(String msg) {
                                                                SunsToastUtils.showCenterShortToast("操作成功");
                                                                mDuringDeliveryAdapter.getItem(position).setState("1");
                                                                mDuringDeliveryAdapter.notifyItemChanged(position);
                                                            }

                                                            @Override
                                                            public void onFail(boolean isNetError, Object error) {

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
                    // Three add-freight button ids share one handler; the dialog shows the row's
                    // original freight and returns the entered amount as text.
                    case R.id.tv_add_freight1:
                    case R.id.tv_add_freight2:
                    case R.id.tv_add_freight3: { //追加运费
                        LogUtils.e(mDuringDeliveryAdapter.getItem(position).getIs_show_koudian_money());
                        final AddFreightDialog addFreightDialog = new AddFreightDialog(getActivity(), "原运费：" + mDuringDeliveryAdapter.getItem(position).getFreight() + "元");
                        addFreightDialog.setConfirmClickListener(new AddFreightDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Picks how the extra freight is paid from the row flags.
                                // is_aim_pay "1" posts straight to the server. Otherwise,
                                // is_need_invoice "1" computes a service charge and then pays from
                                // balance. is_need_invoice "2" with is_show_koudian_money "1" pays
                                // from balance using the entered amount as the shown total.
                                // Anything else offers Alipay or WeChat. Example: "100" with
                                // is_need_invoice "1" goes through countService("100", "1",
                                // ordNum).
                                if ("1".equals(mDuringDeliveryAdapter.getItem(position).getIs_aim_pay())) {
                                    // 直接追加运费
                                    Api.transport_ord_add_freight_for_aim_pay(mDuringDeliveryAdapter.getItem(position).getOrd_num(),text).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()){
                                        @Override
                                        public void onSuccess(String msg) {
                                            // The dialog closes only on success; on failure it
                                            // stays open so the amount can be retried.
                                            addFreightDialog.dismiss();
                                        }

                                        @Override
                                        public void onFail(boolean isNetError, Object error) {
                                        }
                                    });
                                }else if ("1".equals(mDuringDeliveryAdapter.getItem(position).getIs_need_invoice())) {
                                    //自营追加车源费用
                                    countService(text,"1", mDuringDeliveryAdapter.getItem(position).getOrd_num());
                                } else if ("2".equals(mDuringDeliveryAdapter.getItem(position).getIs_need_invoice())
                                        && "1".equals(mDuringDeliveryAdapter.getItem(position).getIs_show_koudian_money())) {
                                    //追加车源费用
                                    addFreightPay("2", text, mDuringDeliveryAdapter.getItem(position).getOrd_num(),text);
                                } else {
                                    //追加车源费用
                                    addFreightAliWxPay(mDuringDeliveryAdapter.getItem(position).getOrd_num(), position,text);
                                }
                            }
                        });
                        // An outside tap cannot close the dialog, and the keyboard opens at once
                        // for the amount field.
                        new XPopup.Builder(getActivity())
                                .autoOpenSoftInput(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(addFreightDialog)
                                .show();
                        break;

                    }
                    case R.id.tv_goto_pay: { //去支付
                        // Rows with is_need_invoice "1" skip the method choice and go straight to
                        // balance payment with an empty coupon id.
                        if ("1".equals(mDuringDeliveryAdapter.getItem(position).getIs_need_invoice())) { //自营直接余额支付
                            showPayPasswordDialog(position,"");
                        } else {
                            //自由点和车源支付
                            final PayOnlineDialog payOnlineDialog = new PayOnlineDialog(getActivity(),
                                    mDuringDeliveryAdapter.getItem(position).getFreight(),
                                    mDuringDeliveryAdapter.getItem(position).getOrd_num(),"");
                            payOnlineDialog.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm(int payType, String couponId) {
                                    // The three ifs are independent: payType 1 pays from balance,
                                    // 5 with Alipay, 6 with WeChat, and any other value does
                                    // nothing.
                                    payway = payType;
                                    if (payType == 1) {
                                        showPayPasswordDialog(position,couponId);
                                    }
                                    if (payType == 5) {
                                        alipay(position,couponId);
                                    }
                                    if (payType == 6) {
                                        wechatPay(position,couponId);
                                    }
                                }
                            });
                            payOnlineDialog.setCancelListen(new PayOnlineDialog.OnCancelListen() {
                                @Override
                                public void onCancel(String text) {
                                    payOnlineDialog.dismiss();
                                }
                            });
                            new XPopup.Builder(getActivity()).asCustom(payOnlineDialog)
                                    .show();
                        }
                        break;
                    }
                    case R.id.tv_renew_order: { //再下一单
                        // Posted sticky under code 101 so that the activity started next can still
                        // receive this row even though it subscribes after the post.
                        EventBusUtils.postSticky(new EventMessage<>(101, mDuringDeliveryAdapter.getItem(position)));
                        // "整车" opens LookTruckAgainActivity and "零担" opens TransitAgainActivity;
                        // any other rental mode still posts the sticky event but starts no screen.
                        if ("整车".equals(mDuringDeliveryAdapter.getItem(position).getRental_mode())) {
                            startActivity(new Intent(getActivity(), LookTruckAgainActivity.class));
                        } else if ("零担".equals(mDuringDeliveryAdapter.getItem(position).getRental_mode())) {
                            startActivity(new Intent(getActivity(), TransitAgainActivity.class));
                        }
                        break;
                    }
                    case R.id.tv_recommended_special_line: { //推荐专线
                        // Posted as a normal, non-sticky event with code 52, so only subscribers
                        // already registered receive this row.
                        EventBusUtils.post(new EventMessage<>(52, mDuringDeliveryAdapter.getItem(position)));
                        break;
                    }
                    case R.id.tv_re_appoint: { //重新指定司机
                        // Hands the order id and this row's index to SpecifiedOrderActivity, with
                        // isDeliver set to 2.
                        startActivity(new Intent(getActivity(), SpecifiedOrderActivity.class)
                                .putExtra("orderId", mDuringDeliveryAdapter.getItem(position).getId())
                                .putExtra("position", position)
                                .putExtra("isDeliver", 2));
                        break;
                    }
                    case R.id.tv_refresh: { //刷新置顶
                        // After a successful refresh-to-top, page 1 is reloaded without a dialog
                        // so that the list shows the server's new order.
                        Api.refreshToTop(mDuringDeliveryAdapter.getItem(position).getId())
                                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(InDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                    @Override
                                    public void onSuccess(String msg) {
                                        SunsToastUtils.showCenterShortToast("刷新置顶成功");
                                        page = 1;
                                        initData(false);
                                    }
                                    @Override
                                    public void onFail(boolean isNetError, Object error) {
                                    }
                                });
                        break;
                    }
                    // Three delete button ids share one confirm dialog; deleteOrder receives the
                    // row's ord_num and its is_incra_city flag, and on success only that row is
                    // removed locally.
                    case R.id.tv_del_order:
                    case R.id.tv_delete_city_order: //删除同城订单
                    case R.id.tv_delete_order: { //删除订单
                        new XPopup.Builder(getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否删除该运单？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        //删除订单
                                        Api.deleteOrder(mDuringDeliveryAdapter.getItem(position).getOrd_num(),
                                                mDuringDeliveryAdapter.getItem(position).getIs_incra_city())
                                                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(InDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                    @Override
                                                    public void onSuccess(String msg) {
                                                        mDuringDeliveryAdapter.remove(position);
                                                    }

                                                    @Override
                                                    public void onFail(boolean isNetError, Object error) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling the confirm also dismisses any Snackbar
                                        // currently on screen.
                                        SnackbarUtils.dismiss();
                                    }
                                }).bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                    }
                    case R.id.tv_near_by_car: { //附近车辆
                        // When the row has non-null, non-empty pickup coordinates,
                        // NearByCarActivity opens at once. Otherwise the province, city and county
                        // names are joined and sent to AppUtil.getLatLngByAddress with the tag
                        // "inDeliveryFragment", and the answer arrives as event 54 in getmessage.
                        String lat = mDuringDeliveryAdapter.getItem(position).getCase_lat();
                        String lng = mDuringDeliveryAdapter.getItem(position).getCase_lng();
                        is_incra_city = mDuringDeliveryAdapter.getItem(position).getIs_incra_city();
                        if (lat != null && lng != null && !"".equals(lat) && !"".equals(lng)) {
                            startActivity(new Intent(getActivity(), NearByCarActivity.class)
                                .putExtra("lat", lat)
                                .putExtra("lng", lng)
                                .putExtra("is_incra_city",is_incra_city));
                        } else {
                            AppUtil.getLatLngByAddress(mDuringDeliveryAdapter.getItem(position).getCase_prov_name() + mDuringDeliveryAdapter.getItem(position).getCase_city_name() + mDuringDeliveryAdapter.getItem(position).getCase_county_name(), getActivity(), "inDeliveryFragment");
                        }
                        break;
                    }
                    case R.id.tv_share: { //共享
                        // Builds the share text: it starts with "同城" when is_incra_city is "1",
                        // otherwise with the rental mode, followed by "city county - city county"
                        // for pickup and destination inside the brackets.
                        OrderMsg.ListBean listBean = mDuringDeliveryAdapter.getItem(position);
                        final StringBuilder content = new StringBuilder();
                        if ("1".equals(listBean.getIs_incra_city())) {
                            //同城
                            content.append("同城");
                        } else {
                            content.append(listBean.getRental_mode());
                        }
                        content.append("货源【")
                                .append(listBean.getCase_city_name() + " " + listBean.getCase_county_name())
                                .append(" - ")
                                .append(listBean.getAim_city_name() + " " + listBean.getAim_county_name())
                                .append("】一件起，发全国。快运通，让您更省事。");

                        // The share dialog receives a link built from the order id, the text built
                        // above, and a title made from the same pickup and destination names.
                        new XPopup.Builder(getContext()).asCustom(new CompanyNameCardShareDialog(getContext(), "https://share.freight.example/view/goods/source.html?id=" + listBean.getId(), content.toString(), "急求" + listBean.getCase_city_name() + " " + listBean.getCase_county_name() + "——" + listBean.getAim_city_name() + " " + listBean.getAim_county_name() + "的司机车源，免费查询海量货源、专线信息就上快运通app。"))
                                .show();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        // Tapping the row body opens OrderDetailActivity with the row index, the order id and the
        // extra is_offer_delivery set to "yes".
        mDuringDeliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(AntiShakeUtils.isInvalidClick(view)){
                    return;
                }
                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                        .putExtra("position", position)
                        .putExtra("id", mDuringDeliveryAdapter.getItem(position).getId())
                        .putExtra("is_offer_delivery", "yes"));
            }
        });

    }

    /**
     * Offers online payment for an added-freight amount: the third PayOnlineDialog argument is 1,
     * and only payType 5 (Alipay) and 6 (WeChat) start a payment, so any other choice does
     * nothing.
     */
    private void addFreightAliWxPay(final String ordNum, final int pos, final String addFreight) {
        //追加车源费用
        final PayOnlineDialog payOnlineDialog = new PayOnlineDialog(getActivity(), addFreight, 1);
        payOnlineDialog.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(int payType, String couponId) {
                payway = payType;
                if (payType == 5) {
                    addFreightAliPay(ordNum, addFreight, pos);
                }
                if (payType == 6) {
                    addFreightWxPay(ordNum, addFreight, pos);
                }
            }
        });
        payOnlineDialog.setCancelListen(new PayOnlineDialog.OnCancelListen() {
            @Override
            public void onCancel(String text) {
                payOnlineDialog.dismiss();
            }
        });
        new XPopup.Builder(getActivity()).asCustom(payOnlineDialog)
                .show();
    }

    /**
     * Asks the server to create a WeChat payment for the added freight, then hands the returned
     * fields to the WeChat SDK. This request is not tied to the fragment lifecycle, so onSuccess
     * can still run after the fragment is destroyed.
     */
    @SuppressLint("AutoDispose")
    private void addFreightWxPay(String ordNum, final String freight, final int pos) {
        Api.transport_ord_add_freight_by_wxpay(ordNum, freight)
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String msg) {
                        // The response body is parsed as BasicMsg<WechatPayMsg>; app id, partner
                        // id, prepay id, nonce, timestamp and sign all come from the server
                        // unchanged.
                        BasicMsg<WechatPayMsg> wechatPayMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, wechatPayMsg.getMsg().getAppid()); //初始化微信api
                        iwxapi.registerApp(wechatPayMsg.getMsg().getAppid()); //注册appid
                        try {
                            PayReq req = new PayReq();
                            req.appId = wechatPayMsg.getMsg().getAppid();
                            req.partnerId = wechatPayMsg.getMsg().getPartnerid();
                            req.prepayId = wechatPayMsg.getMsg().getPrepayid();
                            req.nonceStr = wechatPayMsg.getMsg().getNoncestr();
                            // The server timestamp is turned into a String because
                            // PayReq.timeStamp is a String field.
                            req.timeStamp = String.valueOf(wechatPayMsg.getMsg().getTimestamp());
                            // "Sign=WXPay" is the fixed package value that the WeChat SDK expects
                            // for app payments.
                            req.packageValue = "Sign=WXPay";
                            req.sign = wechatPayMsg.getMsg().getSign();
                            // extData tags this request as an add-freight payment, unlike
                            // "in_delivery_pay_online" used in wechatPay.
                            req.extData = "add_freight_wx";
                            iwxapi.sendReq(req); //拉起微信
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Assigned after the try block, so the position is stored even when
                        // building or sending the request threw and the exception was only
                        // printed.
                        wechatPayPosition = pos;
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {

                    }
                });
    }

    /**
     * Fetches an Alipay order string, returned as msg.token, for the added freight, then pays on a
     * background thread; the row position is added to the result map for getAlipayMsg.
     */
    @SuppressLint("AutoDispose")
    private void addFreightAliPay(String ordNum, String freight, final int pos) {
        Api.transport_ord_add_freight_by_alipay(ordNum, freight).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
            @Override
            public void onSuccess(String msg) {
                final String token = JSON.parseObject(msg).getJSONObject("msg").getString("token");
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay screen returns, so it runs on a new
                        // thread. The result reaches getAlipayMsg as ADD_FREIGHT_ALIPAY on the main
                        // thread.
                        PayTask alipay = new PayTask(mContext);
                        Map<String, String> result = alipay.payV2(token, true);
                        // The SDK result map is reused to carry the row index as a string; the
                        // ADD_FREIGHT_ALIPAY branch of getAlipayMsg only shows a toast and does
                        // not read it.
                        result.put("position", String.valueOf(pos));
                        EventBusUtils.post(new EventMessage<Map<String, String>>(EventCode.ADD_FREIGHT_ALIPAY, result));
                    }
                };
                Thread payThread = new Thread(runnable);
                payThread.start();
            }

            @Override
            public void onFail(boolean isNetError, Object error) {

            }
        });
    }


    /**
     * Asks the server for the service charge on the entered amount, then opens the balance
     * password dialog showing all_freight to two decimals. Example: all_freight 106.5 shows as
     * "106.50", while paymoney "100" is what gets charged later.
     */
    private void countService(String paymoney, final String needInvoice, final String ordNum) {
        Api.getServiceCharge(paymoney).as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
            @Override
            public void onSuccess(String msg) {
                BasicMsg<ServiceChargeMsg> serviceChargeMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                });
                double all_freight = serviceChargeMsg.getMsg().getAll_freight();
                addFreightPay(needInvoice, paymoney, ordNum, String.format("%.2f", all_freight));
            }

            @Override
            public void onFail(boolean isNetError, Object error) {

            }
        });
    }
    /**
     * Shows the balance password dialog for added freight. The dialog displays freight, but the
     * server receives paymoney. needInvoice "1" shows cargo_balance and any other value shows
     * cargo_balance2. AppUtil.getUserInfo() is read without a null check, so a user must be logged
     * in.
     */
    private void addFreightPay(final String needInvoice, final String paymoney, final String ordNum, final String freight) {
        String balance;
        if ("1".equals(needInvoice)) {
            balance = AppUtil.getUserInfo().getCargo_balance();
        } else {
            balance = AppUtil.getUserInfo().getCargo_balance2();
        }
        final PasswordDialog payPasswordDialog = new PasswordDialog(getActivity(), needInvoice, balance,freight);
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(payPasswordDialog)
                .show();
        payPasswordDialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String text) {
                // An empty password sends nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(text)) {
                    Api.transport_ord_add_freight_by_balance(ordNum, paymoney, text)
                            .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                @Override
                                public void onSuccess(String msg) {
                                    SunsToastUtils.showCenterLongToast("支付成功");
                                    payPasswordDialog.dismiss();
                                    // After paying, the list reloads from page 1 so the row shows
                                    // the freight from the server.
                                    getNewData();
                                }

                                @Override
                                public void onFail(boolean isNetError, Object error) {

                                }
                            });
                }
            }
        });
        payPasswordDialog.setCancelListen(new PasswordDialog.OnCancelListen() {
            @Override
            public void onCancel(String text) {
                payPasswordDialog.dismiss();
            }
        });
    }

    /**
     * Pays a row's order through Alipay: the server returns msg.token as the order string, and
     * payV2 runs on its own thread because it blocks. The result, plus the row position, is posted
     * as event 131 to getAlipayMsg.
     */
    private void alipay(final int payPosition, String couponId) {
        Api.incra_city_ord_pay_by_alipay(mDuringDeliveryAdapter.getItem(payPosition).getId(), "", couponId)
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String msg) {
                        final String orderInfo = JSON.parseObject(msg).getJSONObject("msg").getString("token");
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mContext);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                result.put("position", String.valueOf(payPosition));
                                EventBusUtils.post(new EventMessage<Map<String, String>>(131, result));
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {

                    }
                });
    }

    /**
     * Pays a row's order from balance. When has_pay_pwd is 2, it instead offers to open
     * PayPasswordActivity and returns without showing the password dialog.
     */
    private void showPayPasswordDialog(final int payPosition,String couponId) {
        int payPwd = AppUtil.getUserInfo().getHas_pay_pwd();
        if (payPwd == 2) {
            new XPopup.Builder(getActivity()).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您还未设置支付密码","取消","立即设置", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The current has_pay_pwd value goes along as an extra so that
                            // PayPasswordActivity receives the account's password state.
                            startActivity(new Intent(getActivity(), PayPasswordActivity.class).putExtra("has_pay_pwd", payPwd));
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            SnackbarUtils.dismiss();
                        }
                    },false).bindLayout(R.layout.my_confim_popup)
                    .show();
            return;
        }
        final PasswordDialog payPasswordDialog = new PasswordDialog(getActivity());
        new XPopup.Builder(getActivity()).asCustom(payPasswordDialog)
                .show();
        payPasswordDialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String text) {
                if (!TextUtils.isEmpty(text)) {
                    // Sends the row id, an empty second argument, the entered password and the
                    // coupon id. On success the row is marked is_payed_freight "1" and redrawn in
                    // place, with no reload.
                    Api.incra_city_ord_pay_by_balance(mDuringDeliveryAdapter.getItem(payPosition).getId(), "", text,couponId)
                            .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(InDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                @Override
                                public void onSuccess(String msg) {
                                    SunsToastUtils.showCenterLongToast("支付成功");
                                    payPasswordDialog.dismiss();
                                    mDuringDeliveryAdapter.getItem(payPosition).setIs_payed_freight("1");
                                    mDuringDeliveryAdapter.notifyItemChanged(payPosition);
                                }

                                @Override
                                public void onFail(boolean isNetError, Object error) {

                                }
                            });
                }
            }
        });
        payPasswordDialog.setCancelListen(new PasswordDialog.OnCancelListen() {
            @Override
            public void onCancel(String text) {
                payPasswordDialog.dismiss();
            }
        });
    }

    /**
     * Starts a WeChat payment for a row's order in the same way as addFreightWxPay, but tags it
     * "in_delivery_pay_online". It stores the row index so that the WECHAT_PAYONLINE_SUCCESS
     * branch of wechatPaySuccess can mark that row paid.
     */
    @SuppressLint("AutoDispose")
    private void wechatPay(final int payPosition,String couponId) {
        Api.incra_city_ord_pay_by_wxpay(mDuringDeliveryAdapter.getItem(payPosition).getId(), "",couponId)
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String msg) {
                        BasicMsg<WechatPayMsg> wechatPayMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, wechatPayMsg.getMsg().getAppid()); //初始化微信api
                        iwxapi.registerApp(wechatPayMsg.getMsg().getAppid()); //注册appid
                        try {
                            PayReq req = new PayReq();
                            req.appId = wechatPayMsg.getMsg().getAppid();
                            req.partnerId = wechatPayMsg.getMsg().getPartnerid();
                            req.prepayId = wechatPayMsg.getMsg().getPrepayid();
                            req.nonceStr = wechatPayMsg.getMsg().getNoncestr();
                            req.timeStamp = String.valueOf(wechatPayMsg.getMsg().getTimestamp());
                            req.packageValue = "Sign=WXPay";
                            req.sign = wechatPayMsg.getMsg().getSign();
                            req.extData = "in_delivery_pay_online";
                            iwxapi.sendReq(req); //拉起微信
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        wechatPayPosition = payPosition;
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {

                    }
                });
    }


    /**
     * Loads the current page of in-delivery orders; the page variable is read again in onSuccess,
     * so the response is treated as belonging to whatever page holds when it arrives. showDialog
     * chooses whether LoadingObserver shows a loading dialog.
     */
    private void initData(final boolean showDialog) {
        Api.newOrderList(page, "1", "")
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(InDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(),showDialog) {
                    @Override
                    public void onSuccess(String msg) {
                        BasicMsg<OrderMsg> orderMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<OrderMsg>>() {
                        });
                        OrderMsg orderMsg1 = orderMsg.getMsg();
                        // Page 1 replaces all rows and stops the refresh header after 1000 ms;
                        // later pages are appended and the load-more footer is reset.
                        if (page == 1) {
                            mDuringDeliveryAdapter.setNewData(orderMsg1.getList());
                            srlDuringDelivery.finishRefresh(1000);
                        } else {
                            mDuringDeliveryAdapter.addData(orderMsg1.getList());
                            mDuringDeliveryAdapter.loadMoreComplete();
                        }
                        // Fewer than 10 rows counts as the last page. Example: 7 rows ends
                        // load-more. A final page of exactly 10 triggers one more request; if that
                        // request returns an empty list, load-more ends.
                        if (orderMsg.getMsg().getList().size() < 10) { //如果没有更多数据，则显示没有更多数据
                            mDuringDeliveryAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {
                        // On failure the spinner stops and the list is left as it was. A failed
                        // load-more steps the page back and marks the footer failed.
                        srlDuringDelivery.finishRefresh(1000);
                        if (page > 1) {
                            page--;
                            mDuringDeliveryAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Reloads page 1 with a loading dialog each time the fragment becomes visible; before
     * onBindView the adapter is null and nothing is loaded.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mDuringDeliveryAdapter != null) {
            page = 1;
            initData(true);
        }
    }

    /**
     * Receives sticky events, so a code-3 delete posted while this fragment was not registered is
     * still delivered when it registers. The data must be a WeakHashMap holding an Integer
     * "position". The event is removed after handling so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 3: { //删除订单
                WeakHashMap<String, Object> map = (WeakHashMap<String, Object>) msg.getData();
                int position = (int) map.get("position");
                mDuringDeliveryAdapter.remove(position);
                EventBusUtils.removeSticky(msg);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 25: //gps更新收到消息
            case 120: //接单成功，直接删除该运单
            // Codes 25, 120 and 53 carry an Integer row index; -1 means there is no row to remove.
            case 53: {
                Integer position = (Integer) msg.getData();
                if (-1 != position) {
                    mDuringDeliveryAdapter.remove(position);
                }
                break;
            }
            // Acts only when the geocoding result is tagged "inDeliveryFragment"; is_incra_city
            // still holds the value from the row that was tapped.
            case 54: { //地址解析出经纬度后打开附近车辆
                Map<String, String> loadingData = (Map<String, String>) msg.getData();
                if ("inDeliveryFragment".equals(loadingData.get("type"))) {
                    startActivity(new Intent(getActivity(), NearByCarActivity.class)
                            .putExtra("lat", loadingData.get("lat"))
                            .putExtra("lng", loadingData.get("lng"))
                            .putExtra("is_incra_city", is_incra_city)
                    );
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlipayMsg(EventMessage msg) {
        switch (msg.getCode()) {
            // The result status "9000" is shown as success. The row index is parsed back from the
            // "position" string to mark that row paid; any other status shows a failure toast and
            // leaves the row unchanged.
            case 131: { //支付宝支付结果返回
                PayResult payResult = new PayResult((Map<String, String>) msg.getData());
                Map<String, String> data = (Map<String, String>) msg.getData();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    SunsToastUtils.showCenterShortToast("支付成功");
                    mDuringDeliveryAdapter.getItem(Integer.valueOf(data.get("position"))).setIs_payed_freight("1");
                    mDuringDeliveryAdapter.notifyItemChanged(Integer.valueOf(data.get("position")));
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
            }
            // An add-freight Alipay result only shows a toast; the row and the list stay as they
            // are.
            case EventCode.ADD_FREIGHT_ALIPAY: { //支付宝追加车源费用结果返回
                PayResult payResult = new PayResult((Map<String, String>) msg.getData());
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    SunsToastUtils.showCenterShortToast("支付成功");
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
            }
        }
        if (msg.getCode() == 131) {

        } else if (msg.getCode() == EventCode.ADD_FREIGHT_ALIPAY) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(EventMessage msg) {
        switch (msg.getCode()) {
            case EventCode.WECHAT_PAYONLINE_SUCCESS: { //微信支付成功返回结果
                SunsToastUtils.showCenterShortToast("支付成功");
                mDuringDeliveryAdapter.getItem(wechatPayPosition).setIs_payed_freight("1");
                mDuringDeliveryAdapter.notifyItemChanged(wechatPayPosition);
                break;
            }
            case EventCode.ADD_FREIGHT_WX_PAY: { //微信追加车源费用返回支付结果
                SunsToastUtils.showCenterShortToast("支付成功");
                break;
            }
        }
    }


    /**
     * Public entry point for reloading page 1 without a dialog; it is called after a balance
     * add-freight payment and does nothing until the adapter exists.
     */
    public void getNewData() {
        if (null != mDuringDeliveryAdapter) {
            page = 1;
            initData(false);
        }
    }
}
