/*
 * Loads one withdrawal record for the detail screen. The view model holds the id, asks the model
 * for raw JSON, unwraps it into msg, and shows and hides a loading dialog through the base class's
 * UI events. setId must be called before the fetch.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CollectionWithdrawlDetailMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;

public class CollectionWithDrawlDetailViewModel extends BaseViewModel<CollectionWithDrawlDetailModel> {

    public MutableLiveData<CollectionWithdrawlDetailMsg> msg = new MutableLiveData<CollectionWithdrawlDetailMsg>();

    private String id;

    public CollectionWithDrawlDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void getPCTransportOrdPayeeOutCashInfo() {
        // addSubscribe hands the subscription to the base view model; the last callback runs on
        // subscribe and shows the dialog, while error or completion hides it.
        addSubscribe(getRepository().getPCTransportOrdPayeeOutCashInfo(id).subscribe(json -> {
            // The JSON is an envelope whose msg field holds the record; the anonymous
            // TypeReference keeps the generic type so the inner object parses as
            // CollectionWithdrawlDetailMsg.
            BasicMsg<CollectionWithdrawlDetailMsg> detailMsg = JSON.parseObject(json, new TypeReference<BasicMsg<CollectionWithdrawlDetailMsg>>() {

            });
            msg.postValue(detailMsg.getMsg());
        }, throwable -> {
            getUC().getDismissDialogEvent().call();
        }, () -> {
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            getUC().getShowDialogEvent().call();
        }));
    }

    @Override
    public CollectionWithDrawlDetailModel createRepository() {
        return new CollectionWithDrawlDetailModel();
    }
}
