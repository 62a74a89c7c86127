/*
 * Shows a bottom sheet for paying an amount with the wallet balance, WeChat Pay or Alipay.
 * onCreate hides the keyboard, binds the views, preselects a method by comparing the stored
 * balance with the amount, and then wires the clicks. This order matters: updateView and the click
 * handlers use fields that initView fills. The payWay field holds the current choice, and
 * choosePayway and updateView both change it. Submit hands payWay to the listener and then closes
 * the sheet.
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

public class PayFreightChooseWayDialog extends BottomPopupView {
    private OnConfirmClickListener onConfirmClickListener;
    private RelativeLayout rlYuePay,rlWXPay,rlAliPay;
    private TextView tvYue,tvNotEnough,tvRemaining,tvText2;
    private ImageView ivYuePay;
    private ImageView ivWXPay;
    private ImageView ivAliPay;
    private String payMoney;
    /**
     * Starting value only; updateView always sets it to 1 or 6 from the balance check.
     */
    private int payWay=1;

    public PayFreightChooseWayDialog(@NonNull Context context, String money) {
        super(context);
        payMoney=money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        KeyboardUtils.hideSoftInput(this);
        initView();
        updateView();
        // Wired last, after updateView may have disabled the balance row, so a short balance
        // leaves that row unclickable.
        initOnClick();

    }

    private void initOnClick() {
        rlYuePay.setOnClickListener(view->{
            choosePayway(1);
        });
        rlWXPay.setOnClickListener(view->{
            choosePayway(6);
        });
        rlAliPay.setOnClickListener(view->{
            choosePayway(5);
        });
        findViewById(R.id.close).setOnClickListener(view -> {
            // Closes without calling the listener, so no method is reported.
            dismiss();
        });

        findViewById(R.id.submit).setOnClickListener(view -> {
            if (onConfirmClickListener!=null){
                onConfirmClickListener.onConfirm(payWay);
            }
            // Dismisses whether or not a listener was set.
            dismiss();
        });
    }

    // 1 = balance, 5 = Alipay, 6 = WeChat Pay
    private void choosePayway(int way) {
        payWay=way;
        // Only one check icon stays visible, the one matching the code; a code outside 1, 5 and 6
        // would be stored but leave the icons unchanged.
        switch (payWay){
            case 1:
                ivYuePay.setVisibility(View.VISIBLE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.GONE);
                break;
            case 6:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.VISIBLE);
                ivAliPay.setVisibility(View.GONE);
                break;
            case 5:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void updateView() {
        // The balance and payMoney must both be numeric strings, or Double.valueOf throws and the
        // sheet fails to build.
        String cargo_balance2 = AppUtil.getUserInfo().getCargo_balance2();
        tvYue.setText(cargo_balance2);
        // Example: a balance of "30.00" against "45.5" disables the balance row, greys its texts
        // and preselects WeChat Pay (6).
        if(Double.valueOf(cargo_balance2) < Double.valueOf(payMoney)){
            tvNotEnough.setVisibility(View.VISIBLE);
            ivWXPay.setVisibility(View.VISIBLE);
            rlYuePay.setEnabled(false);
            payWay=6;
            tvRemaining.setTextColor(getResources().getColor(R.color.gray_999));
            tvYue.setTextColor(getResources().getColor(R.color.gray_999));
            tvText2.setTextColor(getResources().getColor(R.color.gray_999));
        }
        // This is the complement of the first test, so for ordinary numbers exactly one branch
        // runs. For example, a balance of "50" against "45.5" preselects the balance (1) in normal
        // text colors.
        if(Double.valueOf(cargo_balance2) >= Double.valueOf(payMoney)){
            ivYuePay.setVisibility(View.VISIBLE);
            payWay=1;
            tvRemaining.setTextColor(getResources().getColor(R.color.normal_text));
            tvYue.setTextColor(getResources().getColor(R.color.normal_text));
            tvText2.setTextColor(getResources().getColor(R.color.normal_text));
        }


    }

    private void initView() {
        rlYuePay=(RelativeLayout) findViewById(R.id.rl_yue);
        rlWXPay=(RelativeLayout) findViewById(R.id.rl_wx_pay);
        rlAliPay=(RelativeLayout) findViewById(R.id.rl_ali_pay);
        tvYue=(TextView) findViewById(R.id.tv_yue);
        tvNotEnough=(TextView) findViewById(R.id.tv_not_enough);
        ivYuePay= (ImageView) findViewById(R.id.iv_yue_pay);
        ivWXPay = (ImageView) findViewById(R.id.iv_wxpay);
        ivAliPay= (ImageView) findViewById(R.id.iv_alipay);
        tvRemaining= (TextView) findViewById(R.id.tv_remaining_text);
        tvText2= (TextView) findViewById(R.id.tv_remaining_text2);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_personal_wallet;
    }

    public interface OnConfirmClickListener {
        /**
         * Receives 1, 5 or 6, as set by choosePayway or updateView.
         */
        void onConfirm(int payWay);
    }
}
