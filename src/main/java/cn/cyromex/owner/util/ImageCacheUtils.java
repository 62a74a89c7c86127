/*
 * Downloads an image through Glide into its disk cache and returns the cached file, with one
 * method for each Glide API generation.
 */
package cn.cyromex.owner.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 获取缓存图片文件
 *
 */
public class ImageCacheUtils {

    /**
     * glide版本4.x
     */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // get() blocks until the download ends, so this must run off the main thread. Any
            // failure is printed and yields null.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * glide版本3.x
     */
    public static File getCacheFileTo3x(Context context, String url) {
        try {
            return Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
