/*
 * Binds order rows for an evaluation list. Button labels and visibility come from each order's
 * flags and from the isEva mode given at construction, and route, freight and cargo text come
 * straight from the order bean. Taps on btn1, btn2, btn3 and btn5 go to the adapter's child-click
 * listener.
 */
package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EvaluationAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    /**
     * The constructor always overwrites this, so convert never sees the "1" default.
     */
    private String mIsEva = "1";

    public EvaluationAdapter(int layoutResId,String isEva) {
        super(layoutResId);
        this.mIsEva = isEva;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);
        helper.addOnClickListener(R.id.btn5);

        helper.setText(R.id.btn1, "上传凭证");
        helper.setText(R.id.btn3, "评价");
        // In BaseViewHolder, setGone(id, false) makes the view GONE and true makes it VISIBLE, so
        // btn2 is hidden and btn1 is shown on every row.
        helper.setGone(R.id.btn2, false);

        // The evaluate button appears only in mode "1"; any other mode, null included, hides it.
        if ("1".equals(mIsEva)){
            helper.setGone(R.id.btn3, true);
        }else{
            helper.setGone(R.id.btn3, false);
        }

        helper.setGone(R.id.btn1, true);

        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        helper.setText(R.id.tv_tip1, "运费:" + item.getFreight() + "元");

        // Weight is left out only when is_incra_city is "1" and is_need_invoice is "2"; otherwise
        // the text reads "货物:type / 重量:weight吨".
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
            // INVISIBLE, unlike GONE, keeps the freight block's space in the layout.
            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE); //立即支付的“原运费”
            helper.setGone(R.id.tv_tag_special, true);
        }

        if ("2".equals(item.getReceipt_type())) {
            helper.setGone(R.id.btn5, true);
        } else {
            helper.setGone(R.id.btn5, false);
        }
    }
}
