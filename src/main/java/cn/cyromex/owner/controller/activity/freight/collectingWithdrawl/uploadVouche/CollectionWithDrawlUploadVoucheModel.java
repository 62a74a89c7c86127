/*
 * Wraps the two network calls of the voucher-upload screen, running each on an IO thread and
 * delivering its raw JSON string on the main thread. getQiniuToken always passes 1 to the Api.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlUploadVoucheModel extends BaseModel {

    @SuppressLint("CheckResult")
    public Observable<String> getQiniuToken() {
        return Api.getQiniuToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Observable<String> pcTransportOrdPayeeOutCashApply(String id, String cardNumber, String type, String pwd, String carCaptainImg, String driverImg, String moneyToImg) {
        // The Api takes its arguments in a different order (id, driverImg, carCaptainImg,
        // moneyToImg, type, cardNumber, pwd), while callers follow this method's own parameter
        // order.
        return Api.pcTransportOrdPayeeOutCashApply(id, driverImg, carCaptainImg, moneyToImg, type, cardNumber, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
