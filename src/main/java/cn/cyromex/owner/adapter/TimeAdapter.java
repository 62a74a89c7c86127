/*
 * Shows time option strings with one selected entry, position 0 by default. setChecked stores a
 * new index and rebinds all rows, so only the matching text view is marked selected.
 */
package cn.cyromex.owner.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int checkedposition = 0;

    public TimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time, item);
        TextView textView = helper.getView(R.id.tv_time);
        // Selection follows the holder's position, not the string, so equal strings in different
        // slots are told apart.
        if (checkedposition == helper.getPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void setChecked(int checkedposition) {
        this.checkedposition = checkedposition;
        notifyDataSetChanged();
    }

    public int getCheckedposition() {
        return checkedposition;
    }
}
