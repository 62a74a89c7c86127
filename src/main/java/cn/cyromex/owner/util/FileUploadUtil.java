/*
 * Uploads images to Qiniu cloud storage, either from a local file path or from an in-memory byte
 * array, and reports the result through a FileManagerCallback. Each upload builds a fresh
 * UploadManager from getDefaultOption and stores it in a shared static field before calling put.
 * getDefaultOption picks the upload host from the Suns configuration. Callers get the single
 * instance from a lazily loaded holder class.
 */
package cn.cyromex.owner.util;

import android.annotation.SuppressLint;

import com.basic.lattercore.app.Suns;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

public class FileUploadUtil {

    public static final int APIImageType = 1;// 图片API
    public static final int APIVideoType = 2;// 视频API
    public static final int APIOtherType = 3;// 其他类型API
    /** Suns configuration key of an upload host ("host:port/path", plain http) used instead of zone 2; unset in the app. */
    public static final String UPLOAD_HOST = "UPLOAD_HOST";
    private Configuration mConfiguration = null;

    @SuppressLint("StaticFieldLeak")
    private static UploadManager mUpLoadManager;

    /**
     * The JVM initialises this holder only on the first getInstance call, and class initialisation
     * runs once, so every caller gets the same instance without explicit locking.
     */
    private static class FileUploadHolder {
        private static final FileUploadUtil INSTANCE = new FileUploadUtil();
    }


    public static FileUploadUtil getInstance() {
        return FileUploadHolder.INSTANCE;
    }

    public void uploadImg(String filePath, String fileKey, String token, FileManagerCallback callback) {
        mUpLoadManager = new UploadManager(getDefaultOption());
        // Passing null options uploads with Qiniu defaults. On success the callback gets the
        // stored key; on failure it gets the error text from ResponseInfo, which arrives in the
        // onError parameter named path.
        mUpLoadManager.put(filePath, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    callback.onSuccess(key);
                } else {
                    callback.onError(info.error);
                }
            }
        }, null);
    }

    public void uploadImg(byte[] data, String fileKey, String token, FileManagerCallback callback) {
        mUpLoadManager = new UploadManager(getDefaultOption());
        mUpLoadManager.put(data, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    callback.onSuccess(key);
                } else {
                    callback.onError(info.error);
                }
            }
        }, new UploadOptions(null, "image/jpeg", true,
                null, null));
    }

    /**
     * 上传参数配置
     */
    private Configuration getDefaultOption() {
        // With no UPLOAD_HOST entry, the upload goes over https to zone2. When a host is set,
        // https is switched off and that single host replaces the zone. Uploads above the 1 MB
        // threshold are split into 512 KB chunks, so a 3 MB file goes up in six pieces.
        String upHost = (String) Suns.getConfigurations().get(UPLOAD_HOST);
        return new Configuration.Builder()
                .chunkSize(512 * 1024) // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024) // 启用分片上传阀值
                .connectTimeout(10) // 链接超时，单位秒
                .useHttps(upHost == null)    // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时，单位秒
                .zone(upHost == null ? FixedZone.zone2 : new FixedZone(new String[]{upHost})) // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
    }

    /**
     * 文件管理的回调接口
     */
    public interface FileManagerCallback {
        //成功回调
        void onSuccess(String path);

        //錯誤回調
        void onError(String path);
    }

}
