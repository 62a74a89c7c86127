/*
 * Builds the agreement prompt. Each entry of TITLES becomes a 《...》 link in tv_content with "(公用)"
 * removed for display, and tapping a link opens AgreementRuleActivity with the full title as the
 * "title" extra. Cancel dismisses the dialog and finishes the Activity behind its context. Confirm
 * dismisses the dialog and then calls the listener.
 */
package cn.cyromex.owner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.AgreementRuleActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Describe: 首次启动时的协议确认框。协议名可点开查看；确定后回调 onComfirm，取消则关闭所在页面（不同意就不进入应用）
 */
public class AgreementDialog extends CenterPopupView {

    /** 协议的标题（AgreementRuleActivity 按标题向服务器取内容） */
    private static final String[] TITLES = {"用户授权协议(公用)", "平台交易规则和保障条款(公用)"};

    /**
     * Optional; when it is null, confirm only closes the dialog.
     */
    private OnComfirmListener mListener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so the listener can be chained right after the constructor.
     */
    public AgreementDialog setOnComfirmListener(OnComfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (final String title : TITLES) {
            // The start is taken before appending, so the link span covers the 《 》 brackets too.
            int start = builder.length();
            // Only the shown text drops the suffix; the lambda below still passes the full title,
            // e.g. "用户授权协议(公用)".
            builder.append("《").append(title.replace("(公用)", "")).append("》");
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    getContext().startActivity(new Intent(getContext(), AgreementRuleActivity.class).putExtra("title", title));
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(builder);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // When the context resolves to no Activity, the result is null and only the dialog
                // closes.
                Activity activity = ActivityUtils.getActivityByContext(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing.
                dismiss();
                if (mListener != null) {
                    mListener.onComfirm();
                }
            }
        });
    }

    public interface OnComfirmListener {
        void onComfirm();
    }
}
