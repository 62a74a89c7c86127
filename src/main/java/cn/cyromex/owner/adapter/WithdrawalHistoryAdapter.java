/*
 * Binds each withdrawal record into a list row: the amount with a fixed label, the creation time
 * as formatted date text, and the state as colored HTML text.
 */
package cn.cyromex.owner.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.WithdrawalMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawalHistoryAdapter extends BaseQuickAdapter<WithdrawalMsg.ListBean, BaseViewHolder> {
    public WithdrawalHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawalMsg.ListBean item) {
        helper.setText(R.id.tv_after_money, "提现金额：" + item.getMuch());
        // creat_time is read as seconds and multiplied into milliseconds, so "60" becomes 60000
        // ms; a null or non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        // States "1" to "4" each pick a colored label; any other value, null included, shows empty
        // text.
        helper.setText(R.id.tv_withdrawal_state, Html.fromHtml("1".equals(item.getState()) ? "<font color='#E5B349'>已完成</font>" : ("2".equals(item.getState()) ? "<font color='#333333'>提现中</font>" :
                ("3".equals(item.getState()) ? "<font color='#FF4141'>提现失败</font>" : ("4".equals(item.getState()) ? "<font color='#E5B349'>已审核，自动提现中</font>" : "")))));
    }
}
