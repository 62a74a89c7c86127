/*
 * Centered popup listing the tracking entries of a LogisticsMsg, one row per item in its list. The
 * nested adapter fills each row with action, place and formatted time, and styles the first row
 * differently from the rest. A null message leaves the list empty.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.LogisticsMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * description：托运单物流信息
 */
public class LogisticsDialog extends CenterPopupView {

    private LogisticsMsg mLogisticsMsg;

    private DialogLogisticsAdapter mAdapter;

    public LogisticsDialog(@NonNull Context context, LogisticsMsg msg) {
        super(context);
        mLogisticsMsg = msg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_logistics;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.rv_logistics);
        mAdapter = new DialogLogisticsAdapter(R.layout.item_logistics);
        // Vertical scrolling is turned off, so the list itself never scrolls through its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter.bindToRecyclerView(recyclerView);

        if(mLogisticsMsg != null){
            mAdapter.setNewData(mLogisticsMsg.getList());
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, giving 80% of the window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f)
                : popupInfo.maxWidth;
    }

    private void initData() {


    }


    public static class DialogLogisticsAdapter extends BaseQuickAdapter<LogisticsMsg.ListBean, BaseViewHolder>{

        public DialogLogisticsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LogisticsMsg.ListBean item) {
            helper.setText(R.id.tv_action,item.getAct_type());
            helper.setText(R.id.tv_arrival_place,item.getAct_desc());
            // The time field holds seconds as a string; it is multiplied by 1000 to get
            // milliseconds before formatting. A null or non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000,"yyyy-MM-dd HH:mm"));
            // Both branches set the marker and both text colors because rows are recycled;
            // otherwise a reused first-row view would keep the dark styling further down the list.
            if(helper.getLayoutPosition() == 0){
                helper.setBackgroundRes(R.id.tv_red_radius,R.drawable.logistics_radius);
                helper.setTextColor(R.id.tv_action, Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_arrival_place, Color.parseColor("#333333"));
            }else{
                helper.setBackgroundRes(R.id.tv_red_radius,R.drawable.logistics_radius_white);
                helper.setTextColor(R.id.tv_action, Color.parseColor("#FF999999"));
                helper.setTextColor(R.id.tv_arrival_place, Color.parseColor("#FF999999"));
            }
        }
    }

}
