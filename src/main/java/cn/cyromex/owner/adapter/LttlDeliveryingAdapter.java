/*
 * Binds less-than-truckload orders in transit, with most of each row driven by the freight payment
 * flag. The freight line shows either a pending-freight notice or the freight plus service charge.
 * Follow-up actions appear only for paid orders, and the payment-proof action only for unpaid
 * orders that already have a freight amount. Clicks on the five action views go to the adapter's
 * item-child click listener.
 */
package cn.cyromex.owner.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.LttlOrderMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.MoneyUtil;
import cn.cyromex.owner.util.OrderUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 零担运输中页面
 */
public class LttlDeliveryingAdapter extends BaseQuickAdapter<LttlOrderMsg.ListBean, BaseViewHolder> {
    public LttlDeliveryingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LttlOrderMsg.ListBean item) {
        //隐藏 取消、立即付款 操作按钮区域
        helper.setGone(R.id.ll_finish_btn, false);
        //打开分支机构选区
        helper.setGone(R.id.ll_branches, true);

        // The main departure and arrival fields show the county name, and the range fields show
        // the city name.
        helper.setText(R.id.tv_place_of_departure, item.getCase_county_name());

        helper.setText(R.id.tv_place_of_departure_range, item.getCase_city_name());

        helper.setText(R.id.tv_arrival_place, item.getAim_county_name());

        helper.setText(R.id.tv_arrival_place_range, item.getAim_city_name());

        String weight = item.getCargo_weight();

        // A null or empty weight drops the weight-in-tons suffix, leaving only the cargo type.
        if (AppUtil.isEmpty(weight)) {
            weight = "";
        }
        helper.setText(R.id.tv_tip1, "货物信息： " + item.getCargo_type() + (!AppUtil.isEmpty(weight) ? "/" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨" : ""));

        // Empty freight on an unpaid ("2") order shows the pending text in red. setGone(id, true)
        // shows a view and setGone(id, false) hides it as GONE.
        if (AppUtil.isEmpty(item.getFreight()) && "2".equals(item.getIs_payed_freight())) {
            helper.setGone(R.id.tv_no_money_freight, true);
            helper.setText(R.id.tv_no_money_freight, Html.fromHtml("运费:  <font color='#F53B3B'>待确认运费</font>"));
            helper.setGone(R.id.tv_freight, false);

        } else {
            helper.setGone(R.id.tv_freight, true);
            helper.setGone(R.id.tv_no_money_freight, false);

            // Empty or unparseable parts count as 0 through parseDouble's default. For example,
            // freight "100" plus service charge "5.5" gives 105.5 before MoneyUtil formats it.
            String money = MoneyUtil.getTwoDecemalMoneyByDouble(AppUtil.parseDouble(item.getFreight(), 0) + AppUtil.parseDouble(item.getService_charge(), 0));

            StringBuffer message = new StringBuffer();
            //如果有发票
            if (OrderUtil.isNeedInvoice(item.getIs_need_invoice())) {
                // The label switches to tax-inclusive when OrderUtil reports that an invoice is
                // needed; the amount is the same in both cases.
                message.append("含税运费： " + money + "元");
            } else {
                message.append("运费： " + money + "元");
            }
            helper.setText(R.id.tv_freight, message);
        }

        //如果支付了运费
        if ("1".equals(item.getIs_payed_freight())) {
            //查看物流
            helper.setGone(R.id.tv_look_for_logistics, true);
            //打包到分支机构
            if ("2".equals(item.getIs_need_pack_up_cargo())) {
                // On paid orders, the pack-up and forwarding actions each show only when their own
                // flag is "2".
                helper.setGone(R.id.tv_pack_up_branches, true);
            } else {
                helper.setGone(R.id.tv_pack_up_branches, false);
            }
            //转寄到分支机构
            if ("2".equals(item.getIs_need_deliver_cargo())) {
                helper.setGone(R.id.tv_delivery_branches, true);
            } else {
                helper.setGone(R.id.tv_delivery_branches, false);
            }
        } else {
            //不显示
            helper.setGone(R.id.tv_look_for_logistics, false);
            helper.setGone(R.id.tv_delivery_branches, false);
            helper.setGone(R.id.tv_pack_up_branches, false);
        }

        //未支付运费且运费已确定时可提交支付凭证
        if ("2".equals(item.getIs_payed_freight()) && !AppUtil.isEmpty(item.getFreight())) {
            // Only unpaid orders whose freight is already set get the payment-proof action, so it
            // never appears together with the pending-freight notice.
            helper.setGone(R.id.tv_payed_freight, true);
        } else {
            //不显示
            helper.setGone(R.id.tv_payed_freight, false);
        }
        helper.addOnClickListener(R.id.tv_delete_city_order);
        helper.addOnClickListener(R.id.tv_look_for_logistics);
        helper.addOnClickListener(R.id.tv_delivery_branches);
        helper.addOnClickListener(R.id.tv_pack_up_branches);
        helper.addOnClickListener(R.id.tv_payed_freight);
    }

}
