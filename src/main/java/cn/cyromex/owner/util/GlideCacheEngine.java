/*
 * Supplies PictureSelector with the local path of a Glide-cached copy of a remote image, through
 * one lazily created shared engine.
 */
package cn.cyromex.owner.util;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {

    private static final int GLIDE_VERSION = 4;

    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile;
        // GLIDE_VERSION is fixed at 4, so only the Glide 4 lookup runs. A null file, which any
        // failed download produces, becomes an empty path.
        if (GLIDE_VERSION == 4) {
            cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        } else {
            cacheFile = ImageCacheUtils.getCacheFileTo3x(context, url);
        }

        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        } else {
            return "";
        }
    }

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
