/*
 * Feeds a FlowTagLayout one TextView chip per string in its own list. getView reuses a passed-in
 * TextView or builds one with newTag, whose text colours and background switch on the selected
 * state, so a chip is highlighted just by selecting its view. clearAndAddAll and onlyAddAll
 * replace or extend the list and redraw; no chip starts out selected.
 */
package cn.cyromex.owner.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyromex.owner.view.flowtag.OnInitSelectedPosition;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/** The tags of a FlowTagLayout: one text chip per string; a selected chip is drawn highlighted. */
public class TagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<String> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else gets a fresh chip.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTag();
        textView.setText(mDataList.get(position));
        return textView;
    }

    private TextView newTag() {
        TextView textView = new TextView(mContext);
        // 12dp left and right, 6dp top and bottom; the same 6dp is also the margin on every side.
        int h = ConvertUtils.dp2px(12), v = ConvertUtils.dp2px(6);
        textView.setPadding(h, v, h, v);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The selected entry comes first because a state list takes the first entry that matches,
        // and the empty set matches every view, so it has to be last.
        textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFFFFFFF, 0xFF333333}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFFF53B3B));
        background.addState(new int[]{}, new ColorDrawable(0xFFF0F0F0));
        textView.setBackground(background);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(v, v, v, v);
        textView.setLayoutParams(lp);
        return textView;
    }

    /** Replaces all tags with these. */
    public void clearAndAddAll(List<String> datas) {
        mDataList.clear();
        // A null list leaves the chips empty instead of throwing.
        if (datas != null) mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /** Adds these tags after the present ones. */
    public void onlyAddAll(List<String> datas) {
        if (datas != null) mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Reports no position as selected at the start.
        return false;
    }
}
