// Stand-in for the maker's "lattercore" library (not served by any registry): PermissionSetting. After a
// permanent denial it explains which permissions are missing and, if the user agrees, opens the app's settings
// page through AndPermission.
package com.basic.lattercore.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public final class PermissionSetting {

    private static final int REQUEST_CODE_SETTING = 0x7A;

    private final Context mContext;

    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    public void showSetting(final List<String> permissions) {
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            // No window to ask in: go to the settings page directly.
            openSetting();
            return;
        }
        List<String> names = Permission.transformText(mContext, permissions);
        String message = "请在设置中开启以下权限：\n" + TextUtils.join("\n", names);
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> openSetting())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void openSetting() {
        AndPermission.with(mContext).runtime().setting().start(REQUEST_CODE_SETTING);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
