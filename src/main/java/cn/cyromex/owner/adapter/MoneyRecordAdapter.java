/*
 * Binds fund-record rows: a balance line chosen by the record type passed at construction, the
 * action type, a timestamp and a signed amount whose colour depends on direction.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.RecordMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoneyRecordAdapter extends BaseQuickAdapter<RecordMsg.ListBean, BaseViewHolder> {

    /**
     * Selects which balance field each row shows: "1" cargo_balance2, "2" payee_balance, "3"
     * cargo_balance; other values set no balance text.
     */
    private String mType = "";

    public MoneyRecordAdapter(int layoutResId, String type) {
        super(layoutResId);
        this.mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordMsg.ListBean item) {
        if ("1".equals(mType)) {
            helper.setText(R.id.tv_balance, "余额：" + item.getCargo_balance2());
        } else if ("2".equals(mType)) {
            //收款人
            helper.setText(R.id.tv_balance, "余额：" + item.getPayee_balance());
        } else if ("3".equals(mType)) {
            helper.setText(R.id.tv_balance, "余额：" + item.getCargo_balance());
        }
        // These checks run after the mType branch, so a balance_type of "5" or "6" replaces the
        // balance with the payment channel name.
        if ("5".equals(item.getBalance_type())) {
            helper.setText(R.id.tv_balance, "支付宝支付");
        }
        if ("6".equals(item.getBalance_type())) {
            helper.setText(R.id.tv_balance, "微信支付");
        }

        helper.setText(R.id.tv_pay_type, item.getAct_type());

        // Seconds are turned into milliseconds and formatted with TimeUtils' default pattern; a
        // non-numeric time throws NumberFormatException.
        String time = TimeUtils.millis2String(Long.parseLong(item.getTime())*1000);
        helper.setText(R.id.tv_pay_time, time);

        String much = "";
        // Aos "1" gives a gold "+" amount and "2" a dark "-" one; any other value shows the bare
        // amount with no colour change.
        if ("1".equals(item.getAos())) {
            //加
            helper.setTextColor(R.id.tv_much_of_fund, Color.parseColor("#E5B44A"));
            much = "+";
        }
        if ("2".equals(item.getAos())) {
            //减
            helper.setTextColor(R.id.tv_much_of_fund, Color.parseColor("#333333"));
            much = "-";
        }
        helper.setText(R.id.tv_much_of_fund, much + item.getMuch());
    }
}
