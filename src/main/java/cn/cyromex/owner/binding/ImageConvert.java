/*
 * Data-binding adapter that loads an image URL into an ImageView through the app's image helper.
 */
package cn.cyromex.owner.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.cyromex.owner.util.ImageUtils;

public class ImageConvert {

    /**
     * 加载图片
     */
    @BindingAdapter(value = {"imgUrl"}, requireAll = false)
    public static void setImgUrl(ImageView view, String imgUrl) {
        // With a null or empty URL the view is left unchanged and keeps whatever it showed before.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUtils.loadWithDefault(imgUrl, view, view.getContext());
        }
    }

}
