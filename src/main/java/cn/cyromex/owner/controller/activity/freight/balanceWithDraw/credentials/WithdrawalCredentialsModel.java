/*
 * Wraps two Api calls so that each runs its request on the io scheduler and delivers results on
 * the Android main thread; callers only need to subscribe.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawalCredentialsModel extends BaseModel {

    @SuppressLint("CheckResult")
    public Observable<String> getQiniuToken() {
        // Passes the literal 1 as the type, where the activities pass FileUploadUtil.APIImageType.
        return Api.getQiniuToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The balance withdrawal with the keys of the uploaded vouchers.
     */
    @SuppressLint("CheckResult")
    public Observable<String> cashMoneyNew(String much, String cardNumber, String psw, String accountType, String balanceType, ArrayList<String> voucherList) {
        // Arguments go to Api.cashMoneyNew in a different order than this method takes them:
        // accountType moves to the end, after voucherList.
        return Api.cashMoneyNew(much, cardNumber, psw, balanceType, voucherList, accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
