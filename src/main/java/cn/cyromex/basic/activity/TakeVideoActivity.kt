/*
 * Records a short video for an order through MediaUtils, or takes one picked from the gallery, and
 * submits it. The camera and its buttons are only set up once camera, audio and storage
 * permissions are granted. One tap on the control button starts recording and a second stops it. A
 * Handler tick counts elapsed time and ends recording at the configured limit. A saved or picked
 * file goes through onTakeVideo, which checks its size, uploads a thumbnail and the video, then
 * sends both keys with NetCreator.videoForm.
 */
package cn.cyromex.basic.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.data.ConfigHolder
import cn.cyromex.basic.dialog.LoadingDialog
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.CacheTool
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.MediaUtils
import com.common.library.utils.AppPermissionManager
import com.common.library.utils.ImagePickerUtil
import com.common.library.utils.LogUtil
import com.common.library.utils.gone
import com.common.library.utils.visible
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File

/**
 * 录制视频
 */
class TakeVideoActivity : BaseActivity() {

    private var mediaUtils: MediaUtils? = null

    /**
     * Says whether a recording is running, so the next control tap stops it instead of starting a
     * new one.
     */
    private var isCancel: Boolean = false
    /**
     * Elapsed recording time in tenths of a second, one per handler tick.
     */
    private var time = 0
    /**
     * Message 0 is a self-repeating 100 ms tick that only keeps going while MediaUtils reports it
     * is recording.
     */
    internal var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (mediaUtils?.isRecording() == true) {
                        time++
                        sendMessageDelayed(obtainMessage(0), 100)
                        // Turns ticks into whole seconds: 36000 ticks gives 3600 s, which meets
                        // the default limit.
                        val s = time / 10
                        // The limit is in seconds and falls back to 3600 when there is no config
                        // or the value is not a number.
                        val vdo = ConfigHolder.getConfig()?.video_ord_length?.toIntOrNull() ?: 3600
                        if (s >= vdo) {
                            showToast("达到录制时间限制")
                            // stopView removes the tick that was just queued, and resetting
                            // isCancel makes the next tap start a new recording.
                            stopView(true)
                            isCancel = false
                        }
                    }
                }
            }
        }
    }

    /**
     * All listeners are bound in initMediaUtils, so a denied permission closes the screen before
     * any button works.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        //初始化view
        AppPermissionManager.requestPermission(this, object : AppPermissionManager.AppPermissionCallback {
            override fun onSuccess() {
                LogUtil.d("TakeVideoActivity给予了所有权限")
                initMediaUtils()
            }

            override fun onFailed(deniedPermission: MutableList<String>) {
                AppPermissionManager.checkToastPermission(this@TakeVideoActivity, deniedPermission)
                finish()
            }
        }, AppPermissionManager.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_take_video
    }

    private fun initMediaUtils() {
        initView()
        mediaUtils = MediaUtils(this)
        mediaUtils?.setRecorderType(1)
        mediaUtils?.setTargetDir(CacheTool.getVideoCacherDir())
        mediaUtils?.setSurfaceView(findViewById(R.id.tv_surface))
    }

    private fun initView() {
        val tv_control = findViewById<ImageView>(R.id.tv_control)
        // Toggles between start and stop-and-keep. The flag flips after the call, so a tap on a
        // stopped recorder starts one and sets isCancel to true.
        tv_control.onClick {
            if (!isCancel) {
                //没取消 点击开始
                startView()
            } else {
                //已取消 点击使用
                stopView(true)
            }
            isCancel = !isCancel
        }
        //关闭
        val tv_close = findViewById<RelativeLayout>(R.id.tv_close)
        tv_close.onClick { finish() }
        //选择
        val tv_local = findViewById<ImageView>(R.id.tv_local)
        // The picked video comes back through onActivityResult with request code 1.
        tv_local.onClick { ImagePickerUtil.start(this@TakeVideoActivity, 1) }
        //转换前后
        val tv_switch_camera = findViewById<ImageView>(R.id.tv_switch_camera)
        tv_switch_camera.onClick { mediaUtils?.switchCamera() }
        //重来
        val tv_reload = findViewById<ImageView>(R.id.tv_reload)
        // Retake switches back to the shooting controls and removes the recorded file.
        tv_reload.onClick {
            findViewById<RelativeLayout>(R.id.tv_save_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.tv_shoot_layout).visibility = View.VISIBLE
            mediaUtils?.deleteTargetFile()
        }
        //保存
        val tv_save = findViewById<ImageView>(R.id.tv_save)
        // Passes an empty path when there is no recorder, and onTakeVideo then does nothing.
        tv_save.onClick {
            findViewById<RelativeLayout>(R.id.tv_save_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.tv_shoot_layout).visibility = View.VISIBLE
            onTakeVideo(mediaUtils?.getTargetFilePath() ?: "")
        }
    }

    private fun startView() {
        val tv_switch_camera = findViewById<ImageView>(R.id.tv_switch_camera)
        tv_switch_camera.gone()
        LogUtil.d("开始录制")
        findViewById<ImageView>(R.id.tv_control).setImageResource(R.drawable.suspend)
        // A millisecond timestamp gives each take its own file name in the cache directory.
        val name = "video_${System.currentTimeMillis()}.mp4"
        mediaUtils?.setTargetName(name)
        mediaUtils?.record()
        val tv_tip = findViewById<TextView>(R.id.tv_tip)
        tv_tip.text = "再次点击结束录制"
        time = 0
        // Any stale tick is removed before the first one is sent, so only one tick chain runs and
        // time starts again at zero.
        handler.removeMessages(0)
        handler.sendMessage(handler.obtainMessage(0))
    }

    /**
     * With save true, the shooting controls are swapped for the retake and save buttons.
     */
    private fun stopView(save: Boolean) {
        findViewById<ImageView>(R.id.tv_control).setImageResource(R.drawable.shot)
        mediaUtils?.stopRecordSave()
        val tv_tip = findViewById<TextView>(R.id.tv_tip)
        tv_tip.text = "按下拍摄"
        handler.removeMessages(0)
        if (save) {
            findViewById<RelativeLayout>(R.id.tv_save_layout).visible()
            findViewById<RelativeLayout>(R.id.tv_shoot_layout).gone()
        }
    }

    fun onTakeVideo(path: String) {
        // A blank path means nothing to upload, for example when the picker returns no file.
        if (path.isBlank()) return
        val file = File(path)
        //判断文件大小 单位MB
        if (file.length() / 1024 / 1024 > ConfigHolder.getConfig()?.video_ord_size?.toIntOrNull() ?: 1024) {
            showToast("文件大小超出限制")
            return
        }
        val dialog = LoadingDialog(this)
        dialog.show()
        // Stays empty when no thumbnail can be made or saved, or when its upload fails.
        var cover = ""
        //上传视频预览封面
        val ms = ImagePickerUtil.getVideoThumb(path)
        if (ms != null) {
            val first = CacheTool.getSaveImagePath("${file.name}_preview")
            val path1 = first.path
            val saveResult = ImagePickerUtil.savePhoto(path1, ms)
            if (saveResult) {
                //上传该图片
                FileManager.uploadImage(path1, object : FileManager.FileManagerCallback {
                    override fun onSuccess(key: String) {
                        cover = key
                    }

                    override fun onError(info: String) {
                        LogUtil.e("缩略图上传失败")
                    }
                })
            }
        }
        // The loading dialog closes on both outcomes of the video upload.
        FileManager.uploadVideo(path, object : FileManager.FileManagerCallback {
            override fun onSuccess(key: String) {
                dialog.dismiss()
                // The returned video key and the cover key go into one form request, and the
                // screen closes only when that request succeeds.
                NetCreator.videoForm(key, cover, MsgCallBack<BasicMsg>().onSuccess {
                    showToast("提交下单成功！")
                    finish()
                }.onError {
                    showToast("上传失败：$it")
                })
            }

            override fun onError(info: String) {
                dialog.dismiss()
                showToast("上传失败：$info")
            }
        })
    }

    /**
     * Every result is handed to ImagePickerUtil, and whatever path it returns goes through the
     * same size check and upload as a recorded file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onTakeVideo(ImagePickerUtil.onActivityResult(requestCode, resultCode, data, this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Passes the system's answer to AppPermissionManager, which the request in afterCreate was
     * made through.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppPermissionManager.onPermissionResult(requestCode, permissions, grantResults, this)
    }

}
