// Stand-in for the maker's helper library (not served by any registry): logging.
package com.common.library.utils

import android.util.Log

object LogUtil {
    private const val TAG = "basic"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
