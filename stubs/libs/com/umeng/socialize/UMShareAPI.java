// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry), a service stand-in:
// the share stand-in opens no share screens, so no activity result ever belongs to a share.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Results of share screens would be routed here; ShareAction starts none, so there is nothing to route. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
