/*
 * Bottom popup that shows the order record entries passed in at construction in a vertical
 * RecyclerView, with a fixed title and a close button. The list is handed to the adapter once in
 * onCreate, and nothing here refreshes it afterwards.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.RecordAdapter;
import cn.cyromex.owner.json.OrderRecordMsg;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class RecordDialog extends BottomPopupView {

    private List<OrderRecordMsg.ListBean> mData;
    private RecyclerView rv;
    private RecordAdapter adapter;
    private TextView tvTitle;

    /**
     * Each OrderRecordMsg.ListBean is rendered by RecordAdapter with the item_dialog_record
     * layout.
     */
    public RecordDialog(@NonNull Context context, List<OrderRecordMsg.ListBean> data) {
        super(context);
        this.mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("订单记录");
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(R.layout.item_dialog_record);
        // bindToRecyclerView attaches the adapter to rv, so the data set on the next line goes
        // straight to that list.
        adapter.bindToRecyclerView(rv);
        adapter.setNewData(mData);
    }
}
