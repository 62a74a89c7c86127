/*
 * Fills one cancelled-order row: departure and arrival city and county, freight, a cargo line, and
 * either the original-freight block or the special tag. Clicks on the two buttons are only
 * registered here; the host decides what they do.
 */
package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Cancelled order rows. btn1 posts the order again and btn3 deletes it; their clicks are reported
 * through the child click listener. The other buttons of item_order are hidden.
 */
public class CancelOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    public CancelOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn3);

        helper.setText(R.id.btn1, "重新发布");
        helper.setText(R.id.btn3, "删除运单");
        // setGone(id, true) makes the view visible and false makes it GONE, so of the five buttons
        // only btn1 and btn3 remain.
        helper.setGone(R.id.btn1, true);
        helper.setGone(R.id.btn3, true);
        helper.setGone(R.id.btn2, false);
        helper.setGone(R.id.btn4, false);
        helper.setGone(R.id.btn5, false);

        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        helper.setText(R.id.tv_tip1, "运费:" + item.getFreight() + "元");

        // In-city orders with no invoice needed leave the weight out of the cargo line.
        if ("1".equals(item.getIs_incra_city()) && "2".equals(item.getIs_need_invoice())) {
            helper.setText(R.id.tv_tip2, "货物:" + item.getCargo_type());
        } else {
            helper.setText(R.id.tv_tip2, "货物:" + item.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨");
        }

        helper.setText(R.id.tv_original_freight, "¥" + item.getFreight());
        // has_carrier "2" shows the original freight and hides the tag. Any other value, null
        // included, makes the freight block INVISIBLE so it keeps its space, and shows the tag.
        if ("2".equals(item.getHas_carrier())) {
            helper.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_tag_special, false);
        } else {
            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_tag_special, true);
        }
    }
}
