// Stand-in for XPopup 2.x (not served by any registry): CenterPopupView, a popup centred on the screen, at most
// 86% of the window wide unless XPopup.Builder.maxWidth or getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo != null && popupInfo.maxWidth != 0 ? popupInfo.maxWidth
                : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
    }
}
