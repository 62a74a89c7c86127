/*
 * Shows one image for each string item by passing the string, the target view and the context to
 * ImageUtils.loadWithDefault.
 */
package cn.cyromex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UploadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // The view is looked up on each bind, so a recycled row always gets the current item's
        // image request.
        ImageView imageView = helper.getView(R.id.iv_show_img);
        ImageUtils.loadWithDefault(item, imageView, mContext);


    }
}
