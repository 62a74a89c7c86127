/*
 * Shows one wallet balance and what can be done with it, the balance type being read from the
 * intent in onBindView. onResume reloads the user info on every return and shows the matching
 * amount. For a recharge, the entered amount goes through a chooser dialog to an Alipay or WeChat
 * order; each outcome comes back as an event bus message in onPayResult, which opens the result
 * screen with the amount and pay way saved when the way was chosen. Withdraw, money record and
 * withdrawal history each open their own screen.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.history.WithdrawalHistoryActivity;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.ChooseRechargeWayDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * One balance of the wallet, chosen by the "balanceType" extra ("1" cargo_balance2, "2"
 * payee_balance, "3" cargo_balance, as MoneyRecordActivity reads them): the amount, recharge (type
 * "1", the balance ChooseRechargeWayDialog shows; Alipay 5 or WeChat 6), withdraw
 * (WithDrawalActivity), its records (MoneyRecordActivity) and the withdrawal records.
 */
public class BalanceCountActivity extends LineBaseActivity {

    private TextView tvBalance;
    private EditText etRechargeMoney;
    /**
     * The raw extra; a value other than "1", "2" or "3" shows no amount and hides recharge.
     */
    private String mBalanceType;
    /**
     * Amount of the recharge in progress: set when a pay way is chosen and cleared by showResult,
     * so a non-null value means a payment from this screen is waiting for its result.
     */
    private String mRechargeMoney;
    /**
     * Pay way code from the dialog, 5 for Alipay or 6 for WeChat, passed on to the result screen.
     */
    private int mPayWay;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mBalanceType = getIntent().getStringExtra("balanceType");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        tvBalance = findViewById(R.id.tv_balance);
        etRechargeMoney = findViewById(R.id.et_recharge_money);
        // Only type 1 can be recharged; every other type hides the whole recharge row.
        int recharge = "1".equals(mBalanceType) ? View.VISIBLE : View.GONE;
        findViewById(R.id.ll_recharge).setVisibility(recharge);
        findViewById(R.id.tv_recharge).setOnClickListener(this::recharge);
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) return;
            Intent intent = new Intent(this, WithDrawalActivity.class);
            intent.putExtra("mBalanceType", mBalanceType);
            // Passes the amount as the text on screen, so it shows whatever the last successful
            // loadBalance set.
            intent.putExtra("balanceMoney", tvBalance.getText().toString());
            startActivity(intent);
        });
        findViewById(R.id.tv_money_record).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) return;
            startActivity(new Intent(this, MoneyRecordActivity.class).putExtra("balanceType", mBalanceType));
        });
        findViewById(R.id.tv_withdrawal_history).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) return;
            startActivity(new Intent(this, WithdrawalHistoryActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the amount is current after coming back from a withdrawal or a
        // recharge result.
        loadBalance();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registers the screen on the event bus, so onPayResult receives the payment results.
        return true;
    }

    /** Refreshes the stored user info and shows the balance of this screen's type. */
    @SuppressLint("AutoDispose")
    private void loadBalance() {
        Api.getUserInfo().as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext, false) {
            @Override
            public void onSuccess(String s) {
                // The raw response goes to AppUtil.setUserInfo before it is parsed here for the
                // balance.
                AppUtil.setUserInfo(s);
                UserInfoMsg info = JSON.parseObject(s, new TypeReference<BasicMsg<UserInfoMsg>>() {
                }).getMsg();
                if ("1".equals(mBalanceType)) {
                    tvBalance.setText(info.getCargo_balance2());
                } else if ("2".equals(mBalanceType)) {
                    tvBalance.setText(info.getPayee_balance());
                } else if ("3".equals(mBalanceType)) {
                    tvBalance.setText(info.getCargo_balance());
                }
            }

            // A failed load leaves the amount on screen unchanged.
            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    private void recharge(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // Only emptiness is checked; the text goes on to the dialog and the server as typed.
        String money = etRechargeMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            SunsToastUtils.showCenterLongToast("请输入金额");
            return;
        }
        ChooseRechargeWayDialog dialog = new ChooseRechargeWayDialog(this, money);
        dialog.setOnConfirmClickListener(payWay -> {
            // Both are saved now because the result arrives later through onPayResult, and
            // showResult reads them there.
            mRechargeMoney = money;
            mPayWay = payWay;
            // Any other pay way code starts no payment.
            if (payWay == 5) {
                alipayRecharge(money);
            } else if (payWay == 6) {
                wxRecharge(money);
            }
        });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    @SuppressLint("AutoDispose")
    private void alipayRecharge(String money) {
        Api.appUserRechargeByAlipay(money).as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                // The order string for the Alipay SDK is the token field inside msg.
                JSONObject msgObj = JSON.parseObject(data).getJSONObject("msg");
                String token = msgObj.getString("token");
                // 必须异步调用
                new Thread(() -> {
                    PayTask alipay = new PayTask(mContext);
                    // payV2 blocks until the Alipay flow ends and returns its result map, which is
                    // why this runs on its own thread; true asks the SDK to show its loading UI.
                    // The map is posted as ALIPAY_SUCESS and handled on the main thread.
                    Map<String, String> result = alipay.payV2(token, true);
                    EventBusUtils.post(new EventMessage<>(EventCode.ALIPAY_SUCESS, result));
                }).start();
            }

            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void wxRecharge(String money) {
        Api.wechatPayFreight(money, "")
                .as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                WechatPayMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<WechatPayMsg>>() {
                }).getMsg();
                // The app id comes from the server's response and is registered before the request
                // is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, msg.getAppid());
                api.registerApp(msg.getAppid());
                PayReq request = new PayReq();
                request.appId = msg.getAppid();
                request.partnerId = msg.getPartnerid();
                request.prepayId = msg.getPrepayid();
                request.nonceStr = msg.getNoncestr();
                request.timeStamp = String.valueOf(msg.getTimestamp());
                // The fixed package value that WeChat's app-pay request expects.
                request.packageValue = "Sign=WXPay";
                request.sign = msg.getSign();
                // Tags the request as a recharge; WeChat returns extData with its response.
                request.extData = "recharge";
                // No WeChat to take the request: the recharge stays unpaid.
                if (!api.sendReq(request)) {
                    showResult(false);
                }
            }

            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case EventCode.ALIPAY_SUCESS:
                // The Alipay event carries the result map posted from the payment thread.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) eventMessage.getData());
                // resultStatus 9000 means paid.
                showResult(TextUtils.equals(payResult.getResultStatus(), "9000"));
                break;
            case EventCode.WECHAT_PAY_SUCCESS:
                // A WeChat success opens the result screen as a success without checking
                // mRechargeMoney.
                showResult(true);
                break;
            case EventCode.WECHAT_PAY_ONLINE_FAILED:
                // A failure opens a result only while this screen has a recharge waiting, so a
                // failure event from elsewhere opens nothing here.
                if (mRechargeMoney != null) {
                    showResult(false);
                }
                break;
            default:
                break;
        }
    }

    private void showResult(boolean success) {
        Intent intent = new Intent(this, RechargeSuccessOrFailActivity.class);
        intent.putExtra("recharge_state", success);
        intent.putExtra("pay_way", mPayWay);
        intent.putExtra("pay_money", mRechargeMoney);
        startActivity(intent);
        // Cleared so a later WeChat failure event does not open a second result screen for the
        // same payment.
        mRechargeMoney = null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_balance_count;
    }
}
