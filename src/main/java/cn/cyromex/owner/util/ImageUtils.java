/*
 * Loads relative image paths into ImageViews with Glide, prefixing the image host address saved in
 * SharedPreferences under the IMG_HTTP_ADDR name and rounding the corners by 20 pixels.
 */
package cn.cyromex.owner.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageUtils {

    /**
     * @param path 图片路径不包含Http等协议简要的域名后面的部分
     * @param view 要加载的View
     */
    public static void load(@NonNull String path, @NonNull ImageView view, @NonNull Context context) {
        // The stored address and the path are joined as plain strings, so the stored value must
        // supply any separator between host and path.
        String httpAddr = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
        Glide.with(context).load(httpAddr + path).transform(new RoundedCorners(20)).into(view);
    }

    /**
     * @param path 图片路径不包含Http等协议简要的域名后面的部分
     * @param view 要加载的View
     */
    public static void loadWithDefault(@NonNull String path, @NonNull ImageView view, @NonNull Context context) {
        String httpAddr = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
        // Same as load, but shows the defaultcpimg drawable when the request fails.
        Glide.with(context).load(httpAddr + path).error(R.drawable.defaultcpimg).transform(new RoundedCorners(20)).into(view);
    }
}
