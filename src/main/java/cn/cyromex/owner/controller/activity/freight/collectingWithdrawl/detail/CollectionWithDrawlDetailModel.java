/*
 * Wraps the withdrawal-detail request so the API call runs on an IO thread and its raw JSON string
 * arrives on the Android main thread, where subscribers can update views or LiveData directly.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlDetailModel extends BaseModel {

    @SuppressLint("CheckResult")
    public Observable<String> getPCTransportOrdPayeeOutCashInfo(String id) {
        return Api.getPCTransportOrdPayeeOutCashInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
