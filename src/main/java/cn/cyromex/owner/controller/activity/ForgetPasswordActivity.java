/*
 * Resets a password in two steps: request an SMS code, then submit that code with the new
 * password. sendCode calls Api.sendResetCode and, on its reply, switches into a 60-second
 * countdown that drives the send button's text and enabled state; isSendSms blocks further sends
 * while it runs. confirm checks both inputs and calls Api.resetPaypwd, and on success closes this
 * screen and PayPasswordActivity. The phone number shown comes from the stored user info.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_pwd1)
    TextView etPwd1;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_sendsms)
    Button btnSendsms;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * True from a successful send until the countdown reaches zero; while it is true, sendCode
     * returns at once.
     */
    private Boolean isSendSms = false;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }


    private void initView() {
        toolbarTitle.setText("重置密码");
        initToolbarNav(toolbar);
        // The displayed number comes from AppUtil's stored user info, not from user input.
        etPwd1.setText(AppUtil.getUserInfo().getTel());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forget_password;
    }

    @OnClick(R.id.btn_sendsms)
    void sendCode(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // Blocks a second send while a countdown runs; the button is disabled too, but only from
        // the first tick one second later, so this covers taps in that gap.
        if (isSendSms) {
            return;
        }
        Api.sendResetCode()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading(true);
                    }
                })
                .flatMap(new Function<String, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        SunsToastUtils.showCenterShortToast("发送成功");
                        showLoading(false);
                        isSendSms = true;
                        // interval emits 0, 1 … 59 one second apart and take(60) stops after 60
                        // values; the map turns tick n into 59 - n, so the button shows 59 down to
                        // 1 and the final 0 restores it, 60 seconds after the send.
                        return Observable.interval(1, TimeUnit.SECONDS)
                                .take(60)
                                .map(new Function<Long, Integer>() {
                                    @Override
                                    public Integer apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                                        return (int) (60 - (aLong + 1));
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Integer i) {
                        // Zero is the last tick, reached only if the activity lives the full
                        // minute; it re-enables sending.
                        if (i == 0) {
                            isSendSms = false;
                            btnSendsms.setEnabled(true);
                            btnSendsms.setText("获取验证码");
                        } else {
                            btnSendsms.setEnabled(false);
                            btnSendsms.setText(i + "秒");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failed send arrives here with loading still shown, so it is hidden;
                        // isSendSms stays false because it is set only after success.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    @OnClick(R.id.btn_confirm)
    void confirm(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        final String pwd = etPwd2.getText().toString();
        final String code = etCode.getText().toString();

        // Both checks reject only empty text, so whitespace passes; the password is checked first,
        // so with both empty the user sees the password prompt.
        if (TextUtils.isEmpty(pwd)) {
            SunsToastUtils.showCenterShortToast("请输入新密码");
            return;
        }

        if (code.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请输入短信验证码");
            return;
        }

        Api.resetPaypwd(code, pwd)
                .as(this.<String>getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String model) {
                        SunsToastUtils.showCenterShortToast("重置密码成功");
                        // Closes this screen and any open PayPasswordActivity through
                        // ActivityUtils, returning past both.
                        ActivityUtils.finishActivity(ForgetPasswordActivity.class);
                        ActivityUtils.finishActivity(PayPasswordActivity.class);
                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object result) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views here after super.onCreate; the layout from setLayout must
        // already be set for the lookups to find their views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
