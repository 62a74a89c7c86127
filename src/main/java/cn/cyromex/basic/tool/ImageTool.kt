package cn.cyromex.basic.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageTool {
    /** Loads a server image key (or a full URL) into the view. */
    fun load(url: String?, view: ImageView, context: Context) {
        if (url.isNullOrBlank()) return
        val full = if (url.startsWith("http")) url else Dool.constant.imgHttpAddr + url
        Glide.with(context).load(full).into(view)
    }

    fun pathToBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
