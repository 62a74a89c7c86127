// Stand-in for the maker's helper library (not served by any registry): picks an image or video with the
// system picker (ACTION_GET_CONTENT) and turns the result into a local file path; video thumbnails.
package com.common.library.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object ImagePickerUtil {
    fun start(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), requestCode)
    }

    /** The picked file's path, or "" when nothing was picked. Content URIs are copied into the cache. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity): String {
        if (resultCode != Activity.RESULT_OK) return ""
        val uri: Uri = data?.data ?: return ""
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        return try {
            val file = File(activity.cacheDir, "picked_${requestCode}_${System.currentTimeMillis()}")
            activity.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } ?: return ""
            file.path
        } catch (e: Exception) {
            ""
        }
    }

    fun getVideoThumb(path: String): Bitmap? =
            ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)

    fun savePhoto(path: String, bitmap: Bitmap): Boolean = try {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    } catch (e: Exception) {
        false
    }
}
