/*
 * Shows a saved delivery route as a single line: pickup city, county and detail, an arrow, then
 * the same three fields of the first destination. Taps on delete go to the child-click listener.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.UsuallyDeliveryMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 名    称: FrequentlyDeliveryAdapter.java
 * <p>
 * 描    述: 常用发货路线的adapter
 */

public class FrequentlyDeliveryAdapter extends BaseQuickAdapter<UsuallyDeliveryMsg.ListBean, BaseViewHolder> {

    public FrequentlyDeliveryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsuallyDeliveryMsg.ListBean item) {
        // Only aim_list.get(0) is read, so aim_list must hold at least one entry or get(0) throws;
        // any further destinations are not shown.
        helper.setText(R.id.tv_address, item.getCase_city_name() + " " + item.getCase_county_name() + " " + item.getCase_info() + " → " + item.getAim_list().get(0).getAim_city_name() + " " + item.getAim_list().get(0).getAim_county_name() + " " + item.getAim_list().get(0).getAim_info());
        helper.addOnClickListener(R.id.tv_delete);
    }
}
