// Stand-in for the maker's helper library (not served by any registry): opens the dialer with a number.
package com.library.xlib.tool

import android.content.Intent
import android.net.Uri
import com.basic.lattercore.app.Suns

object PhoneTool {
    fun call(tel: String) {
        Suns.getApplication().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
