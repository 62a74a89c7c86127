/*
 * Lists a customer's contacts for editing. Each row has the name, the phone, the record id written
 * into a view, and a delete button on every row except the first.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UpdateLinkManAdapter extends BaseQuickAdapter<TponListMsg.ListBean.LinkManListBean, BaseViewHolder> {

    public UpdateLinkManAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean.LinkManListBean item) {

        helper.setText(R.id.tv_contact_people_name, item.getLink_man_name());
        helper.setText(R.id.tv_contact_people_tel, item.getLink_man_tel());
        helper.setText(R.id.tv_gone_tpon_num, item.getId());
        // The first contact gets no delete button. Other rows show it.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_delete_link_man, false);
        } else {
            helper.setGone(R.id.tv_delete_link_man, true);
        }
        // The listener is registered on every row, the first one included, but there the button is
        // gone and cannot be tapped.
        helper.addOnClickListener(R.id.tv_delete_link_man);

    }
}
