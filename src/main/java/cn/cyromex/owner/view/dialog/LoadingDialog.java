/*
 * Blocking progress dialog. The constructor inflates the layout, stretches the window over the
 * display with a transparent background, and turns off every user action that would close it, so
 * only code calling dismiss() removes it. setProgress can drive the bar while the dialog is
 * showing.
 */
package cn.cyromex.owner.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

/**
 * describe：loading的自定义dialog
 */

public class LoadingDialog extends Dialog {

    private final Context context;
    private final ProgressBar progressBar;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        setContentView(R.layout.dialog_loading);
        progressBar = findViewById(R.id.loading_progressbar);
        setDialogGravity(this);
        setCancelable(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key, back included, before the dialog handles it.
                return true;
            }
        });
    }

    /**
     * 设置进度
     * @param progress 进度变量
     * @param max 最大的进度值
     */
    public void setProgress(int progress, int max){
        // Max is set first because ProgressBar clamps progress to the current max. With an old max
        // of 100, setting progress first in setProgress(150, 200) would clamp it to 100, and
        // raising max afterwards would leave it at 100.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    private void setDialogGravity(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();
        // Width and height come from the default display, so the transparent window covers the
        // whole screen and touches land on the dialog instead of the screen behind it.
        lp.width = d.getWidth();
        lp.height = d.getHeight();
        lp.gravity = Gravity.CENTER;
        lp.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        window.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        return;
    }
}
