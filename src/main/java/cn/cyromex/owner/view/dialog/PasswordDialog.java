/*
 * Asks for a payment password in a centered popup of at most 80% of the window width. The invoice
 * flag ("1" or "2"), wallet balance and amount due come in through the constructor and only shape
 * the labels built in onCreate. Confirm passes the typed text to the listener, cancel reports
 * "cancel", and neither one dismisses the dialog itself. Listeners come from chained setters and
 * are read at click time, so they can be set after the dialog is built.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.ForgetPasswordActivity;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PasswordDialog extends CenterPopupView {
    /**
     * The one-argument constructor leaves all three strings empty, which hides the question icon,
     * the balance label and the amount label.
     */
    private String mInvoice="";
    private String walletBalance="";
    private String mNeedPay="";
    private OnConfirmListener mListener = null;
    private OnCancelListen cancelListen=null;



    public PasswordDialog(@NonNull Context context) {
        super(context);
    }

    public PasswordDialog(@NonNull Context context,String invoice,String balance,String needPay) {
        super(context);
        mInvoice=invoice;
        walletBalance=balance;
        mNeedPay=needPay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        ImageView ivQuestion = findViewById(R.id.iv_question);
        EditText etPassword = findViewById(R.id.et_password);
        TextView tvForgetPassword = findViewById(R.id.tv_forget_password);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvWalletBalance = findViewById(R.id.tv_wallet_balance);
        TextView tvNeedPay = findViewById(R.id.tv_need_pay);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListen!=null){
                    // Only notifies; the dialog stays on screen unless the listener closes it.
                    cancelListen.onCancel("cancel");
                }

            }
        });

        ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint says that invoiced orders are paid from the company wallet and can be
                // topped up by transfer; it can only appear for invoice "1", since the icon is
                // hidden otherwise.
                SunsToastUtils.showCenterLongToast("开具发票订单，需使用企业钱包支付，可通过对公汇款充值");
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    // Passes the raw text unchecked, including an empty string when nothing was
                    // typed.
                    mListener.onConfirm(etPassword.getText().toString());
                }

            }
        });

        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ForgetPasswordActivity.class);
            }
        });

        // Only the exact value "1" shows the icon; "2", empty or any other value hides it.
        if (!AppUtil.isEmpty(mInvoice) && "1".equals(mInvoice)){
            ivQuestion.setVisibility(VISIBLE);
        }else{
            ivQuestion.setVisibility(GONE);
        }

        if (!AppUtil.isEmpty(walletBalance)){
            tvWalletBalance.setVisibility(VISIBLE);
            // "1" labels the balance as the company wallet and "2" as the personal wallet; any
            // other flag leaves the label visible with the layout's own text.
            if (!AppUtil.isEmpty(mInvoice) && "1".equals(mInvoice)){
                tvWalletBalance.setText("企业钱包余额"+walletBalance+"元");
            }else if (!AppUtil.isEmpty(mInvoice) && "2".equals(mInvoice)){
                tvWalletBalance.setText("个人钱包余额"+walletBalance+"元");
            }

        }else{
            tvWalletBalance.setVisibility(GONE);
        }

        if (!AppUtil.isEmpty(mNeedPay)){
            tvNeedPay.setVisibility(VISIBLE);
            // Both branches build the same text, rounded to two decimals, e.g. "12.5" becomes
            // "需支付12.50元"; a non-numeric amount makes Double.valueOf throw.
            if (!AppUtil.isEmpty(mInvoice) && "1".equals(mInvoice)){
                tvNeedPay.setText("需支付"+ String.format("%.2f", Double.valueOf(mNeedPay))+"元");
            }else if (!AppUtil.isEmpty(mInvoice) && "2".equals(mInvoice)){
                tvNeedPay.setText("需支付"+ String.format("%.2f", Double.valueOf(mNeedPay))+"元");
            }

        }else{
            tvNeedPay.setVisibility(GONE);
        }
    }

    public PasswordDialog setOnConfirmListener(OnConfirmListener listener){
        mListener = listener;
        return this;
    }

    public PasswordDialog setCancelListen(OnCancelListen listener){
        cancelListen = listener;
        return this;
    }


    @Override
    protected int getMaxWidth() {
        // For example, a 1080px wide window gives a maximum width of 864px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_password;
    }

    public interface OnConfirmListener {
        void onConfirm(String password);
    }

    public interface OnCancelListen{
        /**
         * The shown code always passes the literal "cancel".
         */
        void onCancel(String cancel);
    }
}
