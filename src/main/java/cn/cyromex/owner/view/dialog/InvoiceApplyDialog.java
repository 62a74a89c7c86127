/*
 * Confirmation popup for applying for invoices on a batch of orders. It shows the order count,
 * freight total and service fee passed to the constructor, reads a payment password, and sends the
 * password with the order ids to Api.applyInvoice. On success it posts event 56 carrying the list
 * position, shows a toast and closes. The cancel button just closes.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * description：申请开票dialog
 */
public class InvoiceApplyDialog extends CenterPopupView {

    private int mOrderNum = 0;
    private double mSumFreight = 0.00;
    private double mServiceMoney = 0.00;
    private String mOids = "";
    /**
     * Only the six-argument constructor sets this; the five-argument one leaves it at 0, so event
     * 56 then carries 0.
     */
    private int mPosition = 0;


    public InvoiceApplyDialog(@NonNull Context context, int mOrderNum, double mSumFreight, double mServiceMoney, String mOids) {
        super(context);
        this.mOrderNum = mOrderNum;
        this.mSumFreight = mSumFreight;
        this.mServiceMoney = mServiceMoney;
        this.mOids = mOids;
    }

    public InvoiceApplyDialog(@NonNull Context context, int mOrderNum, double mSumFreight, double mServiceMoney, String mOids,int position) {
        super(context);
        this.mOrderNum = mOrderNum;
        this.mSumFreight = mSumFreight;
        this.mServiceMoney = mServiceMoney;
        this.mOids = mOids;
        this.mPosition = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        final EditText payPwd = findViewById(R.id.et_pay_pwd);
        // Doubles print through Java's default conversion, so 3 orders totalling 120.5 with a fee
        // of 6 read "3个运单,共120.5元,需要支付服务费6.0元".
        tvContent.setText(mOrderNum + "个运单,共" + mSumFreight + "元,需要支付服务费" + mServiceMoney + "元");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.applyInvoice(mOids, payPwd.getText().toString())
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getContext()) {
                            @Override
                            public void onSuccess(String s) {
                                EventBusUtils.post(new EventMessage(56,mPosition));
                                SunsToastUtils.showCenterLongToast("申请开票成功！");
                                dismiss();
                            }

                            @Override
                            public void onFail(boolean b, Object o) {

                            }
                        });
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Always 80% of the window width, whatever maxWidth the popup was configured with.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invoice_apply;
    }
}
