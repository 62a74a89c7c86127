/*
 * Centered invoicing notice that reports the user's answer to one listener as a string: "success"
 * from the confirm button, "cancel" from any other way of closing. The answered flag limits each
 * dialog instance to one answer, because confirm itself ends by calling the overridden dismiss(),
 * which would otherwise report a second time.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class GetInvoiceDialog extends CenterPopupView {

    private onCallBackListener callBackListener;
    /** Set once the listener has had its answer; closing without 确认 (the back key) answers "cancel". */
    private boolean answered;

    public GetInvoiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_get_invoice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped here, before any answer is given.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if (callBackListener != null) {
                    // Must be set before dismiss() runs below, or the overridden dismiss would
                    // report "cancel" right after "success".
                    answered = true;
                    callBackListener.onCallBack("success");
                    dismiss();
                }
            }
        });

        TextView tvContent = findViewById(R.id.tv_content);
        // Html.fromHtml renders the font tag, so the closing sentence about payment appears in
        // red.
        tvContent.setText(Html.fromHtml("开具发票功能仅对企业用户开放。根据《网络平台道路货物运输经营服务指南》要求：平台以承运人身份承运，开具9%运输类增值税专票发票。<font color='#F53B3B'>运费仅支持公对公打款。</font>"));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without a listener nothing is reported and answered stays false.
        if (!answered && callBackListener != null) {
            answered = true;
            callBackListener.onCallBack("cancel");
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the width falls back to 70% of the window:
        // a 1080 px window gives 756 px.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.7f)
                : popupInfo.maxWidth;
    }

    public interface onCallBackListener {
        void onCallBack(String freight);
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
