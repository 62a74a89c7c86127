/*
 * Shows a pay-password entry and a logout button. The pay-password click needs a stored user from
 * AppUtil.getUserInfo; without one it shows the login dialog instead of opening
 * PayPasswordActivity. Logout asks for confirmation before it acts, then finishes this screen.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Settings of the Mine tab: the pay password (set when the user has none, has_pay_pwd 2, else change)
 * and log out, which clears the stored user and auth code and returns to login (AppUtil.logout).
 */
public class SettingActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_pay_password)
    TextView tvPayPassword;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("设置");
        initToolbarNav(toolbar);
        tvPayPassword.setText("支付密码");
        btnLogout.setText("退出登录");
    }

    /**
     * A click that AntiShakeUtils rejects as too quick is ignored before either action runs.
     */
    @OnClick({R.id.tv_pay_password, R.id.btn_logout})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay_password:
                // With a user, the has_pay_pwd extra is 2 only when the user's value is 2, and 1
                // for any other value, so PayPasswordActivity only ever receives 1 or 2.
                UserInfoMsg user = AppUtil.getUserInfo();
                if (user == null) {
                    AppUtil.showLoginDialog(mContext);
                    return;
                }
                // 2: no pay password yet (set); otherwise change it.
                startActivity(new Intent(mContext, PayPasswordActivity.class)
                        .putExtra("has_pay_pwd", user.getHas_pay_pwd() == 2 ? 2 : 1));
                break;
            case R.id.btn_logout:
                // The dialog has an empty title. Logout and finish() run only on confirm;
                // cancelling leaves the user logged in and this screen open.
                new XPopup.Builder(mContext)
                        .asConfirm("", "确定退出登录吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppUtil.logout();
                                finish();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout that the base activity inflates before the views are bound.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }
}
