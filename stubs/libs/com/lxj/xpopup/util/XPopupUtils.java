// Stand-in for XPopup 2.x (not served by any registry): XPopupUtils, size helpers.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Width of the window in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
