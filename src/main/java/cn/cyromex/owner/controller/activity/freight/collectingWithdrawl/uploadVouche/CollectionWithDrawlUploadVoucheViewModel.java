/*
 * Collects up to three uploaded voucher images and then files the withdrawal. The screen sets id,
 * cardNumber, type and pwd, then sets the image flag and calls getQiNiuToken for each picked
 * image. That method fetches an upload token and key, uploads the file through FileUploadUtil and
 * writes the key it gets back into the slot the flag chose. submit sends the stored fields with
 * the three keys; a slot never filled is passed as null.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.QiNiuTokenMsg;
import cn.cyromex.owner.util.FileUploadUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

/**
 * The three voucher keys of a collected-freight withdrawal (driver payment, 资金代收说明, 代收资金去向),
 * and the application itself.
 */
public class CollectionWithDrawlUploadVoucheViewModel extends BaseViewModel<CollectionWithDrawlUploadVoucheModel> {

    /** Sent as voucher_key. */
    public MutableLiveData<String> driverImgKeyLiveData = new MutableLiveData<>();
    /** Sent as payee_explain. */
    public MutableLiveData<String> carCaptainImgKeyLiveData = new MutableLiveData<>();
    /** Sent as payee_flow. */
    public MutableLiveData<String> moneyToImgKeyLiveData = new MutableLiveData<>();

    /**
     * Holds submitSucesssEvent; the dialog events come from the base class through getUC.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * These four are plain fields filled by setters, not LiveData, so they must be set before
     * submit; any still unset are passed as null.
     */
    private String id;
    private String cardNumber;
    private String type;
    private String pwd;
    /** The slot the next uploaded image fills: 0 car captain, 1 driver, 2 money-to. */
    private int imgFlag;

    public CollectionWithDrawlUploadVoucheViewModel(@NonNull Application application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    /**
     * Fetches an upload token and key, uploads the picked file with them and puts the key into the
     * slot chosen by the image flag.
     */
    public void getQiNiuToken(String path) {
        // The flag is copied before the request, so a setImgFlag for the next image cannot
        // redirect this upload. For example, an upload started with flag 1 still lands in
        // driverImgKeyLiveData even if the flag becomes 2 before it finishes.
        final int flag = imgFlag;
        addSubscribe(getRepository().getQiniuToken().subscribe(s -> {
            BasicMsg<QiNiuTokenMsg> obj = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
            });
            // The upload starts inside the token reply, using the key and token it carried; the
            // key the callback reports is what gets stored.
            FileUploadUtil.getInstance().uploadImg(path, obj.getMsg().getKey(), obj.getMsg().getToken(), new FileUploadUtil.FileManagerCallback() {
                @Override
                public void onSuccess(String key) {
                    getUC().getDismissDialogEvent().call();
                    if (flag == 0) {
                        // postValue may be called from any thread, so the callback need not run on
                        // the main thread.
                        carCaptainImgKeyLiveData.postValue(key);
                    } else if (flag == 1) {
                        driverImgKeyLiveData.postValue(key);
                    } else if (flag == 2) {
                        // A flag outside 0 to 2 stores no key, though the dialog still closes.
                        moneyToImgKeyLiveData.postValue(key);
                    }
                }

                @Override
                public void onError(String error) {
                    getUC().getDismissDialogEvent().call();
                    // On failure the slot keeps its earlier key, so picking the image again is a
                    // simple retry.
                    SunsToastUtils.showCenterShortToast("图片上传失败，请重新上传");
                }
            });
        }, throwable -> {
            getUC().getDismissDialogEvent().call();
        }, () -> {
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            getUC().getShowDialogEvent().call();
        }));
    }

    /**
     * Applies for the withdrawal; on success submitSucesssEvent fires.
     */
    public void submit() {
        // Keys go in slot order 0, 1, 2 (car captain, driver, money-to), not in field order;
        // swapping them would file the vouchers under the wrong names.
        addSubscribe(getRepository().pcTransportOrdPayeeOutCashApply(id, cardNumber, type, pwd,
                carCaptainImgKeyLiveData.getValue(), driverImgKeyLiveData.getValue(), moneyToImgKeyLiveData.getValue())
                .subscribe(s -> {
                    // The loading dialog is closed by the completion handler, not in this success
                    // handler.
                    SunsToastUtils.showCenterShortToast("提现申请成功，预计1-3个工作日到账");
                    uc.submitSucesssEvent.call();
                }, throwable -> {
                    getUC().getDismissDialogEvent().call();
                }, () -> {
                    getUC().getDismissDialogEvent().call();
                }, disposable -> {
                    getUC().getShowDialogEvent().call();
                }));
    }

    public class UIChangeObservable {
        public SingleLiveEvent<String> submitSucesssEvent = new SingleLiveEvent<>();
    }

    @Override
    public CollectionWithDrawlUploadVoucheModel createRepository() {
        return new CollectionWithDrawlUploadVoucheModel();
    }
}
