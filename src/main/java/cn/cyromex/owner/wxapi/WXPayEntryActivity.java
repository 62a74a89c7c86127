/*
 * Receives WeChat Pay results and passes them on as app events. onCreate registers on EventBus,
 * builds the IWXAPI and gives the launching intent to handleIntent, which calls back onResp;
 * onNewIntent does the same for later intents. On success, onResp maps the PayResp extData tag to
 * one EventCode and posts the response. On any other errCode it posts a failure on both EventBus
 * and LiveEventBus. The activity finishes after every response, and a sticky position event
 * received at registration supplies the order-list position used by one success case.
 */
package cn.cyromex.owner.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.cyromex.owner.EventCode;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信支付的回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Used when no WECHAT_POSITION event arrived before the payment result.
     */
    private int mPosition = 1;

    /**
     * Created only in onCreate, so onNewIntent depends on onCreate having run first.
     */
    private IWXAPI api;

    //接收订单列表中待支付订单的位置
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        // The sticky WECHAT_POSITION event carries the order list position; removing it stops a later
        // launch from reusing a stale position.
        if (eventMessage.getCode() == EventCode.WECHAT_POSITION) {
            mPosition = (Integer) eventMessage.getData();
            EventBusUtils.removeSticky(eventMessage);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before handleIntent lets an already-posted sticky position reach getMessage
        // before onResp reads mPosition; onDestroy undoes this registration.
        EventBusUtils.register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        /******************************     注意  下面一句代码很重要 **********************************/
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first launch intent instead of
        // this one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * The handler runs for each intent passed to handleIntent and calls finish at the end whether
     * payment succeeded, failed or carried an unknown tag.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Any code other than ERR_OK, including a cancelled payment, takes the failure path, which
        // ignores extData, so every payment kind gets the same two failure events.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            //这里是回调给订单界面提示客户支付完成
            PayResp payResp = (PayResp) resp;
            // A String switch throws NullPointerException when extData is null; a tag that matches
            // no case falls to default, posts nothing and still reaches finish.
            switch (payResp.extData) {
                case "recharge":
                    //微信充值
                    EventBusUtils.post(new EventMessage<>(EventCode.WECHAT_PAY_SUCCESS, resp));
                    break;
                case "pay_freight":
                    //微信支付运费
                    EventBusUtils.post(new EventMessage<>(EventCode.WECHAT_PAY_FREIGHT_SUCCESS, resp));
                    break;
                case "in_delivery_pay_online":
                    //专线运输订单在线支付回调
                    EventBusUtils.post(new EventMessage<>(EventCode.WECHAT_PAYONLINE_SUCCESS, resp));
                    break;
                case "delivery_pay":
                    //微信监听支付完成提醒
                    EventBusUtils.post(new EventMessage<>(EventCode.DELIVERY_WECHAT_PAY_SUCCESS, resp));
                    break;
                case "lttl_pay":
                    //微信少车支付完成提醒
                    EventBusUtils.post(new EventMessage<>(EventCode.LTTL_WXPAY_SUCCESS, resp));
                    break;
                // Posts the position alone on EventBus (LTTL_WXPAY_ORDER_LIST_SUCCESS) and the response plus
                // position on LiveEventBus, so both kinds of listener are told.
                case "lttl_order_list_pay":
                    //少车订单列表支付
                    WeakHashMap<String, Object> orderPaySuccessMap = new WeakHashMap<>();
                    // Receivers of wxPaySuccess look up the "resp" and "position" keys; if no
                    // WECHAT_POSITION event arrived, position is 1.
                    orderPaySuccessMap.put("resp", resp);
                    orderPaySuccessMap.put("position", mPosition);
                    EventBusUtils.post(new EventMessage<>(EventCode.LTTL_WXPAY_ORDER_LIST_SUCCESS, mPosition));
                    LiveEventBus.get("wxPaySuccess").post(orderPaySuccessMap);
                    break;
                case "city_car_pay":
                    //网约车在线支付
                    EventBusUtils.post(new EventMessage<>(EventCode.CITY_CAR_WECHAT_PAY, resp));
                    break;
                case "transport_delivery_pay":
                    //货运支付完成提醒
                    EventBusUtils.post(new EventMessage<>(EventCode.TRANSPORT_DELIVERY_WXPAY, resp));
                    break;
                case "add_freight_wx":
                    //追加运费
                    EventBusUtils.post(new EventMessage<>(EventCode.ADD_FREIGHT_WX_PAY, resp));
                    break;
                default:
                    break;
            }
        } else {
            //这里是回调给网约车界面提示客户支付失败
            EventBusUtils.post(new EventMessage<>(EventCode.WECHAT_PAY_ONLINE_FAILED, resp));

            //这里是回调给少车界面提示客户支付失败
            LiveEventBus.get("wxPayFailed").post(resp);
        }
        // Runs after both branches, so the activity stays alive only long enough to forward a
        // single result.
        finish();
    }
}
