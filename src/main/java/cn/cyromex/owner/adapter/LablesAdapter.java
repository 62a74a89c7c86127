/*
 * Shows selectable label strings as checkboxes and keeps up to three chosen labels in checkedList,
 * matched by string equality. addCheckedData toggles a label and rebinds every row, and convert
 * then sets each checkbox from the list.
 */
package cn.cyromex.owner.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LablesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }


    public LablesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.cb_label, item);
        final CheckBox radioBtn = helper.getView(R.id.cb_label);
        if (checkedList.contains(item)) {
            radioBtn.setChecked(true);
        } else {
            radioBtn.setChecked(false);
        }
    }

    /**
     * Removing a selected label always succeeds. Adding when three are already selected only shows
     * a toast and leaves the list unchanged, so a fourth tap just warns.
     */
    public void addCheckedData(String data) {
        if (checkedList.contains(data)) {
            checkedList.remove(data);
        } else {
            if (checkedList.size() == 3) {
                SunsToastUtils.showCenterShortToast("至多选择三个标签");
            } else {
                checkedList.add(data);
            }
        }
        // Rebinds all rows so every checkbox matches checkedList after the toggle.
        notifyDataSetChanged();
    }
}
