/*
 * Data-binding adapter that loads an image by putting the image-server address stored in SPUtils
 * under the IMG_HTTP_ADDR key in front of the bound relative url.
 */
package cn.cyromex.owner.binding.common;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.cyromex.owner.app.SunsType;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

public class ImageVIew {

    /**
     * 拼接图片服务器地址后加载图片
     */
    @BindingAdapter(value = {"image","placeholderRes"},requireAll = false)
    public static void setImageUri(ImageView iv, String url, int placeholderRes) {
        // A null or empty url returns without loading, so whatever image the view already shows
        // stays.
        if(!TextUtils.isEmpty(url)){
            String imageServer = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
            Glide.with(iv.getContext()).load(imageServer+url).into(iv);
        }

    }
}
