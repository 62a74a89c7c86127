/*
 * Bottom popup where the user picks how to pay an amount and can apply a coupon, then passes the
 * choice to a confirm listener. onCreate finds the views and runs updateView to preselect a method
 * from the stored balance. It then wires the click handlers and requests the coupon list to fill
 * the coupon row's label. Picking a coupon in ChooseCouponDialog triggers a server quote, and its
 * new amount goes back through updateView, so the preselection can change. payWay and mCouponId
 * are the shared state read on submit, and the flags mIsUseYuePay, mIsAddFreight and mIsAimPay
 * decide which rows show.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.controller.activity.X5WebActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CouponFreightMsg;
import cn.cyromex.owner.json.CouponMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PayOnlineDialog extends BottomPopupView {

    private String payMoney;
    /**
     * mCouponId stays empty until a coupon quote returns code 0. mOrderNum is sent with that quote
     * request and stays empty when the first constructor is used.
     */
    private String mCouponId = "", mOrderNum = "";
    /**
     * The aim-pay row shows only when this is "1" and the stored IS_OPEN_AIM_PAY preference is
     * also "1"; the default "2" keeps it hidden.
     */
    private String mIsAimPay = "2";
    private boolean mIsUseYuePay = true;
    /**
     * A value of 1 hides the balance row, forces the non-balance default in updateView and blocks
     * coupon selection. Only the first constructor sets it; the others leave it at 0.
     */
    private int mIsAddFreight = 0;
    private String mIsLttl = "";
    private OnConfirmClickListener onConfirmClickListener;

    private RelativeLayout rlYuePay, rlWXPay, rlAliPay, rlChooseCoupon, rlIsAimPay;
    private ImageView ivYuePay, ivWXPay, ivAliPay, ivIsAimPay;
    private ImageView ivJumpToActivity;
    private TextView tvPayMoney, tvNotEnough, tvRemaining, tvYue, tvText2, tvCouponFreight;


    /**
     * Used for an added freight charge, so mOrderNum and mIsLttl stay empty and coupon selection
     * is blocked when mIsAddFreight is 1.
     */
    public PayOnlineDialog(@NonNull Context context, String payMoney, int mIsAddFreight) {
        super(context);
        this.payMoney = payMoney;
        this.mIsAddFreight = mIsAddFreight;
    }

    public PayOnlineDialog(@NonNull Context context, String payMoney, String mOrderNum, String mIsLttl) {
        super(context);
        this.payMoney = payMoney;
        this.mOrderNum = mOrderNum;
        this.mIsLttl = mIsLttl;
    }

    public PayOnlineDialog(@NonNull Context context, String payMoney, String mOrderNum, String mIsLttl, String mIsAimPay) {
        super(context);
        this.payMoney = payMoney;
        this.mOrderNum = mOrderNum;
        this.mIsLttl = mIsLttl;
        this.mIsAimPay = mIsAimPay;
    }

    public PayOnlineDialog(@NonNull Context context, String payMoney, String mOrderNum, String mIsLttl, boolean mIsUseYuePay) {
        super(context);
        this.payMoney = payMoney;
        this.mOrderNum = mOrderNum;
        this.mIsLttl = mIsLttl;
        this.mIsUseYuePay = mIsUseYuePay;
    }

    /**
     * Method code sent to the confirm listener: 1, 6, 5 and 7 match the rlYuePay, rlWXPay,
     * rlAliPay and rlIsAimPay rows. updateView overwrites this default before the user can tap.
     */
    private int payWay = 1;

    /**
     * Must be set for the close button to do anything; see its handler.
     */
    private OnCancelListen cancelListen = null;


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_online;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        KeyboardUtils.hideSoftInput(this);
        initView();
        updateView(payMoney);
        initOnClick();
        getCouponList();
    }

    /**
     * Only sets the coupon row's label: one text when the returned list has entries, another when
     * it is empty. Errors leave the label as laid out.
     */
    private void getCouponList() {
        Api.get_my_coupon().subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                BasicMsg<CouponMsg> msgBasicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<CouponMsg>>() {
                });
                CouponMsg data = msgBasicMsg.getMsg();
                if (data.getList().size() > 0) {
                    tvCouponFreight.setText("有可用优惠券");
                } else {
                    tvCouponFreight.setText("暂无可用优惠券");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks the server for the price with coupon cId applied. On code 0 the coupon is kept for
     * submit; otherwise mCouponId is cleared, but the returned new_much and coupon values are
     * shown either way. The new amount also goes through updateView. For example, with a balance
     * of 60, an 80 total (payWay 6) cut to 50 by the coupon switches the preselection to payWay 1.
     */
    private void getCouponFreight(final String cId) {
        Api.get_coupon_freight("", mOrderNum, cId, mIsLttl).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                BasicMsg<CouponFreightMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<CouponFreightMsg>>() {
                });
                if (msg.getCode() == 0) {
                    mCouponId = cId;
                } else {
                    mCouponId = "";
                }
                // Shown without the ¥ prefix and decimal trimming that initView applies to the
                // original amount.
                tvPayMoney.setText(msg.getMsg().getNew_much());
                tvCouponFreight.setText("- " + msg.getMsg().getCoupon() + " 元");
                updateView(msg.getMsg().getNew_much());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initOnClick() {

        rlYuePay.setOnClickListener(view -> choosePayway(1));
        rlWXPay.setOnClickListener(view -> choosePayway(6));
        rlAliPay.setOnClickListener(view -> choosePayway(5));
        rlIsAimPay.setOnClickListener(view -> choosePayway(7));

        // Without a cancel listener, the tap neither notifies anyone nor dismisses the dialog.
        findViewById(R.id.close).setOnClickListener(view -> {
            if (cancelListen != null) {
                cancelListen.onCancel("cancel");
                dismiss();
            }
        });

        // Reports the current payWay and mCouponId, then dismisses whether or not a listener is
        // set.
        findViewById(R.id.submit).setOnClickListener(view -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm(payWay, mCouponId);
            }
            dismiss();
        });

        rlChooseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added freight charges can't take coupons, so a toast is shown instead of the
                // picker.
                if (mIsAddFreight == 1) {
                    SunsToastUtils.showCenterLongToast("追加运费无法使用优惠券");
                    return;
                }
                ChooseCouponDialog dialog = new ChooseCouponDialog(getContext());
                new XPopup.Builder(getContext())
                        .asCustom(dialog)
                        .show();
                // Registered after show(). An empty id from the picker is ignored, leaving the
                // current coupon and price unchanged.
                dialog.setOnConfirmListener(new ChooseCouponDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String id) {
                        if (!AppUtil.isEmpty(id)) {
                            getCouponFreight(id);
                        }
                    }
                });
            }
        });

        ivJumpToActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so only one web page opens.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                ActivityUtils.startActivity(new Intent(getContext(), X5WebActivity.class)
                        .putExtra("title", "充值返现")
                        .putExtra("url", "https://other-page.freight.example/view/recharge/cash_back3.html"));
            }
        });

    }

    /**
     * Records the code and shows only the matching row's check icon. A code other than 1, 5, 6 or
     * 7 changes payWay without touching any icon.
     */
    private void choosePayway(int payway) {
        payWay = payway;
        switch (payway) {
            case 1:
                ivYuePay.setVisibility(View.VISIBLE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.GONE);
                ivIsAimPay.setVisibility(View.GONE);
                break;
            case 6:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.VISIBLE);
                ivAliPay.setVisibility(View.GONE);
                ivIsAimPay.setVisibility(View.GONE);
                break;
            case 5:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.VISIBLE);
                ivIsAimPay.setVisibility(View.GONE);
                break;
            case 7:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.GONE);
                ivIsAimPay.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Compares the stored balance with payMoney, both parsed as doubles, so a non-numeric value
     * throws NumberFormatException. The balance row is disabled and greyed, the not-enough note is
     * shown and payWay is set to 6 if the balance is short, balance pay is off, or mIsAddFreight
     * is 1 (for example, a balance of 50 against 80). The second test is the exact opposite when
     * mIsAddFreight is 0 or 1, and it restores payWay 1 with normal colours. For any other
     * mIsAddFreight value, neither branch runs.
     */
    private void updateView(String payMoney) {
        String amount = AppUtil.getUserInfo().getCargo_balance2();
        tvYue.setText(amount);
        if (Double.valueOf(amount) < Double.valueOf(payMoney) || !mIsUseYuePay || mIsAddFreight == 1) {
            tvNotEnough.setVisibility(View.VISIBLE);
            ivWXPay.setVisibility(View.VISIBLE);
            rlYuePay.setEnabled(false);
            payWay = 6;
            ivAliPay.setVisibility(View.GONE);
            ivIsAimPay.setVisibility(View.GONE);
            tvRemaining.setTextColor(getResources().getColor(R.color.gray_999));
            tvYue.setTextColor(getResources().getColor(R.color.gray_999));
            tvText2.setTextColor(getResources().getColor(R.color.gray_999));
        }
        if (Double.valueOf(amount) >= Double.valueOf(payMoney) && mIsUseYuePay && mIsAddFreight == 0) {
            ivYuePay.setVisibility(View.VISIBLE);
            payWay = 1;
            ivWXPay.setVisibility(View.GONE);
            rlYuePay.setEnabled(true);
            tvNotEnough.setVisibility(View.GONE);
            ivAliPay.setVisibility(View.GONE);
            ivIsAimPay.setVisibility(View.GONE);
            tvRemaining.setTextColor(getResources().getColor(R.color.normal_text));
            tvYue.setTextColor(getResources().getColor(R.color.normal_text));
            tvText2.setTextColor(getResources().getColor(R.color.normal_text));
        }
    }

    private void initView() {
        rlYuePay = findViewById(R.id.rl_yue);
        rlWXPay = findViewById(R.id.rl_wx_pay);
        rlAliPay = findViewById(R.id.rl_ali_pay);
        tvYue = findViewById(R.id.tv_yue);
        tvNotEnough = findViewById(R.id.tv_not_enough);
        ivYuePay = findViewById(R.id.iv_yue_pay);
        ivWXPay = findViewById(R.id.iv_wxpay);
        ivAliPay = findViewById(R.id.iv_alipay);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        // Shows the constructor amount with a ¥ prefix via AppUtil.decaimalZero, before any coupon
        // is applied.
        tvPayMoney.setText("¥" + AppUtil.decaimalZero(payMoney));
        rlChooseCoupon = findViewById(R.id.rl_choose_coupon);
        tvCouponFreight = findViewById(R.id.tv_coupon_money);
        tvRemaining = findViewById(R.id.tv_remaining_text);
        tvText2 = findViewById(R.id.tv_remaining_text2);
        ivJumpToActivity = findViewById(R.id.iv_jump_to_activity);
        ivIsAimPay = findViewById(R.id.iv_aim_pay);
        rlIsAimPay = findViewById(R.id.rl_is_aim_pay);

        // Both the stored feature switch and the caller's mIsAimPay must be "1" for the aim-pay
        // row to appear.
        if ("1".equals(SPUtils.getInstance().getString(SunsType.IS_OPEN_AIM_PAY.name()))
                && "1".equals(mIsAimPay)) {
            rlIsAimPay.setVisibility(View.VISIBLE);
        } else {
            rlIsAimPay.setVisibility(View.GONE);
        }

        // The balance row is hidden under the same two flags that make updateView skip balance
        // pay.
        if (mIsUseYuePay && mIsAddFreight == 0) {
            rlYuePay.setVisibility(View.VISIBLE);
        } else {
            rlYuePay.setVisibility(View.GONE);
        }

    }

    /**
     * Returns nothing, so unlike setCancelListen it can't be chained.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public PayOnlineDialog setCancelListen(OnCancelListen cancelListen) {
        this.cancelListen = cancelListen;
        return this;
    }

    public interface OnCancelListen {
        void onCancel(String text);
    }

    /**
     * couponId is empty unless a coupon quote has succeeded.
     */
    public interface OnConfirmClickListener {
        void onConfirm(int payWay, String couponId);
    }
}
