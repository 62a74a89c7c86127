/*
 * Centered popup that loads a promotional image from a URL stored in SharedPreferences. Tapping
 * the image opens a web page, whose URL is also read from preferences, and then closes the popup.
 * Both values are read once in onCreate, so preference changes while the dialog is open are not
 * picked up; the close icon just dismisses.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.controller.activity.X5WebActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class RechargeCashBackDialog extends CenterPopupView {
    public RechargeCashBackDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recharge_cashback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv = findViewById(R.id.iv_recharge_img);
        // The keys are the names of the SunsType constants, so they must match the keys used
        // wherever these values are stored.
        String imgUrl = SPUtils.getInstance().getString(SunsType.RECHARGE_CASH_BACK_IMG_URL.name());
        final String  activityUrl = SPUtils.getInstance().getString(SunsType.RECHARGE_CASH_BACK_URL.name());
        Glide.with(getContext()).load(imgUrl).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(getContext(), X5WebActivity.class)
                        .putExtra("title", "充值返现")
                        .putExtra("url", activityUrl));
                // Dismissed after starting the activity, so the popup is gone when the user
                // returns.
                dismiss();
            }
        });

        ImageView ivClose = findViewById(R.id.iv_close_dialog);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeCashBackDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 80% of the window width, as ReceiptDialog does.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
}
