// Stand-in for the maker's helper library (not served by any registry): runtime permission requests with
// a success/failure callback.
package com.common.library.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object AppPermissionManager {
    interface AppPermissionCallback {
        fun onSuccess()
        fun onFailed(deniedPermission: MutableList<String>)
    }

    const val CAMERA = Manifest.permission.CAMERA
    private const val REQUEST_CODE = 0x5a2
    private var pending: AppPermissionCallback? = null

    fun requestPermission(activity: Activity, callback: AppPermissionCallback, vararg permissions: String) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback.onSuccess()
            return
        }
        pending = callback
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity) {
        if (requestCode != REQUEST_CODE) return
        val callback = pending ?: return
        pending = null
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }.toMutableList()
        if (denied.isEmpty()) callback.onSuccess() else callback.onFailed(denied)
    }

    /** Names the permissions that were refused. */
    fun checkToastPermission(activity: Activity, deniedPermission: MutableList<String>) {
        Toast.makeText(activity, deniedPermission.joinToString("\n"), Toast.LENGTH_LONG).show()
    }
}
