/*
 * Shows tag strings as checkboxes and tracks the chosen tags, up to three. Taps go through
 * addCheckedData, which toggles a tag and redraws; convert then checks each box from checkedList.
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

public class SmallLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> checkedList = new ArrayList<>();

    public SmallLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    //返回选中的标签
    public List<String> getCheckedList() {
        // Returns the live list, not a copy, so a caller's edits change which boxes show as
        // checked.
        return checkedList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.cb, item);
        CheckBox checkBox = helper.getView(R.id.cb);
        // Matching uses string equality, so labels that are the same share one checked state.
        if (checkedList.contains(item)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    public void addCheckedData(String str) {
        if (checkedList.contains(str)) {
            checkedList.remove(str);
        } else {
            // With three tags chosen, a fourth tap only shows a toast; a tap on a chosen tag still
            // removes it.
            if (checkedList.size() != 3) {
                checkedList.add(str);
            } else {
                SunsToastUtils.showCenterShortToast("至多选择三个标签");
            }
        }
        notifyDataSetChanged();
    }

}
