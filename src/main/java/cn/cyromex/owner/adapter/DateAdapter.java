/*
 * Shows date strings and marks one as selected. setChecked stores the position and redraws, and
 * convert flips each TextView's selected state to match. getCheckedposition lets callers read the
 * choice back.
 */
package cn.cyromex.owner.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first date is selected before any call to setChecked.
     */
    private int checkedposition = 0;

    public DateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, item);
        TextView viewById = (TextView) helper.getView(R.id.tv_date);
        // Selected is set or cleared on every bind so recycled rows never stay selected; the
        // layout's drawables decide how the state looks.
        if (checkedposition == helper.getPosition()) {
            viewById.setSelected(true);
        } else {
            viewById.setSelected(false);
        }
    }

    public void setChecked(int position) {
        this.checkedposition = position;
        notifyDataSetChanged();
    }

    public int getCheckedposition() {
        return checkedposition;
    }
}
