/*
 * Binds one contact per row: a fixed contact label plus the name and phone number from a
 * LinkManListBean.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemContactPeopleAdapter extends BaseQuickAdapter<TponListMsg.ListBean.LinkManListBean, BaseViewHolder> {

    public ItemContactPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean.LinkManListBean item) {

        // The label is a constant set on every bind, not read from the item.
        helper.setText(R.id.tv_contact_item_contact, "联系人");
        helper.setText(R.id.tv_outside_item_contact_people_name, item.getLink_man_name());
        helper.setText(R.id.tv_outside_item_contact_people_tel, item.getLink_man_tel());
    }
}
