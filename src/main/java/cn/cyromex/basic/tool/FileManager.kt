/*
 * Uploads an image or video in two steps. Api is asked for an upload key and token for the file's
 * type, and the file goes to FileUploadUtil under both. FileUploadUtil's success key or error text
 * is passed straight on to the caller's callback. A failed token request reports its message to
 * onError, or "" when it has none.
 */
package cn.cyromex.basic.tool

import cn.cyromex.owner.json.BasicMsg
import cn.cyromex.owner.json.QiNiuTokenMsg
import cn.cyromex.owner.net.Api
import cn.cyromex.owner.util.FileUploadUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference

/** Uploads a file the way the owner app does: an upload key and token from the server, then the file under them. */
object FileManager {
    interface FileManagerCallback {
        fun onSuccess(key: String)
        fun onError(info: String)
    }

    fun uploadImage(path: String, callback: FileManagerCallback) = upload(path, FileUploadUtil.APIImageType, callback)

    fun uploadVideo(path: String, callback: FileManagerCallback) = upload(path, FileUploadUtil.APIVideoType, callback)

    /**
     * The returned subscription is dropped, so an upload cannot be cancelled from here.
     */
    @Suppress("CheckResult")
    private fun upload(path: String, type: Int, callback: FileManagerCallback) {
        Api.getNewQiniuToken(type).subscribe({ json ->
            val token = JSON.parseObject(json, object : TypeReference<BasicMsg<QiNiuTokenMsg>>() {}).msg
            FileUploadUtil.getInstance().uploadImg(path, token.key, token.token, object : FileUploadUtil.FileManagerCallback {
                override fun onSuccess(key: String) = callback.onSuccess(key)
                override fun onError(info: String) = callback.onError(info)
            })
        }, { callback.onError(it.message ?: "") })
    }
}
