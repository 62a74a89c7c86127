/*
 * Drives the phone-and-code login screen. attemptLogin derives the enabled state of the send and
 * login buttons from the two fields and isSendSms. sendCode requests an SMS code and then runs a
 * countdown that is disposed on ON_DESTROY. login checks the input and the agreement box again
 * before calling Api.login. The remaining handlers dial the service number or open the agreement,
 * privacy and legal pages.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Logs in (or registers) with the phone number and an SMS code. The code can be sent again after a
 * 60-second countdown; the login button is enabled while the number is a mobile number and a code is
 * typed, and the agreements must be ticked. On success the reply is stored as the user info and its
 * auth code as the one the next start logs in with (SplashActivity), then home opens.
 */
public class LoginActivity extends LineBaseActivity {

    /** 客服电话 */
    private static final String SERVICE_TEL = "0000-0000000";
    private static final String PRIVACY_URL = "http://other-page.example/view/rule/index.html";

    @BindView(R.id.et_input_phone_number)
    EditText etInputPhoneNumber;
    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword;
    @BindView(R.id.view_login_cut_line)
    View viewLoginCutLine;
    @BindView(R.id.et_input_verification_code)
    EditText etInputVerificationCode;
    @BindView(R.id.tv_get_verification_code_btn)
    TextView tvGetVerificationCodeBtn;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_save_trouble_number)
    TextView tvSaveTroubleNumber;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement1)
    TextView tvAgreement1;
    @BindView(R.id.tv_agreement2)
    TextView tvAgreement2;
    @BindView(R.id.tv_agreement3)
    TextView tvAgreement3;
    @BindView(R.id.tv_agreement4)
    TextView tvAgreement4;
    @BindView(R.id.tv_agreement5)
    TextView tvAgreement5;

    /** True from a successful send until the countdown ends; the send button stays off meanwhile. */
    private boolean isSendSms = false;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        tvSaveTroubleNumber.setText("客服电话:");
        tvCall.setText(SERVICE_TEL);
        tvAgreement1.setText("《用户授权协议》");
        tvAgreement2.setText("《平台交易规则和保障条款》");
        tvAgreement3.setText("《平台运输协议》");
        tvAgreement4.setText("《隐私条款》");
        tvAgreement5.setText("《法律公告》");
        // Run once at start so that both buttons begin disabled or enabled to match whatever the
        // fields already hold.
        attemptLogin();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    /** Called on every change of either field: enables sending the code and logging in as the input allows. */
    void attemptLogin() {
        // RegexUtils.isMobileSimple checks the trimmed text, so spaces around the number do not
        // count against it.
        boolean isPhone = RegexUtils.isMobileSimple(etInputPhoneNumber.getText().toString().trim());
        boolean hasCode = !TextUtils.isEmpty(etInputVerificationCode.getText().toString().trim());
        // isPhone is required as well, so after a countdown, a number edited into an invalid one
        // keeps the button off.
        tvGetVerificationCodeBtn.setEnabled(isPhone && !isSendSms);
        // The login button ignores the agreement box; login checks that box only at tap time.
        btnSubmit.setEnabled(isPhone && hasCode);
    }

    void sendCode(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // Guards against a second send while a countdown runs.
        if (isSendSms) {
            return;
        }
        // The number is checked again here rather than trusting the button state alone.
        String tel = etInputPhoneNumber.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(tel)) {
            SunsToastUtils.showCenterShortToast("请输入正确的手机号");
            return;
        }
        // The loading state is turned off inside flatMap after a successful send, which is also
        // where isSendSms is set, or by onError and onComplete.
        showLoading(true);
        Api.sendVerifyCode(tel)
                .flatMap(new Function<String, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(String s) throws Exception {
                        SunsToastUtils.showCenterShortToast("发送成功");
                        showLoading(false);
                        isSendSms = true;
                        tvGetVerificationCodeBtn.setEnabled(false);
                        // The label starts at 60, and the first tick one second later shows 59.
                        tvGetVerificationCodeBtn.setText("60秒");
                        // 59, 58 … 0, one a second
                        return Observable.interval(1, TimeUnit.SECONDS)
                                .take(60)
                                .map(aLong -> (int) (60 - (aLong + 1)));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer i) {
                        // The 60th tick maps to 0, so the label is reset and attemptLogin
                        // recomputes both button states.
                        if (i == 0) {
                            isSendSms = false;
                            tvGetVerificationCodeBtn.setText("获取验证码");
                            attemptLogin();
                        } else {
                            tvGetVerificationCodeBtn.setText(i + "秒");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send also ends the loading state. isSendSms was never set, so
                        // the send button stays as attemptLogin left it.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        // Reached after the 60 ticks. The loading state was already cleared in
                        // flatMap, so this only repeats it.
                        showLoading(false);
                    }
                });
    }

    void login(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // Both inputs are trimmed the same way attemptLogin trims them.
        final String tel = etInputPhoneNumber.getText().toString().trim();
        final String code = etInputVerificationCode.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(tel)) {
            SunsToastUtils.showCenterShortToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            SunsToastUtils.showCenterShortToast("请输入短信验证码");
            return;
        }
        // The order of the checks decides which toast shows: the number first, then the code, then
        // the agreement box.
        if (!cbAgree.isChecked()) {
            SunsToastUtils.showCenterShortToast("请先阅读并同意协议");
            return;
        }
        Api.login(tel, code)
                .as(this.<String>getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String json) {
                        // The reply is parsed to get the auth code, while the raw JSON is stored
                        // unchanged through AppUtil.setUserInfo.
                        BasicMsg<UserInfoMsg> bean = JSON.parseObject(json, new TypeReference<BasicMsg<UserInfoMsg>>() {});
                        AppUtil.setUserInfo(json);
                        // SplashActivity logs in with this code at the next start
                        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), bean.getMsg().getAuth_code());
                        // Home may already be open below (a tab that asked for login): bring it back instead of a second one
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // finish() removes the login screen, so going back from home does not
                        // return to it.
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object result) {
                    }
                });
    }

    void call(View v) {
        // PhoneUtils.dial opens the dialer with the number filled in; it does not place the call.
        PhoneUtils.dial(SERVICE_TEL);
    }

    void gotoInfo(View v) {
        String title;
        // tv_agreement1 and tv_agreement2 each get their own title. Every other id, tv_agreement3
        // included, gets the third title, which AgreementRuleActivity receives as "title".
        switch (v.getId()) {
            case R.id.tv_agreement1:
                title = "用户授权协议(公用)";
                break;
            case R.id.tv_agreement2:
                title = "平台交易规则和保障条款(公用)";
                break;
            default:
                title = "平台运输协议(公用)";
                break;
        }
        startActivity(new Intent(mContext, AgreementRuleActivity.class).putExtra("title", title));
    }

    void gotoInfo2(View v) {
        // tv_agreement4 opens X5WebActivity with a title and PRIVACY_URL; any other id opens
        // LegalActivity.
        if (v.getId() == R.id.tv_agreement4) {
            startActivity(new Intent(mContext, X5WebActivity.class).putExtra("title", "隐私条款").putExtra("url", PRIVACY_URL));
        } else {
            startActivity(new Intent(mContext, LegalActivity.class));
        }
    }
}
