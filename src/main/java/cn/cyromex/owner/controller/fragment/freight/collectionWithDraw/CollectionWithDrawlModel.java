package cn.cyromex.owner.controller.fragment.freight.collectionWithDraw;

import android.annotation.SuppressLint;

import cn.cyromex.owner.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlModel extends BaseModel {


    /**
     * Get pc transport ord payee out cash list observable.
     *
     * @param status the status
     * @param page        the page
     * @return the observable
     */
    @SuppressLint("CheckResult")
    public Observable<String> getPCTransportOrdPayeeOutCashList(String status, int page) {
        // Runs on the io scheduler and delivers on the main thread, so subscribers can fire UI
        // events directly.
        return Api.getPCTransportOrdPayeeOutCashList(status, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
