/*
 * Shows order record entries, each as a formatted time and an explanation text.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderRecordMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<OrderRecordMsg.ListBean, BaseViewHolder> {

    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderRecordMsg.ListBean item) {

        // The time string is read as seconds and scaled to milliseconds, e.g. "1600000000" becomes
        // 1600000000000 before formatting; text that is not a number makes Long.valueOf throw.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_content, item.getAct_explain());
    }
}
