/*
 * Bottom sheet for picking remark labels from a three-column grid and writing a free-text note
 * whose length is shown against 140. Labels passed in as marks are marked checked through the
 * adapter once the grid has its data. On confirm, the checked labels and the note are packed into
 * one map under SELETED_LABLES_DATA and NOTE_DATA and posted as event 73. The result therefore
 * reaches subscribers through the event bus rather than a listener. Cancel closes the sheet
 * without posting anything.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.LablesAdapter;
import cn.cyromex.owner.view.decoration.LablesDecoration;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * description:标签dialog
 */
public class LineLabelsDialog extends BottomPopupView {
    //已选的备注数据
    public static final int SELETED_LABLES_DATA = 1;
    //备注输入数据
    public static final int NOTE_DATA = 2;

    /**
     * Holds a copy of the caller's list, so later changes to that list do not alter the grid.
     */
    private List<String> mLableList = new ArrayList<>();
    private Map<Integer, Object> checkedData = new HashMap<>();
    private Map<Integer, Object> mCompletedData = new WeakHashMap<>();

    /**
     * The three-argument constructor replaces this with the caller's own list. The two-argument
     * one leaves it empty, so nothing is preselected.
     */
    private ArrayList<String> mMarks = new ArrayList<>();

    public LineLabelsDialog(@NonNull Context context, List<String> lableList) {
        super(context);
        mLableList.addAll(lableList);
    }

    public LineLabelsDialog(@NonNull Context context, List<String> lableList, ArrayList<String> marks) {
        this(context,lableList);
        mMarks = marks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvLabels = findViewById(R.id.rv_labels);
        rvLabels.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        rvLabels.addItemDecoration(new LablesDecoration(ConvertUtils.dp2px(15)));
        LablesAdapter lablesAdapter = new LablesAdapter(R.layout.item_label);
        lablesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Checked state lives inside LablesAdapter; the dialog reads it back only on
                // confirm, through getCheckedList.
                lablesAdapter.addCheckedData(lablesAdapter.getItem(position));
            }
        });
        // Preselection runs after setNewData, so the adapter already holds the labels when the
        // marks are applied.
        lablesAdapter.bindToRecyclerView(rvLabels);
        lablesAdapter.setNewData(mLableList);

        for (int i = 0; i < mMarks.size() ; i++) {
            lablesAdapter.addCheckedData(mMarks.get(i));
        }

        TextView tvLength = findViewById(R.id.tv_length);
        EditText etNote = findViewById(R.id.et_note);
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full length after each change, so typing "hello" shows
                // "5/140".
                tvLength.setText(etNote.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // Both entries are overwritten on every confirm, and the same map instance is
                // posted each time, so subscribers find the latest values under keys 1 and 2.
                mCompletedData.put(SELETED_LABLES_DATA, lablesAdapter.getCheckedList());
                mCompletedData.put(NOTE_DATA, etNote.getText().toString());

                EventBusUtils.post(new EventMessage(73, mCompletedData));

                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                dismiss();
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_line_lables;
    }


}
