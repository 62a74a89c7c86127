/*
 * Shows company card images from a list of image strings. Each string is loaded through ImageUtils
 * into the row's ImageView, and clicks on that image reach the adapter's child-click listener.
 */
package cn.cyromex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyCardImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CompanyCardImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The adapter's inherited mContext is passed as the loading context.
        ImageUtils.load(item, (ImageView) helper.getView(R.id.iv_company_image), mContext);
        helper.addOnClickListener(R.id.iv_company_image);
    }
}
