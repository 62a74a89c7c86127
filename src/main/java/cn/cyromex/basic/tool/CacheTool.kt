package cn.cyromex.basic.tool

import com.basic.lattercore.app.Suns
import java.io.File

/** Where recorded videos and saved images go: the app's cache. */
object CacheTool {
    fun getVideoCacherDir(): File = File(Suns.getApplication().cacheDir, "video").apply { mkdirs() }

    fun getSaveImagePath(name: String): File = File(File(Suns.getApplication().cacheDir, "image").apply { mkdirs() }, "$name.jpg")
}
