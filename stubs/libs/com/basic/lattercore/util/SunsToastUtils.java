// Stand-in for the maker's "lattercore" library (not served by any registry): SunsToastUtils, toasts shown in the
// middle of the screen. A new toast replaces the one still showing; calls from other threads are moved to the
// main thread.
package com.basic.lattercore.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.basic.lattercore.app.Suns;

public final class SunsToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private SunsToastUtils() {
    }

    public static void showCenterShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showCenterLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(msg, duration));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Suns.getApplication(), msg, duration);
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }
}
