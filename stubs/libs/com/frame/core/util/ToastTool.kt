// Stand-in for the maker's helper library (not served by any registry): toasts on the application context.
package com.frame.core.util

import android.widget.Toast
import com.basic.lattercore.app.Suns

object ToastTool {
    fun show(message: String) {
        Toast.makeText(Suns.getApplication(), message, Toast.LENGTH_SHORT).show()
    }

    fun showError(message: String) {
        Toast.makeText(Suns.getApplication(), message, Toast.LENGTH_LONG).show()
    }
}
