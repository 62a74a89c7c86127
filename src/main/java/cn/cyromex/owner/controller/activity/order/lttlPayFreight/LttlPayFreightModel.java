package cn.cyromex.owner.controller.activity.order.lttlPayFreight;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The requests of the LTL freight payment screen: the order's freight and its payment by balance,
 * Alipay or WeChat. Replies arrive on the main thread.
 */
public class LttlPayFreightModel extends BaseModel {

    public Observable<String> getFreightInfo(String id) {
        return onMain(Api.getLttlOrdFreightInfo(id));
    }

    public Observable<String> payByBalance(String ordNum, String couponId, String password) {
        return onMain(Api.lttlOrdPayByBalance(ordNum, couponId, password));
    }

    public Observable<String> payByAlipay(String ordNum, String couponId) {
        return onMain(Api.lttlOrdPayByAlipay(ordNum, couponId));
    }

    public Observable<String> payByWxpay(String ordNum, String couponId) {
        return onMain(Api.lttlOrdPayByWxpay(ordNum, couponId));
    }

    private static Observable<String> onMain(Observable<String> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
