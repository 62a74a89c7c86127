package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.MemberMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One membership level a row (MemberActivity, PromoteGradeActivity): name, price and days. A row tap
 * goes to the item click listener.
 */
public class MemberAdapter extends BaseQuickAdapter<MemberMsg.ListBean, BaseViewHolder> {

    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemberMsg.ListBean item) {
        helper.setText(R.id.tv_member_name, item.getName());
        helper.setText(R.id.tv_member_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_member_days, item.getDays() + "天");
    }
}
