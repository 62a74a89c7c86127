/*
 * Binds in-transit order rows, choosing whether the departure-confirm or the arrival-confirm
 * button appears from the invoice, start-state and driver-confirm flags. btn1 is never hidden
 * here, and btn5 depends only on receipt_type. Clicks on btn1, btn2, btn3 and btn5 all go to the
 * adapter's item-child click listener.
 */
package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InTransitOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    public InTransitOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean orderBean) {

        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);
        helper.addOnClickListener(R.id.btn5);

        helper.setText(R.id.btn3, "确认发车");
        helper.setText(R.id.btn2, "确认到货");
        helper.setText(R.id.btn1, "上传凭证");

        // Orders with is_need_invoice "1" never show btn2 or btn3. setGone(id, true) shows a view
        // and setGone(id, false) hides it as GONE.
        if ("1".equals(orderBean.getIs_need_invoice())) {
            helper.setGone(R.id.btn2, false);
            helper.setGone(R.id.btn3, false);
        } else {

            // With the driver confirmed ("1"), start_state decides which button shows: any value
            // but "3" shows btn3, and "3" shows btn2, so at most one appears. An unconfirmed
            // driver hides both.
            if (!"3".equals(orderBean.getStart_state()) && "1".equals(orderBean.getIs_driver_confirm())) {
                helper.setGone(R.id.btn3, true);
            } else {
                helper.setGone(R.id.btn3, false);
            }

            if ("3".equals(orderBean.getStart_state()) && "1".equals(orderBean.getIs_driver_confirm())) {
                helper.setGone(R.id.btn2, true);
            } else {
                helper.setGone(R.id.btn2, false);
            }
        }


        helper.setText(R.id.tv_place_of_departure, orderBean.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, orderBean.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, orderBean.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, orderBean.getAim_county_name());

        helper.setText(R.id.tv_tip1, "运费:" + orderBean.getFreight() + "元");

        // Weight is dropped only for is_incra_city "1" combined with is_need_invoice "2".
        if ("1".equals(orderBean.getIs_incra_city()) && "2".equals(orderBean.getIs_need_invoice())) {
            helper.setText(R.id.tv_tip2, "货物:" + orderBean.getCargo_type());
        } else {
            helper.setText(R.id.tv_tip2, "货物:" + orderBean.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(orderBean.getCargo_weight()) + "吨");
        }
        helper.setText(R.id.tv_original_freight, "¥" + orderBean.getFreight());

        // INVISIBLE rather than GONE keeps the original-freight block's space when it is hidden.
        if ("2".equals(orderBean.getHas_carrier())) {

            helper.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_tag_special, false);

        } else {

            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_tag_special, true);

        }

        // btn5 shows only for receipt_type "2".
        if ("2".equals(orderBean.getReceipt_type())) {
            helper.setGone(R.id.btn5, true);
        } else {
            helper.setGone(R.id.btn5, false);
        }

    }
}
