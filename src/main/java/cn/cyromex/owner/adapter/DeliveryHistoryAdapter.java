/*
 * Lists past delivery orders with their route, freight, mode, weight and creation time. Each row
 * has two buttons, registered for child clicks: one sends the same order again, the other saves it
 * as a regular cargo source.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeliveryHistoryAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {


    public DeliveryHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        // Route reads as origin city and county, an arrow, then destination city and county.
        helper.setText(R.id.tv_address, item.getCase_city_name() + " " + item.getCase_county_name() + " → " + item.getAim_city_name() + " " + item.getAim_county_name());
        // Total freight, rental mode and weight in tonnes are joined with " / " separators.
        helper.setText(R.id.tv_good_info, "总运费:¥" + item.getFreight() + " / 用车类型:" + item.getRental_mode() + " / 重量:" + item.getCargo_weight() + "吨");
        // getCreat_time holds epoch seconds, so it is multiplied by 1000 before formatting to date
        // and time.
        helper.setText(R.id.tv_date, com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.btn_delivery_again, "再发一单");
        helper.setText(R.id.btn_store_supply_goods, "存为常发货源");
        helper.addOnClickListener(R.id.btn_delivery_again);
        helper.addOnClickListener(R.id.btn_store_supply_goods);
    }
}
