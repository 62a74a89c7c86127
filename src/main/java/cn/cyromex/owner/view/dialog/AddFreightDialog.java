/*
 * A centred popup on layout dialog_add_freight. onCreate shows the original freight, sets the
 * button texts and wires cancel to dismiss. Confirm validates the typed amount before anything
 * reaches the listener.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 追加运费: shows the original freight and takes the amount to add; confirm hands the amount to the
 * listener, which decides how it is paid and dismisses the dialog.
 */
public class AddFreightDialog extends CenterPopupView {

    private final String mOriginalFreight;
    /**
     * Optional; without a listener, confirm still validates the amount but nothing happens after
     * that.
     */
    private OnConfirmClickListener mListener;

    public AddFreightDialog(@NonNull Context context, String originalFreight) {
        super(context);
        this.mOriginalFreight = originalFreight;
    }

    public void setConfirmClickListener(OnConfirmClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_freight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvOriginal = findViewById(R.id.tv_original_freight);
        EditText etMoney = findViewById(R.id.et_money);
        tvOriginal.setText(mOriginalFreight);
        ((TextView) findViewById(R.id.tv_cancel)).setText("取消");
        ((TextView) findViewById(R.id.tv_confirm)).setText("确定");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String text = etMoney.getText().toString().trim();
            // The trimmed text is parsed with 0 as the fallback, so text that does not parse
            // counts as zero. Any result of zero or less shows a toast and keeps the dialog open.
            double amount = AppUtil.parseDouble(text, 0);
            if (amount <= 0) {
                SunsToastUtils.showCenterShortToast("请输入追加的运费");
                return;
            }
            if (mListener != null) {
                // The listener gets the trimmed text as typed, not the parsed double, so "12.50"
                // arrives unchanged; the dialog itself stays open here.
                mListener.onConfirm(text);
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(String text);
    }
}
