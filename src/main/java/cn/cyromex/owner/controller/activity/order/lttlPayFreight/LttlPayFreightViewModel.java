package cn.cyromex.owner.controller.activity.order.lttlPayFreight;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.LttlFreightInfogMsg;
import cn.cyromex.owner.json.WechatPayMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Pays the freight of one LTL order: loads what the order costs and what is still to pay, then
 * pays it from the balance (with the pay password) or asks the server for an Alipay or WeChat
 * payment request, which the screen hands to that SDK.
 */
public class LttlPayFreightViewModel extends BaseViewModel<LttlPayFreightModel> {

    /** The order's freight figures (get_lttl_ord_freight_info). */
    public MutableLiveData<LttlFreightInfogMsg> freightInfo = new MutableLiveData<>();
    /** The balance payment went through. */
    public SingleLiveEvent<Void> paySuccess = new SingleLiveEvent<>();
    /** The Alipay order string to hand to PayTask. */
    public SingleLiveEvent<String> alipayToken = new SingleLiveEvent<>();
    /** The WeChat prepay request to hand to the WeChat SDK. */
    public SingleLiveEvent<WechatPayMsg> wechatPayReq = new SingleLiveEvent<>();

    public LttlPayFreightViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public LttlPayFreightModel createRepository() {
        return new LttlPayFreightModel();
    }

    public void getFreightInfo(String id) {
        request(getRepository().getFreightInfo(id), res -> freightInfo.setValue(
                JSON.parseObject(res, new TypeReference<BasicMsg<LttlFreightInfogMsg>>() {
                }).getMsg()));
    }

    public void payByBalance(String ordNum, String couponId, String password) {
        request(getRepository().payByBalance(ordNum, couponId, password), res -> paySuccess.call());
    }

    public void payByAlipay(String ordNum, String couponId) {
        request(getRepository().payByAlipay(ordNum, couponId),
                res -> alipayToken.setValue(JSON.parseObject(res).getJSONObject("msg").getString("token")));
    }

    public void payByWxpay(String ordNum, String couponId) {
        request(getRepository().payByWxpay(ordNum, couponId), res -> wechatPayReq.setValue(
                JSON.parseObject(res, new TypeReference<BasicMsg<WechatPayMsg>>() {
                }).getMsg()));
    }

    /** Runs a request with the loading dialog; failures were already shown as a toast by Api. */
    private void request(Observable<String> call, Consumer<String> onReply) {
        addSubscribe(call.subscribe(onReply, throwable -> getUC().getDismissDialogEvent().call(),
                () -> getUC().getDismissDialogEvent().call(), disposable -> getUC().getShowDialogEvent().call()));
    }
}
