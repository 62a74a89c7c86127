/*
 * Writes a bitmap as a JPEG into a dearxy folder on external storage, asks the media scanner to
 * index it, and reports success with a toast and a boolean.
 */
package cn.cyromex.owner.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.basic.lattercore.util.SunsToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到本地相册
 *
 */

public class SaveImageUtil {
    /*
     * 保存文件，文件名为当前时间戳
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming by the current millisecond gives each save a new file unless two saves share a
        // millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // If mkdir failed, opening the stream throws FileNotFoundException, an IOException, so
            // the method returns false.
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess;
            try {
                //通过io流的方式来压缩保存图片，质量为60
                isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            //通知图库更新
            Uri uri = Uri.fromFile(file);
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // The scan is requested even when compress returned false.
            context.sendBroadcast(scannerIntent);

            if (isSuccess) {
                SunsToastUtils.showCenterLongToast("图片已保存到手机相册");
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }
}
