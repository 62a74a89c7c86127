// Stand-in for XPopup 2.x (not served by any registry): ConfirmPopupView, a centred popup with a title, a message
// and cancel/confirm buttons. Its layout is res/layout/xpopup_confirm.xml, or one given to bindLayout(), which must
// use the same ids: tv_title, tv_content, tv_cancel, tv_confirm (any of them may be left out).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cn.cyromex.owner.R;

public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;
    private int bindLayoutId;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    /** Shows this layout instead of the default one. */
    public ConfirmPopupView bindLayout(int layoutId) {
        bindLayoutId = layoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.xpopup_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_confirm);
        if (titleView != null) {
            // An empty title hides the title row; a layout's own text stays when no text is given.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else if (bindLayoutId == 0) {
                titleView.setVisibility(View.GONE);
            }
        }
        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            }
            cancelView.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirmView.setText(confirmText);
            }
            confirmView.setOnClickListener(v -> {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
        }
    }
}
