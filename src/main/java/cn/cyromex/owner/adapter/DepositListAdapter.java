/*
 * Lists deposit account movements. Each row shows a balance chosen by balanceType, the action
 * type, a time formatted by AppUtil, and an amount signed and coloured by its direction flag.
 * balanceType must be set through setBalanceType before the rows are bound.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.DepositListMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DepositListAdapter extends BaseQuickAdapter<DepositListMsg.ListBean, BaseViewHolder> {

    /**
     * "7" selects getDepositBalance and "8" selects getPrivateDepositBalance. With null or any
     * other value, tv_balance is not written on bind.
     */
    private String balanceType;

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public DepositListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DepositListMsg.ListBean item) {
        if ("7".equals(balanceType)) {
            helper.setText(R.id.tv_balance, "保证金余额：" + item.getDepositBalance());
        }
        if ("8".equals(balanceType)) {
            helper.setText(R.id.tv_balance, "保证金余额：" + item.getPrivateDepositBalance());
        }


        helper.setText(R.id.tv_pay_type, item.getActType());

        helper.setText(R.id.tv_pay_time, AppUtil.getTime(item.getTime()));

        // getAos "1" prefixes "+" in gold, and "2" prefixes "-" in dark grey. Any other value
        // shows the bare amount and leaves the colour as it was on the recycled view.
        String s = "";
        if ("1".equals(item.getAos())) {
            helper.setTextColor(R.id.tv_much_of_fund, Color.parseColor("#E5B44A"));
            s = "+";
        }
        if ("2".equals(item.getAos())) {
            helper.setTextColor(R.id.tv_much_of_fund, Color.parseColor("#333333"));
            s = "-";
        }
        helper.setText(R.id.tv_much_of_fund, s + item.getMuch());

    }
}
