// Stand-in for XPopup 2.x (not served by any registry): PopupInfo, the options that XPopup.Builder collects for a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean autoOpenSoftInput = false;
    /** Largest width of the popup's content in pixels; 0 = the popup's own default. */
    public int maxWidth;
}
