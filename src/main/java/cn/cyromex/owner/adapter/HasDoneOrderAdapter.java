/*
 * Binds rows of the issued-orders list: route text, a freight and cargo summary, and five action
 * buttons whose visibility follows the order's flags. Whether the pay button shows also depends on
 * a stored RECEIVER_PAY_LIMIT preference, read through SPUtils on every bind. Taps on btn1 to btn5
 * go to the adapter's child-click listener.
 */
package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 名    称: HasDoneOrderAdapter.java
 * <p>
 * 描    述: 已出单
 */
public class HasDoneOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {


    public HasDoneOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);
        helper.addOnClickListener(R.id.btn4);
        helper.addOnClickListener(R.id.btn5);

        helper.setText(R.id.btn1, "上传凭证");
        helper.setText(R.id.btn3, "支付运费");
        helper.setText(R.id.btn4, "申请开票");
        // btn4 gets a label and a click route, but it is hidden on every row, as btn2 is below.
        helper.setGone(R.id.btn4, false);
        // The pay button shows only when is_payed_freight is "2", unless the stored limit is "1"
        // and this order's is_receiver_pay is also "1". With limit "1" and is_receiver_pay "2" it
        // still shows. A missing preference reads as "" and never matches "1".
        if ("2".equals(item.getIs_payed_freight())) {

            if ("1".equals(SPUtils.getInstance().getString(SunsType.RECEIVER_PAY_LIMIT.name())) && "1".equals(item.getIs_receiver_pay())) {
                helper.getView(R.id.btn3).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.btn3).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.btn3).setVisibility(View.GONE);
        }

        helper.getView(R.id.btn2).setVisibility(View.GONE);

        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        helper.setText(R.id.tv_tip1, "运费:" + item.getFreight() + "元");

        // Weight is dropped from tv_tip2 only when is_incra_city is "1" and is_need_invoice is
        // "2".
        if ("1".equals(item.getIs_incra_city())&&"2".equals(item.getIs_need_invoice())){
            helper.setText(R.id.tv_tip2, "货物:" + item.getCargo_type());
        }else{
            helper.setText(R.id.tv_tip2, "货物:" + item.getCargo_type() + " / " + "重量" + ":" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨");
        }

        helper.setText(R.id.tv_original_freight, "¥" + item.getFreight());
        if ("2".equals(item.getHas_carrier())) {
            helper.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE); //立即支付的“原运费”
            helper.setGone(R.id.tv_tag_special, false);
        } else {
            // INVISIBLE keeps the freight block's layout space, unlike GONE. The special tag shows
            // whenever has_carrier is anything but "2".
            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE); //立即支付的“原运费”
            helper.setGone(R.id.tv_tag_special, true);
        }

        // btn5 shows only when receipt_type is "2".
        if ("2".equals(item.getReceipt_type())) {
            helper.setGone(R.id.btn5, true);
        } else {
            helper.setGone(R.id.btn5, false);
        }
    }
}
