/*
 * Renders past shipments for a repeat delivery. Each row has the county as the main departure or
 * arrival text with the city beneath it, a colored mode badge, a summary line, the creation time
 * and a resend click target.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TranHistoryAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    public TranHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        helper.setText(R.id.tv_place_of_departure, item.getCase_county_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_city_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_county_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_city_name());
        // Only the exact string 整车 picks the full-truck branch; any other mode, null included,
        // shows the 零担 badge, and its summary has no truck types.
        if ("整车".equals(item.getRental_mode())) {
            helper.setText(R.id.tv_time_minutes_ago, "发整车");
            // Each badge background uses the text's hue with alpha 0x33 (51 of 255, about 20%
            // opaque), which gives a light tint behind the same-colored text.
            helper.setBackgroundColor(R.id.tv_time_minutes_ago, Color.parseColor("#33FFA347"));
            helper.setTextColor(R.id.tv_time_minutes_ago, Color.parseColor("#FFA347"));
            // Only an empty second truck type is shown as 不限车型; any other value is printed after
            // the first type.
            if ("".equals(item.getRental_truck_type2())) {
                helper.setText(R.id.tv_delivery_info, item.getRental_truck_type() + "  不限车型" + " / 总运费:¥" + item.getFreight() + "  " + item.getCargo_type() + "  重量:" + AppUtil.decaimalZero(item.getCargo_weight()) +"吨");
            } else {
                helper.setText(R.id.tv_delivery_info, item.getRental_truck_type() + "  " + item.getRental_truck_type2() + " / 总运费:¥" + item.getFreight() + "  " + item.getCargo_type() + "  重量:" + AppUtil.decaimalZero(item.getCargo_weight()) +"吨");
            }
        } else {
            helper.setText(R.id.tv_time_minutes_ago, "发零担");
            helper.setBackgroundColor(R.id.tv_time_minutes_ago, Color.parseColor("#33F53B3B"));
            helper.setTextColor(R.id.tv_time_minutes_ago, Color.parseColor("#F53B3B"));
            helper.setText(R.id.tv_delivery_info, "总运费:¥" + item.getFreight() + "  " + item.getCargo_type() + "  重量:" + AppUtil.decaimalZero(item.getCargo_weight()) +"吨");
        }

        // creat_time is read as seconds and scaled by 1000; null or non-numeric text makes
        // Long.valueOf throw.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        helper.addOnClickListener(R.id.tv_delivery_again);
    }
}
