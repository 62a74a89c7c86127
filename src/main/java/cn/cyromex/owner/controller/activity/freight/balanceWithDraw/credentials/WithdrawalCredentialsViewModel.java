/*
 * Holds the withdrawal form state and runs its two requests: uploading a voucher image and
 * submitting the withdrawal. The Activity fills the amount, card number, account type and balance
 * type through the setters. It calls getQiNiuToken once per picked image and cashMoney once the
 * password is entered. Each upload first fetches a token and key from the repository, pushes the
 * file with FileUploadUtil and appends the returned key to imgKeyLiveData. That list is what the
 * Activity renders and what cashMoney sends. Both requests raise the loading dialog on subscribe
 * and dismiss it through getUC events.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.controller.activity.BalanceCountActivity;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.QiNiuTokenMsg;
import cn.cyromex.owner.util.FileUploadUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalCredentialsViewModel extends BaseViewModel<WithdrawalCredentialsModel> {

    /**
     * Starts as an empty ArrayList, so getValue is non-null unless something sets null. Keys are
     * appended to this same list object rather than replacing it.
     */
    public MutableLiveData<List<String>> imgKeyLiveData =new MutableLiveData<>(new ArrayList<>());
    public UIChangeObservable uc = new UIChangeObservable();

    private String pwd;
    /**
     * Amount string taken from the payNumEditTextValue extra; it is also shown in the password
     * dialog.
     */
    private String much;
    private String cardNumber;
    private String balanceType;
    private String accountType;

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getMuch() {
        return much;
    }

    public void setMuch(String much) {
        this.much = much;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void getQiNiuToken(String path) {
        addSubscribe(getRepository().getQiniuToken().subscribe(s -> {
            // The response is a JSON string that fastjson parses into BasicMsg<QiNiuTokenMsg>. The
            // token and key inside its msg part are used for the upload.
            BasicMsg<QiNiuTokenMsg> obj = JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>(){});
            String qiniuToken = obj.getMsg().getToken();
            String qiniuKey = obj.getMsg().getKey();
            // 上传到七牛
            FileUploadUtil.getInstance().uploadImg(path, qiniuKey, qiniuToken, new FileUploadUtil.FileManagerCallback() {
                @Override
                public void onSuccess(String key) {
                    getUC().getDismissDialogEvent().call();
                    // The key returned by the upload is appended and the same list object is
                    // posted again so observers hear of the change. postValue may be called from a
                    // background thread.
                    imgKeyLiveData.getValue().add(key);
                    imgKeyLiveData.postValue(imgKeyLiveData.getValue());
                }

                @Override
                public void onError(String error) {
                    getUC().getDismissDialogEvent().call();
                    SunsToastUtils.showCenterShortToast("图片上传失败，请重新上传");
                }
            });
        }, throwable -> {
            //请求刷新完成收回
            getUC().getDismissDialogEvent().call();
        }, () -> {
            //请求刷新完成收回
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            // The dialog is shown when the token request subscribes. The complete and error
            // handlers dismiss it, and the upload callbacks dismiss it again when the file upload
            // ends.
            getUC().getShowDialogEvent().call();
        }));
    }


    /**
     * Sends amount, card number, password, account type, balance type and the uploaded voucher
     * keys. On success the balance, withdrawal and credentials screens are all closed.
     */
    public void cashMoney(String psw) {
        // The key list is copied into a new ArrayList, so the request gets a snapshot that later
        // uploads cannot change.
        addSubscribe(getRepository().cashMoneyNew(getMuch(), getCardNumber(), psw, getAccountType(), getBalanceType(), new ArrayList<>(imgKeyLiveData.getValue()))
                .subscribe(s -> {
                    // The success handler does not dismiss the dialog itself; the completion
                    // handler does.
                    SunsToastUtils.showCenterShortToast("提现申请成功，预计1-3个工作日到账");
                    ActivityUtils.finishActivity(BalanceCountActivity.class);
                    ActivityUtils.finishActivity(WithDrawalActivity.class);
                    ActivityUtils.finishActivity(WithdrawalCredentialsActivity.class);
                }, throwable -> {
                    getUC().getDismissDialogEvent().call();
                }, () -> {
                    //请求刷新完成收回
                    getUC().getDismissDialogEvent().call();
                }, disposable -> {
                    getUC().getShowDialogEvent().call();
                })

        );
    }
    /**
     * UI发生改变的时候添加都收集类中，利用LiveData分发到view上
     */
    public class UIChangeObservable {
         // 提交成功
        public SingleLiveEvent<String> submitSucesssEvent = new SingleLiveEvent<>();
    }

    public WithdrawalCredentialsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public WithdrawalCredentialsModel createRepository() {
        // Each ViewModel instance gets its own WithdrawalCredentialsModel as its repository.
        return new WithdrawalCredentialsModel();
    }
}
