/*
 * Wraps the old Camera API and MediaRecorder to film one MPEG-4 clip (H.264 video, AAC audio) into
 * targetDir/targetName, previewing on the set surface. Callers set the directory, name and surface
 * before record(), then call stopRecordSave() to stop and release both. record() does nothing
 * without a directory. Any setup failure releases whatever was opened and leaves recording false.
 */
package cn.cyromex.basic.tool

import android.app.Activity
import android.hardware.Camera
import android.media.MediaRecorder
import android.view.SurfaceView
import java.io.File

/** Records video from the camera into targetDir/targetName, previewing on a SurfaceView. */
@Suppress("DEPRECATION")
class MediaUtils(private val activity: Activity) {
    private var recorderType = 1
    private var targetDir: File? = null
    private var targetName = ""
    private var surfaceView: SurfaceView? = null
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var recording = false

    fun isRecording(): Boolean = recording

    fun setRecorderType(type: Int) {
        recorderType = type
    }

    fun setTargetDir(dir: File) {
        targetDir = dir
    }

    fun setTargetName(name: String) {
        targetName = name
    }

    fun setSurfaceView(view: SurfaceView) {
        surfaceView = view
    }

    fun getTargetFilePath(): String? = targetDir?.let { File(it, targetName).path }

    /**
     * A camera change applies from the next record(); calls made while recording are ignored.
     */
    fun switchCamera() {
        if (recording) return
        cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT
        else Camera.CameraInfo.CAMERA_FACING_BACK
    }

    fun record() {
        val path = getTargetFilePath() ?: return
        try {
            val cam = Camera.open(cameraId)
            // The camera must be unlocked before MediaRecorder can take it over through setCamera.
            cam.unlock()
            camera = cam
            recorder = MediaRecorder().apply {
                recorder = this
                setCamera(cam)
                // MediaRecorder needs its sources, then the output format, then the encoders and
                // file, in this order, before prepare().
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setOutputFile(path)
                surfaceView?.holder?.surface?.let { setPreviewDisplay(it) }
                prepare()
                start()
            }
            recording = true
        } catch (e: Exception) {
            release()
        }
    }

    fun stopRecordSave() {
        try {
            if (recording) recorder?.stop()
        } catch (e: RuntimeException) {
            deleteTargetFile()
        }
        release()
    }

    fun deleteTargetFile() {
        getTargetFilePath()?.let { File(it).delete() }
    }

    /**
     * Both fields are nulled after release, so a second call does nothing more.
     */
    private fun release() {
        recording = false
        recorder?.release()
        recorder = null
        camera?.release()
        camera = null
    }
}
