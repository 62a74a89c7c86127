/*
 * A bottom popup that shows the user's balance and lets them pick between two payment rows. The
 * choice is kept as the int payWay and passed to the confirm listener on submit. onCreate hides
 * the keyboard, binds the views, applies the default choice, and then wires up the clicks.
 * choosePayway keeps one check icon visible to match the stored code.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * 支付方式选择弹窗
 */
public class ChooseRechargeWayDialog extends BottomPopupView {
    private ImageView ivYuePay;
    private ImageView ivWXPay;
    private ImageView ivAliPay;
    private OnConfirmClickListener onConfirmClickListener;
    private TextView tvYue;
    private TextView tvNotEnough;
    private RelativeLayout rlWXPay;
    private RelativeLayout rlAliPay;
    private RelativeLayout rlYuePay;
    /**
     * Payment code: 5 selects the rlAliPay row and 6 selects the rlWXPay row. updateView replaces
     * the initial 1 with 6 before the user can tap anything.
     */
    private int payWay = 1;
    private String payMoney;

    public interface OnConfirmClickListener {
        void onConfirm(int payWay);
    }

    public ChooseRechargeWayDialog(@NonNull Context context, String payMoney) {
        super(context);
        this.payMoney = payMoney;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Closes any soft keyboard still open when the popup appears.
        KeyboardUtils.hideSoftInput(this);
        initView();
        // This must run after initView, because it writes to tvYue and ivWXPay, which initView
        // looks up.
        updateView();
        initOnClick();
    }

    private void initOnClick() {
        rlWXPay.setOnClickListener(view -> choosePayway(6));
        rlAliPay.setOnClickListener(view -> choosePayway(5));
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        // Submit passes the current code to the listener, if there is one, and closes the dialog
        // either way.
        findViewById(R.id.submit).setOnClickListener(view -> {
            if(onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm(payWay);
            }
            dismiss();
        });
    }

    /**
     * Stores the code first, then shows only the matching check icon. Any code other than 5 or 6
     * is stored but leaves the icons as they are.
     */
    private void choosePayway(int payWay) {
        this.payWay = payWay;
        switch (payWay) {
            case 5:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.VISIBLE);
                break;
            case 6:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.VISIBLE);
                ivAliPay.setVisibility(View.GONE);
                break;
        }
    }

    private void updateView() {
        // The balance string comes from the cached user info and is shown unformatted.
        final String cargo_balance2 = AppUtil.getUserInfo().getCargo_balance2();
        tvYue.setText(cargo_balance2);
        ivWXPay.setVisibility(View.VISIBLE);
        // Defaults the choice to 6, which matches the ivWXPay icon made visible just above.
        payWay = 6;
    }

    private void initView() {
        rlYuePay = findViewById(R.id.rl_yue);
        rlWXPay = findViewById(R.id.rl_wx_pay);
        rlAliPay = findViewById(R.id.rl_ali_pay);
        tvYue = (TextView) findViewById(R.id.tv_yue);
        tvNotEnough = (TextView) findViewById(R.id.tv_not_enough);
        ivYuePay = (ImageView) findViewById(R.id.iv_yue_pay);
        ivWXPay = (ImageView) findViewById(R.id.iv_wxpay);
        ivAliPay = (ImageView) findViewById(R.id.iv_alipay);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wallet_pay;
    }
}
