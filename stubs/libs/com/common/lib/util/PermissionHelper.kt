// Stand-in for the maker's helper library (not served by any registry): runtime permission requests.
package com.common.lib.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    interface PermissionCallback {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>)
    }

    private const val REQUEST_CODE = 0x5a1
    private val pending = mutableMapOf<Int, PermissionCallback>()

    fun getRequestCode(): Int = REQUEST_CODE

    /** Asks for the permissions not yet granted; the callback runs at once when all are granted. */
    fun requestPermissions(activity: Activity, callback: PermissionCallback, requestCode: Int, vararg permissions: String) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback.onGranted()
            return
        }
        pending[requestCode] = callback
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity) {
        val callback = pending.remove(requestCode) ?: return
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) callback.onGranted() else callback.onDenied(denied)
    }

    /** A denial ends the screen that needed the permissions. */
    fun handleDenied(activity: Activity, deniedPermissions: List<String>) {
        activity.finish()
    }
}
