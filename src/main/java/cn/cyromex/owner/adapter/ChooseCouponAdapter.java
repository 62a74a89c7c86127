/*
 * Binds coupon rows and marks at most one of them as chosen by its layout position. changeChecked
 * stores the position and redraws the whole list, and convert ticks the radio button only on the
 * row whose position matches. The radio button's clicks are handed to the adapter's child-click
 * listener, which is expected to call changeChecked.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CouponMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChooseCouponAdapter extends BaseQuickAdapter<CouponMsg.ListBean, BaseViewHolder> {
    private int checkedPosition = -1;

    public ChooseCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponMsg.ListBean item) {
        String fact_value = item.getFact_value();
        // fact_value is split into everything but its last character and that last character, e.g.
        // "12.5Y" shows "12.5" and "Y". It must hold at least one character or substring throws.
        String substring1 = fact_value.substring(0, fact_value.length() - 1);
        String substring2 = fact_value.substring(fact_value.length() - 1, fact_value.length());
        helper.setText(R.id.tv_coupon_money, substring1);
        helper.setText(R.id.textView28, substring2);
        // Creation and end times are epoch seconds held as strings; multiplying by 1000 gives the
        // milliseconds millis2String expects.
        helper.setText(R.id.tv_coupon_time, com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd") + "~" + com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(item.getEnd_time()) * 1000, "yyyy-MM-dd"));
        helper.setText(R.id.tv_coupon_instructions, item.getExplain());
        helper.setText(R.id.textView29, item.getName());
        // Set on every bind so recycled rows lose a stale tick; the initial checkedPosition of -1
        // matches no row.
        helper.setChecked(R.id.rb_goto_delivery, helper.getLayoutPosition() == checkedPosition);

        helper.addOnClickListener(R.id.rb_goto_delivery);
    }

    /**
     * Pass -1 to clear the choice. The redraw is needed because the previously ticked row must be
     * unticked too.
     */
    public void changeChecked(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }
}
