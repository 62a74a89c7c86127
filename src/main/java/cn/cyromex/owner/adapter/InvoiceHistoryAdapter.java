/*
 * Binds invoice history rows with the amount, the submit time and a status text chosen from the
 * state code.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.InvoiceHistoryMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 开票历史记录
 */
public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryMsg.ListBean, BaseViewHolder> {
    public InvoiceHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvoiceHistoryMsg.ListBean item) {
        helper.setText(R.id.invoice_money, "开票金额： " + item.getMoney());

        // time holds seconds and is scaled to milliseconds, then formatted down to the second.
        helper.setText(R.id.make_invoice_time, "开票时间: " + TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm:ss"));

        // States "1", "2" and "3" map to submitted, issued and mailed text; any other value leaves
        // invoice_state untouched.
        if ("1".equals(item.getState())) {
            helper.setText(R.id.invoice_state, "已提交");
        } else if ("2".equals(item.getState())) {
            helper.setText(R.id.invoice_state, "已开出");
        } else if ("3".equals(item.getState())) {
            helper.setText(R.id.invoice_state, "已邮寄");
        }

    }
}
