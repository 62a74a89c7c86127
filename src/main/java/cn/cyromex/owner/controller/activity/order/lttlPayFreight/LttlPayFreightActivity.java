/*
 * Loads the order's freight figures once at start and shows them as two-decimal amounts. The pay
 * button then branches: an invoiced order goes straight to a balance password dialog, and any
 * other order opens a chooser whose choice leads to balance, Alipay or WeChat. A balance payment
 * reports success through a view model event, Alipay runs PayTask on a worker thread and posts its
 * result over EventBus, and WeChat results also arrive over EventBus. onPayResult handles those
 * events on the main thread. The activity registers with EventBus in initData and unregisters in
 * onDestroy.
 */
package cn.cyromex.owner.controller.activity.order.lttlPayFreight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import cn.cyromex.owner.BR;
import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.controller.activity.PayPasswordActivity;
import cn.cyromex.owner.databinding.ActivityLttlPayFreightBinding;
import cn.cyromex.owner.json.LttlFreightInfogMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.MoneyUtil;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.lxj.xpopup.XPopup;
import com.suns.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays the freight of an LTL waybill from the delivering list. Extras: "id" (order id),
 * "is_need_invoice" ("1" pays from the balance only, with no coupon) and "ordNum". Shows the freight,
 * service charge, total, paid and still to pay; the pay button opens the way chooser (balance,
 * Alipay, WeChat) or, for an invoiced order, the pay password. A payment that went through finishes
 * the screen; the list reloads when it is shown again.
 */
public class LttlPayFreightActivity extends BaseActivity<ActivityLttlPayFreightBinding, LttlPayFreightViewModel> {

    /**
     * mId only loads the freight; mOrdNum names the order in the chooser and in every pay request.
     */
    private String mId;
    private String mIsNeedInvoice;
    private String mOrdNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lttl_pay_freight;
    }

    @Override
    public int initVariableId() {
        return BR.lttlPayFreightViewModel;
    }

    @Override
    public LttlPayFreightViewModel initViewModel() {
        return new ViewModelProvider(this).get(LttlPayFreightViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
        // Compared with "1" everywhere; null or any other value takes the chooser path.
        mIsNeedInvoice = getIntent().getStringExtra("is_need_invoice");
        mOrdNum = getIntent().getStringExtra("ordNum");
        binding.toolbarContainer.toolbarTitle.setText("支付运费");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(view -> finish());
        binding.btnPay.setOnClickListener(view -> {
            // Anti-shake drops quick repeat taps, so the dialogs do not open twice.
            if (AntiShakeUtils.isInvalidClick(view)) return;
            // Nothing to pay before the freight has arrived.
            if (viewModel.freightInfo.getValue() != null) {
                pay(viewModel.freightInfo.getValue());
            }
        });
        // Registration lasts until onDestroy, so Alipay and WeChat results posted while the
        // payment app is on top still reach onPayResult.
        EventBusUtils.register(this);
        viewModel.getFreightInfo(mId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.freightInfo.observe(this, info -> {
            // The freight is shown as received, while the other figures go through money(); a null
            // figure is formatted as 0.
            binding.tvFreight.setText(info.getFreight());
            binding.tvService.setText(money(info.getService()));
            binding.tvAllFreight.setText(money(info.getAllFreight()));
            binding.tvHasPayed.setText(money(info.getHasPayed()));
            binding.tvNeedPay.setText(money(info.getNeedPay()));
        });
        // Fires only on the balance path; Alipay and WeChat finish the screen through onPayResult.
        viewModel.paySuccess.observe(this, v -> {
            SunsToastUtils.showCenterLongToast("支付成功");
            finish();
        });
        viewModel.alipayToken.observe(this, token -> {
            // PayTask.payV2 blocks until the Alipay flow ends; its result comes back as event
            // LTTL_ALIPAY_ORDER_LIST_SUCCESS.
            new Thread(() -> {
                Map<String, String> result = new PayTask(LttlPayFreightActivity.this).payV2(token, true);
                // The result map is posted unchanged; onPayResult wraps it in PayResult.
                EventBusUtils.post(new EventMessage<>(EventCode.LTTL_ALIPAY_ORDER_LIST_SUCCESS, result));
            }).start();
        });
        viewModel.wechatPayReq.observe(this, this::sendWechatPay);
    }

    private static String money(Double value) {
        // Mapping null to 0 means MoneyUtil never receives a null.
        return MoneyUtil.getTwoDecemalMoneyByDouble(value == null ? 0 : value);
    }

    private void pay(LttlFreightInfogMsg info) {
        // Both dialogs get this formatted string, not the raw double.
        String needPay = money(info.getNeedPay());
        if ("1".equals(mIsNeedInvoice)) {
            // The invoiced path skips the chooser, so an empty coupon id is sent.
            showPayPasswordDialog("", needPay);
            return;
        }
        PayOnlineDialog payOnlineDialog = new PayOnlineDialog(this, needPay, mOrdNum, "1");
        // Way 1 goes to the balance password, 5 to Alipay and 6 to WeChat; any other value does
        // nothing.
        payOnlineDialog.setOnConfirmClickListener((payWay, couponId) -> {
            if (payWay == 1) {
                showPayPasswordDialog(couponId, needPay);
            }
            if (payWay == 5) {
                viewModel.payByAlipay(mOrdNum, couponId);
            }
            if (payWay == 6) {
                viewModel.payByWxpay(mOrdNum, couponId);
            }
        });
        payOnlineDialog.setCancelListen(msg -> payOnlineDialog.dismiss());
        // The chooser cannot be closed by tapping outside or by dragging.
        new XPopup.Builder(this).dismissOnTouchOutside(false).enableDrag(false).asCustom(payOnlineDialog).show();
    }

    /**
     * has_pay_pwd 2: no pay password yet, so the user is offered to set one and nothing is paid.
     * The balance shown is cargo_balance for an invoiced order, cargo_balance2 otherwise.
     */
    private void showPayPasswordDialog(String couponId, String needPay) {
        // Read from AppUtil on every call, so a password set in the meantime is seen on the next
        // tap.
        int hasPayPwd = AppUtil.getUserInfo().getHas_pay_pwd();
        if (hasPayPwd == 2) {
            new XPopup.Builder(this)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您还未设置支付密码", "取消", "立即设置",
                            () -> startActivity(new Intent(this, PayPasswordActivity.class).putExtra("has_pay_pwd", hasPayPwd)),
                            SnackbarUtils::dismiss, false)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
            return;
        }
        // For example, is_need_invoice "1" shows cargo_balance, while null or "0" shows
        // cargo_balance2.
        String balance = "1".equals(mIsNeedInvoice) ? AppUtil.getUserInfo().getCargo_balance()
                : AppUtil.getUserInfo().getCargo_balance2();
        PasswordDialog passwordDialog = new PasswordDialog(this, mIsNeedInvoice, balance, needPay);
        passwordDialog.setOnConfirmListener(password -> {
            // An empty password sends nothing and leaves the dialog open.
            if (!TextUtils.isEmpty(password)) {
                passwordDialog.dismiss();
                // The dialog is closed before the request, so after a failed payment the user
                // reopens it with the pay button.
                viewModel.payByBalance(mOrdNum, couponId, password);
            }
        });
        passwordDialog.setCancelListen(msg -> passwordDialog.dismiss());
        // Back press and taps outside cannot close the password dialog; only its own buttons can.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(passwordDialog).show();
    }

    /**
     * Hands the prepay request to WeChat; its answer comes back as event LTTL_WXPAY_ORDER_LIST_SUCCESS or
     * WECHAT_PAY_ONLINE_FAILED.
     */
    private void sendWechatPay(WechatPayMsg msg) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, msg.getAppid());
        // The app id comes from the server reply each time, not from a constant.
        api.registerApp(msg.getAppid());
        PayReq req = new PayReq();
        req.appId = msg.getAppid();
        req.partnerId = msg.getPartnerid();
        req.prepayId = msg.getPrepayid();
        req.nonceStr = msg.getNoncestr();
        req.timeStamp = String.valueOf(msg.getTimestamp());
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.sign = msg.getSign();
        // WeChat returns extData unchanged in its pay response, so the receiver can tell this
        // payment apart.
        req.extData = "lttl_order_list_pay";
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(EventMessage msg) {
        // Any other event code is ignored, since every posted EventMessage reaches this
        // subscriber.
        switch (msg.getCode()) {
            case EventCode.LTTL_ALIPAY_ORDER_LIST_SUCCESS:
                // The unchecked cast relies on this code being posted only with the Map from the
                // Alipay thread.
                PayResult payResult = new PayResult((Map<String, String>) msg.getData());
                // Only result status "9000" counts as success and finishes the screen; any other
                // status shows the failure toast and keeps it open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    SunsToastUtils.showCenterLongToast("支付成功");
                    finish();
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
            case EventCode.LTTL_WXPAY_ORDER_LIST_SUCCESS:
                SunsToastUtils.showCenterLongToast("支付成功");
                finish();
                break;
            case EventCode.WECHAT_PAY_ONLINE_FAILED:
                SunsToastUtils.showCenterShortToast("支付失败");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super ends delivery of events to this activity before it is torn
        // down.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }
}
