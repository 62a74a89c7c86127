/*
 * Binds coupon rows for display with one action button. Unlike the chooser variant, it keeps no
 * selection state. It splits the value's last character into its own view and shows the
 * creation-to-end date range.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CouponMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponAdapter extends BaseQuickAdapter<CouponMsg.ListBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponMsg.ListBean item) {
        String fact_value = item.getFact_value();
        // The last character is shown apart from the rest: "30Y" shows "30" and "Y". An empty
        // fact_value makes substring throw.
        String substring1 = fact_value.substring(0, fact_value.length() - 1);
        String substring2 = fact_value.substring(fact_value.length() - 1, fact_value.length());
        helper.setText(R.id.tv_coupon_money, substring1);
        helper.setText(R.id.textView28, substring2);
        // Creation and end times are epoch seconds, so they are scaled to milliseconds and joined
        // with "~", e.g. "2020-01-01~2020-02-01".
        helper.setText(R.id.tv_coupon_time, com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd") + "~" + com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(item.getEnd_time()) * 1000, "yyyy-MM-dd"));
        helper.setText(R.id.tv_coupon_instructions, item.getExplain());
        helper.setText(R.id.textView29, item.getName());

        // Only tv_goto_delivery is routed to the child-click listener; clicks elsewhere on the row
        // go to the item-click listener.
        helper.addOnClickListener(R.id.tv_goto_delivery);
    }
}
