// Stand-in for the maker's "lattercore" library (not served by any registry): AntiShakeUtils, the guard against
// double clicks. A click on the same view within MIN_INTERVAL_MS of its last accepted click is invalid.
package com.basic.lattercore.util.click;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class AntiShakeUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private AntiShakeUtils() {
    }

    /** True when this click follows the view's last accepted click too closely and must be ignored. */
    public static synchronized boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(view);
        if (last != null && now - last >= 0 && now - last < MIN_INTERVAL_MS) {
            return true;
        }
        LAST_CLICK.put(view, now);
        return false;
    }
}
