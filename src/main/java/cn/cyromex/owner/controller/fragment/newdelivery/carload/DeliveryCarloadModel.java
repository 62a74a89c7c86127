/*
 * Wraps three Api requests for the carload delivery screen. Each one subscribes upstream on the IO
 * scheduler and delivers results on the Android main thread, so subscribers in the view model run
 * on the UI thread.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.carload;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeliveryCarloadModel extends BaseModel {

    @SuppressLint("CheckResult")
    public Observable<String> prereadData(String noCache) {
        return Api.prereadData(noCache).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Arguments go to Api.recommedFreight unchanged and in the same order.
     */
    public Observable<String> recomendFreight(String trucktypeId, List<String> position, String distance
            , String is_back, String is_invoice, String cityName, List<String> otherQuotePaper) {
        return Api.recommedFreight(trucktypeId, position, distance, is_back, is_invoice, cityName, otherQuotePaper)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getServiceCharge(String boundMoney) {
        return Api.getServiceCharge(boundMoney).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
