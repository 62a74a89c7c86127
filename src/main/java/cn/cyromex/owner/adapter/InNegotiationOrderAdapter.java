/*
 * Binds order rows under negotiation, showing route, freight and cargo text and choosing which
 * action buttons appear from the two stop-deal flags. btn1 is never hidden here, while btn2 and
 * btn3 each need one specific pair of shipper and driver flag values, so at most one of them
 * appears. Clicks on all three buttons reach the adapter's item-child click listener.
 */
package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InNegotiationOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {


    public InNegotiationOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean orderBean) {

        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);


        // btn2 appears only for shipper flag "2" with driver flag "1". setGone(id, true) shows a
        // view and setGone(id, false) hides it as GONE.
        if ("2".equals(orderBean.getIs_shipper_stop_deal()) && "1".equals(orderBean.getIs_driver_stop_deal())) {
            helper.setGone(R.id.btn2, true);
        } else {
            helper.setGone(R.id.btn2, false);
        }

        // btn3 appears only for the mirrored pair, shipper "1" with driver "2"; any other
        // combination, such as both "1", hides both buttons.
        if ("1".equals(orderBean.getIs_shipper_stop_deal()) && "2".equals(orderBean.getIs_driver_stop_deal())) {
            helper.setGone(R.id.btn3, true);
        } else {
            helper.setGone(R.id.btn3, false);
        }


        helper.setText(R.id.btn1, "上传凭证");
        helper.setText(R.id.btn2, "同意申请");
        helper.setText(R.id.btn3, "撤销申请");

        helper.setText(R.id.tv_place_of_departure, orderBean.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, orderBean.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, orderBean.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, orderBean.getAim_county_name());


        helper.setText(R.id.tv_tip1, "运费:" + orderBean.getFreight() + "元");


        // Weight is left out only when is_incra_city is "1" and is_need_invoice is "2".
        if ("1".equals(orderBean.getIs_incra_city()) && "2".equals(orderBean.getIs_need_invoice())) {
            helper.setText(R.id.tv_tip2, "货物:" + orderBean.getCargo_type());
        } else {
            helper.setText(R.id.tv_tip2, "货物:" + orderBean.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(orderBean.getCargo_weight()) + "吨");
        }

        helper.setText(R.id.tv_original_freight, "¥" + orderBean.getFreight());


        // has_carrier "2" shows the original-freight block and hides the special tag. Otherwise
        // the block is INVISIBLE, keeping its space, and the tag shows.
        if ("2".equals(orderBean.getHas_carrier())) {
            helper.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_tag_special, false);
        } else {
            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_tag_special, true);
        }
    }
}
