/*
 * Binds one member row of a group-editing list from a map of string fields: the avatar, the name,
 * and a second line holding either a company name or a plate number. Taps on the delete and
 * contact views go to the adapter's child-click listener.
 */
package cn.cyromex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.WeakHashMap;

/**
 * 名    称: EditGroupAdapter.java
 * <p>
 * 描    述: 车队编辑Adapter
 */
public class EditGroupAdapter extends BaseQuickAdapter<WeakHashMap<Object, String>, BaseViewHolder> {

    public EditGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeakHashMap<Object, String> item) {

        ImageView imageView = helper.getView(R.id.iv_head_img);
        ImageUtils.load(item.get("headImg"), imageView, mContext);
        helper.setText(R.id.tv_name, item.get("name"));

        // A "type" of "2" puts companyName in the plate-number slot; any other value, including a
        // missing key, shows plateNum.
        if ("2".equals(item.get("type"))) {
            helper.setText(R.id.tv_plate_number, item.get("companyName"));
        } else {
            helper.setText(R.id.tv_plate_number, item.get("plateNum"));
        }

        helper.addOnClickListener(R.id.tv_delete_member);
        helper.addOnClickListener(R.id.tv_contact_member);
    }

}
