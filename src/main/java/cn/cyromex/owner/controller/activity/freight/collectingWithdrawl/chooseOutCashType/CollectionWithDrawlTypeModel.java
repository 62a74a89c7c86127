/*
 * Wraps four Api calls that return raw JSON strings, each subscribing on the io scheduler and
 * delivering on the main thread, so view models can post into LiveData and fire UI events from
 * their handlers. Nothing runs until a caller subscribes, and each call builds a new chain.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The bound bank cards and the bound Alipay / WeChat accounts of the user.
 */
public class CollectionWithDrawlTypeModel extends BaseModel {

    /**
     * The lint suppression only silences the ignored-result check; the chain is returned for the
     * caller to subscribe.
     */
    @SuppressLint("CheckResult")
    public Observable<String> getBankCard() {
        return Api.bankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Observable<String> bindAccount(String type, String code, String account, String name) {
        return Api.bindAccount(type, code, account, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Observable<String> getAccount() {
        return Api.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Observable<String> unbindAccount(String type) {
        return Api.unbindAccount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
