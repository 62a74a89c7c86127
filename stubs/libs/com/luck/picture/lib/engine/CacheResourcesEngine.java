// Stand-in for PictureSelector v2.7.3's CacheResourcesEngine (the served pictureselector v2.7.3-rc10 AAR lacks this
// one interface): gives the picture library the local cache file of a picture URL.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {

    /** Path of the cached file for url, or an empty string when there is none. */
    String onCachePath(Context context, String url);
}
