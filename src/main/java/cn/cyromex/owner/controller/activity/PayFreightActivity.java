/*
 * Shows the freight bill for one order and collects its payment by wallet balance, Alipay or
 * WeChat Pay. onBindView reads the oid, isCityCar and other intent extras, then initData fetches
 * the bill and initView fills the labels and computes the remaining amount. The pay button either
 * goes straight to the balance password dialog (invoice orders) or opens PayOnlineDialog to pick a
 * method. The city-car flag chooses between two parallel sets of Alipay and WeChat requests.
 * Results return through EventBus handlers, and every success path posts event 51 with the list
 * position and closes the screen.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.PayFreightMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付运费
 */
public class PayFreightActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_head_img)
    ImageView tvHeadImg;
    @BindView(R.id.tv_basics_freight)
    TextView tvBasicFreight;
    @BindView(R.id.tv_daishou_coupon)
    TextView tvDaishouCoupon;
    @BindView(R.id.tv_server_money)
    TextView tvServerMoney;
    @BindView(R.id.tv_freight_total)
    TextView tvFreightTotal;
    @BindView(R.id.tv_freight_actual)
    TextView tvFreightActual;
    /**
     * Prefilled by initView with the remaining amount, then trimmed to two decimals by
     * payThisTime.
     */
    @BindView(R.id.et_pay_this_time)
    EditText etPayThisTime;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_still_need_pay)
    TextView tvStillNeedPay;
    /**
     * Shows the wallet balance as read from AppUtil.getUserInfo() at the moment the bill arrives.
     */
    @BindView(R.id.tv_company_wallet)
    TextView tvCompanyWallet;
    @BindView(R.id.rl_choose_pay_way)
    RelativeLayout rlChoosePayWay;
    /**
     * Hidden when the order already has a carrier or the payee phone is null.
     */
    @BindView(R.id.ll_payee_info)
    LinearLayout llPayeeInfo;
    /**
     * Visible only for invoice orders, which are also the orders that btn_pay sends straight to
     * balance payment.
     */
    @BindView(R.id.rl_company_wallet)
    RelativeLayout rlCompanyWallet;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    /**
     * Its listener, set in initView, keeps mCheck in step with the checked state.
     */
    @BindView(R.id.switch_btn)
    Switch switchBtn;


    /**
     * Stays empty until the switch is first toggled; after that it is "1" when checked and "2"
     * when unchecked.
     */
    private String mCheck = "";


    /**
     * Filled from payee_info id in initView and sent with the balance-payment request.
     */
    private String mPayeeId = "";//收款人编号
    private double mHasPayed = 0;
    /**
     * Holds freight plus service charge minus coupon, without subtracting what was already paid;
     * for example 100 + 5 - 0 gives 105.0.
     */
    private double mFreight = 0;
    private String hasCarrier = "";//是否已有承运人 1:已有承运人(不显示收款人信息)


    private int payway = 1;//1 余额 5 支付宝 6 微信

    /**
     * The default is replaced in onBindView by the isCityCar extra, which may be null; a null
     * value fails every "1".equals check and is treated as not a city car.
     */
    private String mIsCityCar = "2";//是否是同城专车 1 是 2 不是

    /**
     * Every payment and data request in this class uses this order id, so it must be set before
     * initData runs.
     */
    private String mOid = "";//订单编码

    @Override
    public int setLayout() {
        return R.layout.activity_pay_freight;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true because the @Subscribe handlers below receive payment results only while
        // this activity is registered with EventBus.
        return true;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        initToolbarNav(toolbar);

        toolbarTitle.setText("支付运费");

        // A missing extra gives null here, which the rest of the class handles as "not a city
        // car".
        mIsCityCar = getIntent().getStringExtra("isCityCar");//是否是同城专车 1 是 2 不是

        mOid = getIntent().getStringExtra("oid");

        // Pan mode shifts the window so the focused amount or password field stays visible above
        // the keyboard, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Runs last because the request it sends reads mOid, which is assigned just above.
        initData();
    }


    /**
     * Called only from the initData success callback, so payFreightMsg is already set when this
     * runs.
     */
    private void initView(PayFreightMsg payFreightMsg) {

        mHasPayed = payFreightMsg.getHas_payed_money();

        // An empty name, relation or phone shows the placeholder text; a null value is not matched
        // by the "" check and goes straight to setText.
        tvName.setText("".equals(payFreightMsg.getPayee_info().getName()) ? "暂未设置" : payFreightMsg.getPayee_info().getName());
        tvRelation.setText("".equals(payFreightMsg.getPayee_info().getPayee_relation()) ? "暂未设置" : payFreightMsg.getPayee_info().getPayee_relation());
        tvTel.setText("".equals(payFreightMsg.getPayee_info().getTel()) ? "暂未设置" : payFreightMsg.getPayee_info().getTel());
        ImageUtils.load("".equals(payFreightMsg.getPayee_info().getHeadimg()) ? "" : payFreightMsg.getPayee_info().getHeadimg(), tvHeadImg, mContext);

        tvBasicFreight.setText(payFreightMsg.getFreight() + "元");
        tvDaishouCoupon.setText(payFreightMsg.getCoupon() + "元");
        tvServerMoney.setText(payFreightMsg.getService_charge() + "元");

        // Each part goes through Double.valueOf before the arithmetic, and the sum is displayed
        // unformatted, so 105 appears as "105.0元".
        mFreight = Double.valueOf(payFreightMsg.getService_charge()) + Double.valueOf(payFreightMsg.getFreight())
                - Double.valueOf(payFreightMsg.getCoupon());
        tvFreightTotal.setText(mFreight + "元");

        // Shows the amount already paid as it came from the server, with no rounding.
        tvFreightActual.setText(payFreightMsg.getHas_payed_money() + "元");


        // The remaining amount is freight plus service charge minus coupon minus what has already
        // been paid. For example, 100 + 5 - 0 - 30 gives "75.00".
        stillNeedPay = Double.valueOf(payFreightMsg.getFreight()) + Double.valueOf(payFreightMsg.getService_charge())
                - Double.valueOf(payFreightMsg.getCoupon()) - Double.valueOf(payFreightMsg.getHas_payed_money());

        // Setting "75.00元" fires payThisTime: the dot is at index 2 and three characters follow
        // it, so the character at index 5 (the 元) is deleted and the field ends up "75.00".
        etPayThisTime.setText(String.format("%.2f", stillNeedPay) + "元");
        tvStillNeedPay.setText(String.format("%.2f", stillNeedPay) + "元");

        // Kept as text because payOrderByBalance takes it as a string parameter.
        mPayeeId = String.valueOf(payFreightMsg.getPayee_info().getId());


        // Attached once the bill has loaded, so toggles made before that do not change mCheck.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheck = "1";
                } else {
                    mCheck = "2";
                }
            }
        });


        // Read here rather than in onBindView; the payee section is hidden for "1" or for a null
        // payee phone, and shown in every other case.
        hasCarrier = getIntent().getStringExtra("hasCarrier");
        //hasCarrier不为1（无承运人）并且收款人电话不为空时，才显示收款人信息
        if ("1".equals(hasCarrier) || payFreightMsg.getPayee_info().getTel() == null) {
            llPayeeInfo.setVisibility(View.GONE);
        } else {
            llPayeeInfo.setVisibility(View.VISIBLE);
        }


        tvCompanyWallet.setText("余额:  " + AppUtil.getUserInfo().getCargo_balance());


        // Only the exact string "1" shows the wallet row; a missing extra hides it.
        if ("1".equals(getIntent().getStringExtra("isNeedInvoice"))) {
            rlCompanyWallet.setVisibility(View.VISIBLE);
        } else {
            rlCompanyWallet.setVisibility(View.GONE);
        }


    }


    /**
     * 获取支付运费数据
     */
    private void initData() {


        // The aim_link marker is sent only when the isAimPay extra is "1"; the balance payment
        // computes the same value again before its request.
        String isAimPay = "";

        if ("1".equals(getIntent().getStringExtra("isAimPay"))) {
            isAimPay = "aim_link";
        } else {
            isAimPay = "";
        }

        // Disposal is tied to the activity lifecycle by getAutoDispose(), so the callback cannot
        // reach initView after the screen is gone.
        Api.getFreightInfo(mOid, isAimPay)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<PayFreightMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<PayFreightMsg>>() {
                        });
                        // Stored in the field first, so payFreight can tell whether the bill has
                        // loaded before it opens the method dialog.
                        payFreightMsg = basicMsg.getMsg();
                        initView(payFreightMsg);
                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {

                    }
                });

    }


    /**
     * Null until initData succeeds; the non-invoice branch of payFreight does nothing while it is
     * still null.
     */
    private PayFreightMsg payFreightMsg = null;


    /**
     * 支付宝支付
     */
    private void alipay(String mCouponId) {
        // Alipay path for regular orders. The server returns an order token, and the SDK result
        // comes back to getMessage() as event ALIPAY_FREIGHT_SUCESS.
        Api.transportOrdPayFreightByAlipay(mOid, mCouponId)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {

                    @Override
                    public void onFail(boolean isNetError, Object data) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The response is expected to have a msg object holding the order string
                        // that is passed to the Alipay SDK as token.
                        JSONObject jsonObject = JSON.parseObject(data);
                        JSONObject msgObj = jsonObject.getJSONObject("msg");
                        String token = msgObj.getString("token");
                        final Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // PayTask needs an activity, and payV2 blocks until the Alipay
                                // flow finishes, so both run on the worker thread started below.
                                PayTask alipay = new PayTask(mContext);
                                Map<String, String> result = alipay.payV2(token, true);
                                // EventBus carries the result from this worker thread back to the
                                // main thread, where the ALIPAY_FREIGHT_SUCESS handler reads it.
                                EventBusUtils.post(new EventMessage<>(EventCode.ALIPAY_FREIGHT_SUCESS, result));
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    }

                });


    }


    /**
     * Takes the coupon id chosen in PayOnlineDialog, or "" when called from the invoice path.
     */
    private void showPayPasswordDialog(String mCouponId) {

        int has_pay_pwd = AppUtil.getUserInfo().getHas_pay_pwd();//是否设置支付密码 2 未设置

        // A value of 2 means no payment password is set, so the user is offered the password setup
        // screen instead of an entry dialog.
        if (has_pay_pwd == 2) {
            // The confirm popup is limited to 70% of screen width, for example 756 px on a 1080 px
            // wide screen.
            new XPopup.Builder(mContext)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您还未设置支付密码", "取消", "立即设置",
                            new OnConfirmListener() {
                                // Opens PayPasswordActivity and passes has_pay_pwd, which is 2 on
                                // this branch.
                                @Override
                                public void onConfirm() {
                                    // 跳转设置支付密码界面
                                    startActivity(new Intent(mContext, PayPasswordActivity.class)
                                            .putExtra("has_pay_pwd", has_pay_pwd));
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Cancelling only dismisses any showing snackbar and leaves
                                    // the freight screen open.
                                    SnackbarUtils.dismiss();
                                }
                            }, false)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        } else {
            // The password reaches the server only through this confirm callback.
            PasswordDialog payPasswordDialog = new PasswordDialog(mContext)
                    .setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String password) {
                            // A blank entry sends nothing, so no request goes out for an empty
                            // password.
                            if (!TextUtils.isEmpty(password)) {

                                String paySite = "";

                                // City-car orders and regular transport orders use different
                                // balance-payment endpoints, chosen here by the paySite value.
                                if ("1".equals(mIsCityCar)) {
                                    paySite = "incra_city_ord_pay_by_balance";
                                } else {
                                    paySite = "transport_ord_pay_freight_by_balance";
                                }


                                String isAimPay = "";

                                if ("1".equals(getIntent().getStringExtra("isAimPay"))) {
                                    isAimPay = "aim_link";
                                } else {
                                    isAimPay = "";
                                }
                                // Uses the same coupon, payee id and aim_link marker rules as the
                                // rest of the screen, so any change to them needs to be made here
                                // as well.
                                Api.payOrderByBalance(mOid, mCouponId, password, mPayeeId, paySite,isAimPay)
                                        .as(getAutoDispose())
                                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                            @Override
                                            public void onSuccess(String data) {
                                                // Balance payment has no external SDK, so success is
                                                // handled directly in this callback rather than
                                                // through an EventBus handler.
                                                SunsToastUtils.showCenterLongToast("支付成功");
                                                // The key is a string literal, which stays strongly
                                                // reachable, so the WeakHashMap keeps the entry
                                                // while the event is delivered.
                                                Map<String, Object> bPosition = new WeakHashMap<>();
                                                bPosition.put("bPosition", getIntent().getIntExtra("position", 0));
                                                // Event 51 with bPosition is posted by every success
                                                // path in this class, so other screens get the same
                                                // signal for each payment method.
                                                EventBusUtils.post(new EventMessage<>(51, bPosition));
                                                SnackbarUtils.dismiss();
                                                finish();
                                            }

                                            @Override
                                            public void onFail(boolean isNetError, Object data) {

                                            }
                                        });
                            }
                        }

                    });


            // Cancelling closes only the password dialog; the freight screen stays open so the
            // user can try again.
            payPasswordDialog.setCancelListen(new PasswordDialog.OnCancelListen() {
                @Override
                public void onCancel(String pay_password) {
                    payPasswordDialog.dismiss();
                }
            });
            // XPopup shows the PasswordDialog as a custom popup.
            new


                    XPopup

                    .Builder (mContext)
                    .asCustom(payPasswordDialog).

                    show();
        }
    }

    /**
     * 微信支付
     */
    private void wechatPay(String mCouponId) {
        // Regular-order WeChat request; the city-car request goes through cityCarWeChatPay
        // instead.
        Api.weixinZhifuyunfei(mOid, "", mCouponId)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<WechatPayMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        // The app id comes from the server response, and the API is registered
                        // with that id before sendReq is called.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, basicMsg.getMsg().getAppid());
                        api.registerApp(basicMsg.getMsg().getAppid());
                        try {
                            PayReq request = new PayReq();
                            request.appId = basicMsg.getMsg().getAppid();
                            request.partnerId = basicMsg.getMsg().getPartnerid();
                            request.prepayId = basicMsg.getMsg().getPrepayid();
                            request.nonceStr = basicMsg.getMsg().getNoncestr();
                            // PayReq expects the timestamp as text, so the numeric value is
                            // converted with String.valueOf.
                            request.timeStamp = String.valueOf(basicMsg.getMsg().getTimestamp());
                            // The WeChat Pay app request uses this fixed package value.
                            request.packageValue = "Sign=WXPay";
                            request.sign = basicMsg.getMsg().getSign();
                            // This tag marks the request as a regular freight payment; the
                            // city-car request sets city_car_pay instead.
                            request.extData = "pay_freight";
                            // After the request is sent, this class reacts to the WeChat result
                            // only through its EventBus handlers below.
                            api.sendReq(request);
                        } catch (Exception e) {
                            // A failure while building or sending the request is only logged, and
                            // the user gets no message.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {

                    }
                });

    }


    /**
     * Assigned in initView and used to prefill etPayThisTime and tvStillNeedPay.
     */
    double stillNeedPay = 0;

    /**
     * 支付按钮：需要开票时走余额支付，否则选择余额、支付宝或微信支付
     */
    @OnClick({R.id.btn_pay, R.id.rl_choose_pay_way})
    void payFreight(View view) {
        // Repeated quick taps are ignored, which stops a second payment dialog or request from
        // starting.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // btn_pay is the only case, so taps on rl_choose_pay_way pass through the switch without
        // any action.
        switch (view.getId()) {

            case R.id.btn_pay:

                // Invoice orders always go straight to balance payment with no coupon, which
                // matches the wallet row shown only for them.
                if ("1".equals(getIntent().getStringExtra("isNeedInvoice"))) {

                    showPayPasswordDialog("");

                } else {

                    if (payFreightMsg == null) {
                        break;
                    }
                    // The dialog gets the base freight value and the ordNum extra, then returns
                    // the chosen method and coupon through its confirm listener.
                    PayOnlineDialog payOnlineDialog = new PayOnlineDialog(mContext, String.valueOf(payFreightMsg.getFreight()), getIntent().getStringExtra("ordNum"), "",
                            false);
                    payOnlineDialog.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm(int way, String couponId) {
                            // Records the last method chosen in the dialog.
                            payway = way;
                            // Only 1 (balance), 5 (Alipay) and 6 (WeChat) are handled; any other
                            // value does nothing.
                            if (way == 1) {
                                showPayPasswordDialog(couponId);
                            }
                            if (way == 5) {

                                // City-car orders send the ordNum extra together with mOid and the
                                // coupon to their own Alipay request.
                                if ("1".equals(mIsCityCar)) {
                                    cityCarAlipay(getIntent().getStringExtra("ordNum"), couponId);
                                } else {
                                    alipay(couponId);
                                }


                            }
                            if (way == 6) {


                                // The same city-car split as for Alipay; the regular path calls
                                // wechatPay with only the coupon.
                                if ("1".equals(mIsCityCar)) {
                                    cityCarWeChatPay(getIntent().getStringExtra("ordNum"), couponId);
                                } else {
                                    wechatPay(couponId);
                                }
                            }
                        }
                    });
                    payOnlineDialog.setCancelListen(new PayOnlineDialog.OnCancelListen() {
                        @Override
                        public void onCancel(String pay_password) {

                            payOnlineDialog.dismiss();

                        }
                    });
                    // With dragging turned off, the method dialog can only be closed through its
                    // own controls.
                    new XPopup.Builder(mContext)
                            .enableDrag(false)
                            .asCustom(payOnlineDialog)
                            .show();


                }

                break;
        }
    }


    /**
     * 同城专车 支付支付宝
     */
    private void cityCarAlipay(String ordNum, String couponId) {

        // Disposal is bound to ON_DESTROY through AutoDispose directly, which has the same effect
        // as getAutoDispose() elsewhere.
        Api.incra_city_ord_pay_by_alipay(mOid, ordNum, couponId)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onFail(boolean isNetError, Object data) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        JSONObject msgObj = jsonObject.getJSONObject("msg");
                        String token = msgObj.getString("token");
                        final Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mContext);
                                Map<String, String> result = alipay.payV2(token, true);
                                // Posted as CITY_CAR_ALIPAY so that cityCarAliPay handles the
                                // result rather than getMessage.
                                EventBusUtils.post(new EventMessage<>(EventCode.CITY_CAR_ALIPAY, result));
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        // payV2 blocks, so it runs on a new thread and its result comes back
                        // through EventBus.
                        payThread.start();

                    }

                });
    }

    /**
     * 同城专车 支付微信
     */
    private void cityCarWeChatPay(String ordNum, String couponId) {

        // Mirrors wechatPay but calls the city-car endpoint, which also takes the ordNum extra.
        Api.incra_city_ord_pay_by_wxpay(mOid, ordNum, couponId)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<WechatPayMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, basicMsg.getMsg().getAppid());
                        api.registerApp(basicMsg.getMsg().getAppid());
                        try {
                            PayReq request = new PayReq();
                            request.appId = basicMsg.getMsg().getAppid();
                            request.partnerId = basicMsg.getMsg().getPartnerid();
                            request.prepayId = basicMsg.getMsg().getPrepayid();
                            request.nonceStr = basicMsg.getMsg().getNoncestr();
                            request.timeStamp = String.valueOf(basicMsg.getMsg().getTimestamp());
                            request.packageValue = "Sign=WXPay";
                            request.sign = basicMsg.getMsg().getSign();
                            // This tag marks the request as a city-car payment, as opposed to
                            // pay_freight for regular orders.
                            request.extData = "city_car_pay";
                            api.sendReq(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {

                    }
                });

    }


    @OnTextChanged(value = R.id.et_pay_this_time, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void payThisTime(Editable editable) {

        // The input is trimmed before the dot is located, but deletions are made on the live
        // editable.
        String temp = editable.toString().trim();
        // Only the first dot is considered; text without a dot is left as it is.
        int posDot = temp.indexOf(".");

        if (posDot < 0) {
            return;
        } else {

            // For "12.345" the dot is at index 2 and three characters follow it, so index 5 is
            // removed and "12.34" remains.
            if (temp.length() - posDot - 1 > 2) {
                // Deleting from the editable fires this callback again, so a longer tail loses one
                // character per pass until two decimals are left.
                editable.delete(posDot + 3, posDot + 4);
            }
        }
    }


    /**
     * 接收支付宝支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {

        // EventBus delivers every EventMessage to each handler in this class, so each one checks
        // the code and ignores the rest.
        if (msg.getCode() == EventCode.ALIPAY_FREIGHT_SUCESS) {
            // Wraps the raw map returned by payV2 so that the status and result can be read by
            // name.
            PayResult payResult = new PayResult((Map<String, String>) msg.getData());
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                SunsToastUtils.showCenterShortToast("支付成功");
                Map<String, Object> bPosition = new WeakHashMap<>();
                bPosition.put("bPosition", getIntent().getIntExtra("position", 0));
                EventBusUtils.post(new EventMessage<>(51, bPosition));
                finish();
            } else {
                // Any other status, including a missing one, only shows the failure toast and
                // keeps the screen open for another try.
                SunsToastUtils.showCenterShortToast("支付失败");
            }
        }

    }


    /**
     * 接收微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(EventMessage msg) {
        // Only WECHAT_PAY_FREIGHT_SUCCESS is acted on. Failure codes are handled in
        // cityCarWeChatPay(EventMessage).
        if (msg.getCode() == EventCode.WECHAT_PAY_FREIGHT_SUCCESS) {
            //微信支付成功
            SunsToastUtils.showCenterShortToast("支付成功");
            // The success steps are the same as for balance payment: post event 51 with the list
            // position, then close.
            Map<String, Object> bPosition = new WeakHashMap<>();
            bPosition.put("bPosition", getIntent().getIntExtra("position", 0));
            EventBusUtils.post(new EventMessage<>(51, bPosition));
            finish();

        }

    }

    /**
     * Overloads the private request method of the same name. This one is the EventBus handler:
     * WECHAT_PAY_ONLINE_FAILED reports failure and keeps the screen, and CITY_CAR_WECHAT_PAY notifies the
     * list and closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityCarWeChatPay(EventMessage msg) {
        // Codes not listed here fall through the switch and nothing happens.
        switch (msg.getCode()) {
            case EventCode.WECHAT_PAY_ONLINE_FAILED:
                //微信支付失败
                SunsToastUtils.showCenterShortToast("支付失败");
                break;
            // On a city-car WeChat success the list is notified before the toast is shown and the
            // screen is closed.
            case EventCode.CITY_CAR_WECHAT_PAY:
                Map<String, Object> bPosition = new WeakHashMap<>();
                bPosition.put("bPosition", getIntent().getIntExtra("position", 0));
                EventBusUtils.post(new EventMessage<>(51, bPosition));
                SunsToastUtils.showCenterShortToast("发货成功");
                finish();
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityCarAliPay(EventMessage msg) {
        // Handles the city-car Alipay result posted as event CITY_CAR_ALIPAY by cityCarAlipay(). The
        // success handling matches getMessage().
        if (msg.getCode() == EventCode.CITY_CAR_ALIPAY) {
            // The result map is the one posted from the worker thread in cityCarAlipay.
            PayResult payResult = new PayResult((Map<String, String>) msg.getData());
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Map<String, Object> bPosition = new WeakHashMap<>();
                bPosition.put("bPosition", getIntent().getIntExtra("position", 0));
                EventBusUtils.post(new EventMessage<>(51, bPosition));
                SunsToastUtils.showCenterShortToast("支付成功");
                finish();
            } else {
                // As in getMessage, a non-9000 status leaves the screen open so the user can pay
                // again.
                SunsToastUtils.showCenterShortToast("支付失败");
            }
        }
    }
}
