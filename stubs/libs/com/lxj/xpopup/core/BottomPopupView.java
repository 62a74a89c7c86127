// Stand-in for XPopup 2.x (not served by any registry): BottomPopupView, a popup along the bottom of the screen,
// as wide as the window (or XPopup.Builder.maxWidth).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
