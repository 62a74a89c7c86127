/*
 * Sets or changes the payment password, with the mode taken from the has_pay_pwd intent extra.
 * Mode 1, the default, shows the old, new and repeat fields and the forgot-password link. Mode 2
 * shows two fields for a first password. The button runs setPassword, which checks the fields that
 * mode uses and then calls apiSetPassword. On success, apiSetPassword marks the cached user as
 * having a password, returns result code 2 and closes the screen.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class PayPasswordActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView
            toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar
            toolbar;
    @BindView(R.id.et_first_input_password)
    EditText etFirstInputPassword;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.et_second_input_password)
    EditText etSecondInputPassword;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.et_third_input_password)
    EditText etThirdInputPassword;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.et_fourth_input_password)
    EditText etFourthInputPassword;
    @BindView(R.id.ll_fourth)
    LinearLayout llFourth;
    @BindView(R.id.tv_forgetpassword)
    TextView
            tvForgetpassword;
    @BindView(R.id.btn_pay_password)
    Button
            btnPayPassword;
    /**
     * Mode read once in initView: 1 means change, 2 means initial setup; any other value keeps the
     * layout's default visibility and makes the button do nothing.
     */
    private int mHasPayPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods of this activity to its content view.
        ButterKnife.bind(this);

    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();

    }


    private void initView() {
        toolbarTitle.setText("支付密码");
        initToolbarNav(toolbar);
        // Falls back to 1 when the extra is absent, so a caller that passes nothing gets the
        // change-password form.
        mHasPayPwd = getIntent().getIntExtra("has_pay_pwd", 1);
        if (mHasPayPwd == 1) {
            //修改密码
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
            llThird.setVisibility(View.VISIBLE);
            llFourth.setVisibility(View.VISIBLE);
            tvForgetpassword.setVisibility(View.VISIBLE);

        }
        if (mHasPayPwd == 2) {

            //初始化密码
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.GONE);
            llFourth.setVisibility(View.GONE);
            tvForgetpassword.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btn_pay_password)
    void setPassword(View view) {
        // AntiShakeUtils rejects a repeated tap on the same view, so a double tap sends one
        // request.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The second field is never read in mode 1, and the third and fourth are never read in
        // mode 2.
        String mString_first_input_password = "";
        String mString_second_input_password = "";
        String mString_third_input_password = "";
        String mString_fourth_input_password = "";

        if (mHasPayPwd == 1) {


            mString_first_input_password = etFirstInputPassword.getText().toString();
            mString_third_input_password = etThirdInputPassword.getText().toString();
            mString_fourth_input_password = etFourthInputPassword.getText().toString();

            // Checks run in order and stop at the first failure, so only one toast appears; with
            // the old password empty and the new ones mismatched, only the old-password prompt
            // shows.
            if (TextUtils.isEmpty(mString_first_input_password)) {
                SunsToastUtils.showCenterShortToast("请输入旧密码");
                return;
            }

            if (TextUtils.isEmpty(mString_third_input_password)) {
                SunsToastUtils.showCenterShortToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(mString_fourth_input_password)) {
                SunsToastUtils.showCenterShortToast("请重复输入新密码");
                return;
            }
            // Only the two new entries are compared; "123456" and "123465" stop here with the
            // mismatch toast and no request.
            if (!mString_third_input_password.equals(mString_fourth_input_password)) {
                SunsToastUtils.showCenterShortToast("两次密码不一致");
                return;
            }

            // The repeat is sent as confirmpassword as well, even though it already matched
            // locally.
            apiSetPassword(mString_first_input_password, mString_third_input_password, mString_fourth_input_password);
        }


        if (mHasPayPwd == 2) {
            mString_first_input_password = etFirstInputPassword.getText().toString();
            mString_second_input_password = etSecondInputPassword.getText().toString();

            if (TextUtils.isEmpty(mString_first_input_password)) {
                SunsToastUtils.showCenterShortToast("请输入密码");
                return;
            }

            if (TextUtils.isEmpty(mString_second_input_password)) {
                SunsToastUtils.showCenterShortToast("请重复输入新密码");
                return;
            }
            if (!mString_first_input_password.equals(mString_second_input_password)) {
                SunsToastUtils.showCenterShortToast("两次密码不一致");
                return;
            }

            // Setup sends an empty old password, and both fields go as the new password and its
            // confirmation.
            apiSetPassword("", mString_first_input_password, mString_second_input_password);

        }

    }

    @OnClick(R.id.tv_forgetpassword)
    void gotoForget() {
        ActivityUtils.startActivity(ForgetPasswordActivity.class);
    }

    private void apiSetPassword(String oldpassword, String newpassword, String confirmpassword) {
        // The request is tied to the scope from getAutoDispose, and LoadingObserver gets this
        // activity cast from mContext.
        Api.setPayPassword(oldpassword, newpassword, confirmpassword).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String s) {
                SunsToastUtils.showCenterShortToast("设置支付密码成功～");
                // The cached user is updated, wrapped in a BasicMsg, written out as JSON and
                // stored back, so after success in either mode the cached has_pay_pwd reads 1.
                UserInfoMsg user = AppUtil.getUserInfo();//获取当前登录用户信息

                user.setHas_pay_pwd(1);//设置密码为真
                BasicMsg bean = new BasicMsg();
                bean.setMsg(user);
                String beanString = JSON.toJSONString(bean);
                AppUtil.setUserInfo(beanString);
                pop();
                // The result is set before finish so the caller receives code 2 when this screen
                // closes.
                setResult(2);
                finish();
            }

            @Override
            public void onFail(boolean noNet, Object o) {

            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_pay_password;
    }

}
