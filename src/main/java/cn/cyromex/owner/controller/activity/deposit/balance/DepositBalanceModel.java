/*
 * Wraps the deposit-info request so that it is subscribed on the IO scheduler and its raw string
 * result arrives on the Android main thread, ready for the view model to parse.
 */
package cn.cyromex.owner.controller.activity.deposit.balance;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DepositBalanceModel extends BaseModel {
    @SuppressLint("CheckResult")
    public Observable<String> getUserDepositInfo() {
        return Api.getUserDepositInfoApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
