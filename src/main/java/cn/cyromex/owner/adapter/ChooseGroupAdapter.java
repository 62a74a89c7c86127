/*
 * Binds capacity-group rows with a member count, and keeps a single-choice selection keyed by
 * group id. addCheckedData edits checkedList and redraws, and convert sets each row's RadioButton
 * from that list. Clicks on the RadioButton go to the adapter's child-click listener.
 */
package cn.cyromex.owner.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CapacityPoolMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseGroupAdapter extends BaseQuickAdapter<CapacityPoolMsg.ListBean, BaseViewHolder> {
    private List<String> checkedList = new ArrayList<>();

    public ChooseGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    public List<String> getCheckedList() {
        return checkedList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CapacityPoolMsg.ListBean item) {
        helper.setText(R.id.tv_group_name, item.getName());
        // The count is the number of comma-separated parts of getMs: "a,b,c" gives "(3)". An empty
        // string still gives "(1)", because splitting "" yields one empty part.
        helper.setText(R.id.tv_number, "(" + item.getMs().split(",").length + ")");
        helper.addOnClickListener(R.id.rb_choose_group);
        RadioButton viewById = (RadioButton) helper.getView(R.id.rb_choose_group);
        if (checkedList.contains(item.getId())) {
            viewById.setChecked(true);
        } else {
            viewById.setChecked(false);
        }
    }

    /**
     * Clicking the selected id clears the selection. Any other id replaces the current one, so the
     * list holds zero or one id.
     */
    public void addCheckedData(String id) {
        if (checkedList.contains(id)) {
            checkedList.remove(id);
        } else {
            checkedList.clear();
            checkedList.add(id);
        }
        notifyDataSetChanged();
    }
}
