/*
 * Binds orders that await confirmation: route cities and counties, freight, a cargo line, and
 * three action buttons. The labels of the three buttons are set here, and their clicks reach the
 * host through child click listeners.
 */
package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ToConfirmOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    public ToConfirmOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderMsg.ListBean item) {
        holder.addOnClickListener(R.id.btn1);
        holder.addOnClickListener(R.id.btn2);
        holder.addOnClickListener(R.id.btn3);
        holder.setText(R.id.btn1, "重新指定");
        holder.setText(R.id.btn2, "取消运单");
        holder.setText(R.id.btn3, "撤销指定");
        holder.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        holder.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        holder.setText(R.id.tv_arrival_place, item.getAim_city_name());
        holder.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        holder.setText(R.id.tv_tip1, "运费:" + item.getFreight()  + "元");
        // Weight is left out only when is_incra_city is "1" and is_need_invoice is "2". For
        // example, "1"/"1" still shows the weight, trimmed by AppUtil.decaimalZero and followed by
        // 吨.
        if ("1".equals(item.getIs_incra_city()) && "2".equals(item.getIs_need_invoice())) {
            holder.setText(R.id.tv_tip2, "货物:" + item.getCargo_type());
        } else {
            holder.setText(R.id.tv_tip2, "货物:" + item.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(item.getCargo_weight())+"吨");
        }

        holder.setText(R.id.tv_original_freight, "¥" + item.getFreight());
        // BaseViewHolder.setGone's boolean means visible. With has_carrier "2" the original
        // freight shows and the special tag is gone. Otherwise the tag shows and the freight block
        // turns INVISIBLE, which keeps its space in the layout.
        if ("2".equals(item.getHas_carrier())) {
            holder.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE);
            holder.setGone(R.id.tv_tag_special, false);
        } else {
            holder.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE);
            holder.setGone(R.id.tv_tag_special, true);
        }

    }

}
