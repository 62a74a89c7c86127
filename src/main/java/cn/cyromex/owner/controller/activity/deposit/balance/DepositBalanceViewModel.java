/*
 * Loads the user's deposit figures and exposes two formatted amounts as LiveData for the screen.
 * The activity sets the deposit type first; getUserDeposit then parses the raw JSON response and
 * picks either the company pair or the personal pair of fields, according to that type. A loading
 * dialog opens when the request is subscribed and closes when it completes or fails.
 */
package cn.cyromex.owner.controller.activity.deposit.balance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.core.enums.DepositType;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DepositMsg;
import cn.cyromex.owner.util.MoneyUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;

public class DepositBalanceViewModel extends BaseViewModel<DepositBalanceModel> {

    public DepositBalanceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the raw type string set by the activity; getUserDeposit compares it against both known
     * types, so it has to be set before the first fetch.
     */
    private String depositType;
    public void setDepositType(String depositType){
        this.depositType = depositType;
    }
    public String getDepositType() {
        return this.depositType;
    }
    //内部保证金余额
    public MutableLiveData<String> balanceDeposit = new MutableLiveData<>();

    //待返还保证金
    public MutableLiveData<String> returnDeposit = new MutableLiveData<>();

    @Override
    public DepositBalanceModel createRepository() {
        return new DepositBalanceModel();
    }

    public void getUserDeposit() {
        addSubscribe(getRepository().getUserDepositInfo()
                .subscribe(res -> {
                    DepositMsg depositMsg = JSON.parseObject(res, new TypeReference<BasicMsg<DepositMsg>>() {
                    }).getMsg();
                    // Only a type that matches one of the two known values posts anything; a type
                    // matching neither leaves both amounts at their previous values.
                    if(depositType.equals(DepositType.COMPANY_DEPOSIT.getDepositType())){
                        balanceDeposit.postValue(MoneyUtil.getTwoDecemalMoneyByDouble(depositMsg.getDepositBalance()));
                        returnDeposit.postValue(MoneyUtil.getTwoDecemalMoneyByDouble(depositMsg.getUncheckDepoist()));
                    }
                    if(depositType.equals(DepositType.PERSONAL_DEPOSIT.getDepositType())){
                        balanceDeposit.postValue(MoneyUtil.getTwoDecemalMoneyByDouble(depositMsg.getPrivateDepositBalance()));
                        returnDeposit.postValue(MoneyUtil.getTwoDecemalMoneyByDouble(depositMsg.getUncheckPrivateDepoist()));
                    }
                }, throwable -> {
                    // On error only the dialog is dismissed, so the amounts keep whatever they
                    // last showed.
                    getUC().getDismissDialogEvent().call();
                }, () -> {
                    getUC().getDismissDialogEvent().call();
                }, disposable -> {
                    // Runs when the subscription starts, before the response arrives, so the
                    // dialog opens for each reload that onResume triggers.
                    getUC().getShowDialogEvent().call();
                }));
    }
}
