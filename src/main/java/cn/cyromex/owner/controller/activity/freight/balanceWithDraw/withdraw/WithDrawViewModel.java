/*
 * Holds the withdrawal form as LiveData that the layout binds to and the activity reads, and runs
 * four requests through the shared repository: load bank cards, load bound accounts, bind an
 * account and unbind one. Every request shows the loading dialog on subscribe and dismisses it on
 * error or completion. Replies are parsed with fastjson and posted into the LiveData fields.
 * bindAccount reads accountType, account, name and the stored code at call time, so those must be
 * set before it runs.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeModel;
import cn.cyromex.owner.core.enums.WithDrawAccountEnum;
import cn.cyromex.owner.json.AccountType;
import cn.cyromex.owner.json.BankMsg;
import cn.cyromex.owner.json.BasicMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import java.util.List;

/**
 * State of the balance withdrawal screen: the amount, the available balance, the account the money
 * goes to (accountType is a WithDrawAccountEnum type: "1" WeChat, "2" Alipay, "3" bank card) and
 * the bound accounts. The bank cards and accounts come through the same model as the
 * collected-freight withdrawal.
 */
public class WithDrawViewModel extends BaseViewModel<CollectionWithDrawlTypeModel> {
    /**
     * The amount as typed; this class never reads it, the activity trims and parses it.
     */
    public MutableLiveData<String> much = new MutableLiveData<>();
    public MutableLiveData<String> balanceMoney = new MutableLiveData<>();
    /**
     * Starts as the bank-card type, so a fresh screen defaults to bank card before any radio
     * button is touched.
     */
    public MutableLiveData<String> accountType = new MutableLiveData<>(WithDrawAccountEnum.BANK_CARD.getType());
    /**
     * Filled by getAccount from a bound Alipay entry and sent by bindAccount, so it carries either
     * the bound account or what the user typed.
     */
    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * Set only by getAccount, from a bound WeChat entry.
     */
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    /**
     * Both flags start false; getAccount only ever sets them true, unbindAccount sets them false,
     * and bindAccount sets only the Alipay one.
     */
    public MutableLiveData<Boolean> hasBindAliPay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasBindWX = new MutableLiveData<>(false);
    public MutableLiveData<BankMsg> bankCardLiveData = new MutableLiveData<>();

    /**
     * One-shot bind-success events, separate from the base class's dialog events reached through
     * getUC.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * WeChat auth code from the wxCode bus event; null until that event arrives, and sent by every
     * bindAccount call.
     */
    private String code;

    public class UIChangeObservable {
        public SingleLiveEvent<String> bindAlipaySucesssEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> bindWXSucesssEvent = new SingleLiveEvent<>();
    }

    public WithDrawViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void getBankCard() {
        addSubscribe(getRepository().getBankCard().subscribe(s -> {
            BasicMsg<BankMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<BankMsg>>() {
            });
            // The parsed msg is posted even when null; the activity's observer skips a null value.
            bankCardLiveData.postValue(basicMsg.getMsg());
        }, t -> getUC().getDismissDialogEvent().call(),
                () -> getUC().getDismissDialogEvent().call(),
                disposable -> getUC().getShowDialogEvent().call()));
    }

    public void getAccount() {
        addSubscribe(getRepository().getAccount().subscribe(s -> {
            BasicMsg<List<AccountType>> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<List<AccountType>>>() {
            });
            // A null list leaves every flag and field as it was, so an earlier true flag is not
            // cleared here.
            if (basicMsg.getMsg() == null) {
                return;
            }
            // Each entry of a matching type overwrites the fields, so with two Alipay entries the
            // last one's account and name win.
            for (AccountType type : basicMsg.getMsg()) {
                if (WithDrawAccountEnum.ALI_PAY.getType().equals(type.getType())) {
                    hasBindAliPay.postValue(true);
                    account.postValue(type.getInfo().getAccount());
                    name.postValue(type.getInfo().getName());
                }
                if (WithDrawAccountEnum.WX.getType().equals(type.getType())) {
                    hasBindWX.postValue(true);
                    nickname.postValue(type.getInfo().getNickname());
                }
            }
        }, t -> getUC().getDismissDialogEvent().call(),
                () -> getUC().getDismissDialogEvent().call(),
                disposable -> getUC().getShowDialogEvent().call()));
    }

    /** Binds the account of the chosen type: Alipay with account and name, WeChat with the auth code. */
    public void bindAccount() {
        // The type is read once before the request, so the reply handler checks the type that was
        // actually sent even if the user switches tabs meanwhile.
        String type = accountType.getValue();
        addSubscribe(getRepository().bindAccount(type, code, account.getValue(), name.getValue()).subscribe(s -> {
            if (WithDrawAccountEnum.ALI_PAY.getType().equals(type)) {
                hasBindAliPay.postValue(true);
                uc.bindAlipaySucesssEvent.call();
            }
            // Only the event fires for WeChat; hasBindWX turns true once the activity reloads
            // accounts in response.
            if (WithDrawAccountEnum.WX.getType().equals(type)) {
                uc.bindWXSucesssEvent.call();
            }
        }, t -> getUC().getDismissDialogEvent().call(),
                () -> getUC().getDismissDialogEvent().call(),
                disposable -> getUC().getShowDialogEvent().call()));
    }

    public void unbindAccount(String type) {
        // The flags change only after the server replies with success; a type other than Alipay or
        // WeChat changes neither flag.
        addSubscribe(getRepository().unbindAccount(type).subscribe(s -> {
            if (WithDrawAccountEnum.ALI_PAY.getType().equals(type)) {
                hasBindAliPay.postValue(false);
            }
            if (WithDrawAccountEnum.WX.getType().equals(type)) {
                hasBindWX.postValue(false);
            }
        }, t -> getUC().getDismissDialogEvent().call(),
                () -> getUC().getDismissDialogEvent().call(),
                disposable -> getUC().getShowDialogEvent().call()));
    }

    @Override
    public CollectionWithDrawlTypeModel createRepository() {
        // The base class builds the repository through this factory.
        return new CollectionWithDrawlTypeModel();
    }
}
