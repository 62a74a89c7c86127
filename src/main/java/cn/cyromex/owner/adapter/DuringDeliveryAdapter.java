/*
 * Binds orders still being delivered, where status flags held as strings decide what each row
 * shows. The flags set the state label and its colour, which tip lines appear, and which of three
 * button groups is visible. BaseViewHolder.setGone here takes a visible flag, so true shows a view
 * and false hides it. After the flags are applied, every action button is registered for child
 * clicks, and the listening screen tells the buttons apart by view id.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DuringDeliveryAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {
    public DuringDeliveryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        helper.setText(R.id.tv_tip1, "运费:  " + item.getFreight() + "元");
        // Weight is left off only when is_incra_city is "1" and is_need_invoice is "2". Otherwise
        // it is appended after being passed through AppUtil.decaimalZero.
        if ("1".equals(item.getIs_incra_city()) && "2".equals(item.getIs_need_invoice())) {
            helper.setText(R.id.tv_tip2, item.getCargo_type());
        } else {
            helper.setText(R.id.tv_tip2, item.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨");
        }
        helper.setText(R.id.tv_browsed_num, item.getBrowsed_num());
        helper.setText(R.id.tv_link_num, item.getTeled_num());
        // Label choice for a full-truck ("整车") order. If is_payed_freight is "2", is_incra_city is
        // "1" and is_aim_pay is "1", it reads "运费到付" (freight paid on arrival) on orange. With
        // is_aim_pay not "1" it reads "待支付" (awaiting payment) on orange. With is_incra_city "2",
        // is_payed_freight "2" and is_aim_pay "1", it reads "运费到付" on orange; otherwise "发整车" on
        // red. All other cases read "发整车" on red.
        if ("整车".equals(item.getRental_mode())) {
            if ("1".equals(item.getIs_incra_city()) && "2".equals(item.getIs_payed_freight())) {
                if ("1".equals(item.getIs_aim_pay())) {
                    helper.setText(R.id.tv_order_state, "运费到付");
                } else {
                    helper.setText(R.id.tv_order_state, "待支付");
                }
                helper.setBackgroundColor(R.id.tv_order_state, Color.parseColor("#FFA347"));
            } else if ("2".equals(item.getIs_incra_city()) && "2".equals(item.getIs_payed_freight())) {
                if ("1".equals(item.getIs_aim_pay())) {
                    helper.setText(R.id.tv_order_state, "运费到付");
                    helper.setBackgroundColor(R.id.tv_order_state, Color.parseColor("#FFA347"));
                } else {
                    helper.setText(R.id.tv_order_state, "发整车");
                    helper.setBackgroundRes(R.id.tv_order_state, R.color.red);
                }
            } else {
                helper.setText(R.id.tv_order_state, "发整车");
                helper.setBackgroundRes(R.id.tv_order_state, R.color.red);
            }
        } else {
            helper.setText(R.id.tv_order_state, "发零担");
            helper.setBackgroundRes(R.id.tv_order_state, R.color.red);
        }
        // Truck types are shown only for full-truck orders. An empty second type is replaced by
        // "不限车型" (any vehicle type).
        if ("整车".equals(item.getRental_mode())) {
            helper.setGone(R.id.tv_tip3, true);
            if ("".equals(item.getRental_truck_type2())) {
                helper.setText(R.id.tv_tip3, item.getRental_truck_type() + "  不限车型");
            } else {
                helper.setText(R.id.tv_tip3, item.getRental_truck_type() + "  " + item.getRental_truck_type2());
            }
        } else {
            helper.setGone(R.id.tv_tip3, false);
        }
        // The added-freight label shows only when offer_freight_num is not "0" and is_incra_city
        // is not "1".
        if ("0".equals(item.getOffer_freight_num()) || "1".equals(item.getIs_incra_city())) {
            helper.setGone(R.id.tv_add_freight_label, false);
        } else {
            helper.setGone(R.id.tv_add_freight_label, true);
        }
        // State "2" shows only the paid-order button group. Every other state hides that group and
        // shows either the same-city group or the other group.
        if ("2".equals(item.getState())) {
            helper.setGone(R.id.rl_has_pay_btn, true);
            helper.setGone(R.id.rl_tongcheng_btn, false);
            helper.setGone(R.id.ll_feitongcheng_btn, false);
        } else {
            // The same-city group is used only when is_incra_city is "1" and is_payed_freight is
            // "2". Within it, the pay button is hidden when freight is paid on arrival.
            if ("1".equals(item.getIs_incra_city()) && "2".equals(item.getIs_payed_freight())) {//同城
                helper.setGone(R.id.rl_tongcheng_btn, true);
                helper.setGone(R.id.ll_feitongcheng_btn, false);
                if ("1".equals(item.getIs_aim_pay())) {//运费到付
                    helper.setGone(R.id.tv_goto_pay, false);
                } else {
                    helper.setGone(R.id.tv_goto_pay, true);
                }
            } else {//非同城
                helper.setGone(R.id.rl_tongcheng_btn, false);
                helper.setGone(R.id.ll_feitongcheng_btn, true);
            }
            helper.setGone(R.id.rl_has_pay_btn, false);
        }
        //隐藏推荐特惠专线
        helper.setGone(R.id.tv_recommended_special_line, false);
        // Listeners are added for every action button whether or not its group is currently
        // visible, so a hidden button simply never fires.
        helper.addOnClickListener(R.id.tv_refresh);
        helper.addOnClickListener(R.id.tv_near_by_car);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_delete_order);
        helper.addOnClickListener(R.id.tv_renew_order);
        helper.addOnClickListener(R.id.tv_goto_pay);
        helper.addOnClickListener(R.id.tv_delete_city_order);
        helper.addOnClickListener(R.id.tv_cancel_appoint);
        helper.addOnClickListener(R.id.tv_re_appoint);
        helper.addOnClickListener(R.id.tv_del_order);
        helper.addOnClickListener(R.id.tv_add_freight3);
        helper.addOnClickListener(R.id.tv_add_freight2);
        helper.addOnClickListener(R.id.tv_add_freight1);
    }
}
