/*
 * Binds personal-menu rows with a title, an optional tip and an icon loaded through Glide.
 */
package cn.cyromex.owner.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.MenuBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonalMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public PersonalMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // The tip is shown only when it has text; an empty or null tip hides it.
        helper.setGone(R.id.tv_tip,!TextUtils.isEmpty(item.getTip()));
        helper.setText(R.id.tv_tip,item.getTip());
        // Glide decides how to load getIcon's value, so it may be a resource id, URL or other
        // supported model.
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
