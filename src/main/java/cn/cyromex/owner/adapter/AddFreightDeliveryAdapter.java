package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.AddFreightMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Drivers and carriers who asked for more freight on an order. Each row can be called
 * (tv_contact) or chosen for the order (tv_appoint); both go through the child click listener.
 */
public class AddFreightDeliveryAdapter extends BaseQuickAdapter<AddFreightMsg.ListBean, BaseViewHolder> {

    public AddFreightDeliveryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddFreightMsg.ListBean item) {
        helper.addOnClickListener(R.id.tv_contact);
        helper.addOnClickListener(R.id.tv_appoint);
        // type "2" is a carrier company, "3" a driver
        helper.setText(R.id.tv_tel, ("2".equals(item.getType()) ? "承运商: " : "司机: ") + item.getTel());
        helper.setText(R.id.tv_contact, "联系");
        helper.setText(R.id.tv_appoint, "选定");
    }
}
