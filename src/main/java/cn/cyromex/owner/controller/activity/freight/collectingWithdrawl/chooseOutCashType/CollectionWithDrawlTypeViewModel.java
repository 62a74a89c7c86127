/*
 * Holds the withdrawal-method screen's state and runs its repository calls. LiveData fields carry
 * the selected card number, the method type (starting at "1"), the bank list, the Alipay and
 * WeChat account details and the two bind flags. Plain fields carry the id, voucher key, payee
 * values and the WeChat code through to the next screen. The four network methods subscribe
 * through addSubscribe with the same pattern: show the dialog on subscribe, dismiss it on error or
 * completion. Their success handlers parse the fastjson reply or update the flags, which the
 * activity reads on Next.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.core.enums.OutCashTypeEnum;
import cn.cyromex.owner.core.enums.WithDrawAccountEnum;
import cn.cyromex.owner.json.AccountType;
import cn.cyromex.owner.json.BankMsg;
import cn.cyromex.owner.json.BasicMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import java.util.List;

public class CollectionWithDrawlTypeViewModel extends BaseViewModel<CollectionWithDrawlTypeModel> {
    public MutableLiveData<String> much = new MutableLiveData<>();

    public MutableLiveData<BankMsg> bankCardLiveData = new MutableLiveData<>();
    /**
     * The selected withdrawal account. It is set from the launching extra or a bank list tap and
     * forwarded as out_cash_account.
     */
    public MutableLiveData<String> cardNumber = new MutableLiveData<>();
    /**
     * Starting at "1" instead of null gives the equals calls on outType.getValue() a value before
     * any radio button is checked.
     */
    public MutableLiveData<String> outType = new MutableLiveData<>("1");

    /**
     * account and name are filled by getAccount for Alipay and sent by bindAccount. nickName holds
     * the WeChat record's nickname.
     */
    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();

    /**
     * Both flags start false. getAccount sets them true, as does a successful Alipay bind for
     * hasBindAliPay, and only unbindAccount sets them back to false.
     */
    public MutableLiveData<Boolean> hasBindAliPay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasBindWX = new MutableLiveData<>(false);

    private String id;
    private String voucherKey;
    /**
     * The WeChat auth code, set only by the activity's "wxCode" event handler and sent with
     * bindAccount.
     */
    private String code;
    private String payeeExplain;
    private String payeeFlow;

    public String getPayeeFlow() {
        return payeeFlow;
    }

    public void setPayeeFlow(String payeeFlow) {
        this.payeeFlow = payeeFlow;
    }

    public String getPayeeExplain() {
        return payeeExplain;
    }

    public void setPayeeExplain(String payeeExplain) {
        this.payeeExplain = payeeExplain;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVoucherKey() {
        return voucherKey;
    }

    public void setVoucherKey(String voucherKey) {
        this.voucherKey = voucherKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events the activity observes to react after a successful bind. They are fired with call()
     * and carry no value.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> bindAlipaySucesssEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> bindWXSucesssEvent = new SingleLiveEvent<>();
    }

    public CollectionWithDrawlTypeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the bank card list and posts the reply's message to bankCardLiveData.
     */
    public void getBankCard() {
        addSubscribe(
                getRepository()
                        .getBankCard()
                        .subscribe(s -> {
                                    BasicMsg<BankMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<BankMsg>>() {
                                    });
                                    // getMsg() may be null; the activity's observer skips a null
                                    // message.
                                    BankMsg msg = basicMsg.getMsg();
                                    bankCardLiveData.postValue(msg);
                                }
                                , t -> {
                                    // An error only dismisses the dialog, so bankCardLiveData
                                    // keeps its previous list.
                                    getUC().getDismissDialogEvent().call();
                                }
                                , () -> {
                                    getUC().getDismissDialogEvent().call();
                                }, (disposable -> {
                                    // The dialog shown on subscribe is closed by either the error
                                    // handler or the completion handler.
                                    getUC().getShowDialogEvent().call();
                                }))
        );
    }

    public void bindAccount() {
        // The method type maps to an account type. Alipay gives the Alipay account type, and any
        // other outType, including the bank card type, gives the WX type. The activity calls this
        // only from its Alipay Next branch and from the "wxCode" event.
        String type = outType.getValue().equals(OutCashTypeEnum.ALI_PAY.getType()) ? WithDrawAccountEnum.ALI_PAY.getType() : WithDrawAccountEnum.WX.getType();
        addSubscribe(
                getRepository()
                        .bindAccount(type, getCode(), account.getValue(), name.getValue())
                        .subscribe(s -> {

                                    // Only the Alipay path sets its flag here. The WeChat path
                                    // relies on the activity re-running getAccount to set
                                    // hasBindWX.
                                    if (type.equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                                        hasBindAliPay.postValue(true);
                                        uc.bindAlipaySucesssEvent.call();
                                    }
                                    if (type.equals(WithDrawAccountEnum.WX.getType())) {
                                        uc.bindWXSucesssEvent.call();
                                    }
                                }
                                , t -> {
                                    getUC().getDismissDialogEvent().call();
                                }
                                , () -> {
                                    getUC().getDismissDialogEvent().call();
                                }, (disposable -> {
                                    getUC().getShowDialogEvent().call();
                                }))
        );
    }


    public void getAccount() {
        addSubscribe(
                getRepository()
                        .getAccount()
                        .subscribe(s -> {
                                    // The reply is a list of bound accounts. Each record of a
                                    // known type sets that type's flag true. A list with neither
                                    // type leaves both flags as they were rather than resetting
                                    // them to false.
                                    BasicMsg<List<AccountType>> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<List<AccountType>>>() {
                                    });
                                    AccountType aliPay = null;
                                    AccountType wx = null;
                                    // If several records share a type, the last one is kept.
                                    for (AccountType accountType : basicMsg.getMsg()) {
                                        if (accountType.getType().equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                                            hasBindAliPay.postValue(true);
                                            aliPay = accountType;
                                        }
                                        if (accountType.getType().equals(WithDrawAccountEnum.WX.getType())) {
                                            hasBindWX.postValue(true);
                                            wx = accountType;
                                        }
                                    }

                                    // Details are posted only for the currently selected method.
                                    // For example, with outType Alipay and an Alipay record
                                    // present, account and name come from its info, and any WeChat
                                    // record only sets hasBindWX.
                                    if (outType.getValue().equals(OutCashTypeEnum.ALI_PAY.getType()) && aliPay != null) {
                                        account.postValue(aliPay.getInfo().getAccount());
                                        name.postValue(aliPay.getInfo().getName());
                                    }
                                    if (outType.getValue().equals(OutCashTypeEnum.WX.getType()) && wx != null) {
                                        nickName.postValue(wx.getInfo().getNickname());
                                    }
                                }
                                , t -> {
                                    getUC().getDismissDialogEvent().call();
                                }
                                , () -> {
                                    getUC().getDismissDialogEvent().call();
                                }, (disposable -> {
                                    getUC().getShowDialogEvent().call();
                                }))
        );
    }

    /**
     * Unbinds one account type. On success only the matching flag goes back to false; account,
     * name and nickName keep their old values.
     */
    public void unbindAccount(String type) {
        addSubscribe(
                getRepository()
                        .unbindAccount(type)
                        .subscribe(s -> {
                                    if (type.equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                                        hasBindAliPay.postValue(false);
                                    }
                                    if (type.equals(WithDrawAccountEnum.WX.getType())) {
                                        hasBindWX.postValue(false);
                                    }
                                }
                                , t -> {
                                    getUC().getDismissDialogEvent().call();
                                }
                                , () -> {
                                    getUC().getDismissDialogEvent().call();
                                }, (disposable -> {
                                    getUC().getShowDialogEvent().call();
                                }))
        );
    }

    @Override
    public CollectionWithDrawlTypeModel createRepository() {
        return new CollectionWithDrawlTypeModel();
    }


}
