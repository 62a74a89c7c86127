/*
 * Shows a two-entry activity hub whose image taps open pages in X5WebActivity, passing a title and
 * a URL as the "title" and "url" extras. The invite page's query carries the saved session id, the
 * current user's id and type=1, while the cash-back page's URL is fixed. The screen also listens
 * on EventBus and closes itself when an event with code 100013 arrives.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareCenterActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_share1)
    ImageView ivShare1;
    @BindView(R.id.iv_share2)
    ImageView ivShare2;

    @Override
    public int setLayout() {
        return R.layout.activity_share_center;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("活动中心");
    }


    /**
     * Both images share one handler, and the anti-shake check returns early on rapid repeat taps
     * so one tap burst starts at most one web page.
     */
    @OnClick({R.id.iv_share2, R.id.iv_share1})
    void clickEvent(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_share1:
                // The session id is read from SPUtils under the name of RsaType.RSA_SESSIONID, and
                // the user id comes from AppUtil.getUserInfo().
                startActivity(new Intent(mContext, X5WebActivity.class)
                        .putExtra("title", "邀请好友")
                        .putExtra("url", "https://pages.logistics.example/view/share/index.html?sessionId=" + SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()) + "&uid=" + AppUtil.getUserInfo().getId() + "&type=1"));

                break;
            case R.id.iv_share2:
                startActivity(new Intent(mContext, X5WebActivity.class)
                        .putExtra("title", "充值返现")
                        .putExtra("url", "https://pages.logistics.example/view/recharge/cash_back3.html"));

                break;

            default:
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so finish() runs directly here; events with any other code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg) {
        if (msg.getCode() == 100013) {
            finish();
        }
    }

}
