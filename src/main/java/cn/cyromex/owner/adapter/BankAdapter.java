package cn.cyromex.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BankMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The bound bank cards; one row is checked (the card the withdrawal goes to).
 */
public class BankAdapter extends BaseQuickAdapter<BankMsg.ListBean, BaseViewHolder> {

    /** The checked row, -1 for none. */
    private int mCheckedPosition = -1;

    public BankAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    /** Moves the check mark to this row. */
    public void changeChecked(int position) {
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankMsg.ListBean item) {
        helper.setText(R.id.tv_card_num, item.getCard_num());
        helper.getView(R.id.iv_checked).setVisibility(helper.getLayoutPosition() == mCheckedPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
