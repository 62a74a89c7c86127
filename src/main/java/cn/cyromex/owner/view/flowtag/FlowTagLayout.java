/*
 * Lays out tag views left to right and wraps them onto new lines. The tags are rebuilt from a
 * ListAdapter whenever the adapter reports a change. A list of selected flags runs parallel to the
 * children, one per child in the same order. A tap goes through onTagClick, which updates the
 * flags and the views' selected state by check mode, then reports to the listeners. onMeasure and
 * onLayout wrap by the same rule: a tag starts a new line when it would pass the content width and
 * the current line already holds a tag. This keeps the measured height matching the placement.
 */
package cn.cyromex.owner.view.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out left to right, wrapping to new lines. The tags come from a ListAdapter; in single
 * or multiple checked mode a tap toggles a tag's selected state and reports the selected
 * positions to the OnTagSelectListener; a tap is always reported to the OnTagClickListener.
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * In the none mode a tap changes no selection and reaches only the click listener.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Entry i belongs to child i and adapter position i. reloadData clears and refills it together
     * with the children.
     */
    private final List<Boolean> mCheckedTags = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value is not checked. Any mode other than single or multiple behaves like none in
     * onTagClick.
     */
    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
    }

    public int getmTagCheckMode() {
        return mTagCheckMode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is removed before the switch, so changes in the old adapter
        // no longer rebuild this layout.
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mObserver);
            reloadData();
        }
    }

    /** Unselects every tag (no listener is told). */
    public void clearAllOption() {
        // The loop is bounded by the flags, and the null check covers a flag with no matching
        // child.
        for (int i = 0; i < mCheckedTags.size(); i++) {
            mCheckedTags.set(i, false);
            View child = getChildAt(i);
            if (child != null) child.setSelected(false);
        }
    }

    private void reloadData() {
        // Each reload starts from scratch. getView gets a null convertView, so every tag is a new
        // view. Its selection comes from the adapter if it implements OnInitSelectedPosition, and
        // is false otherwise.
        removeAllViews();
        mCheckedTags.clear();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            boolean selected = mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i);
            mCheckedTags.add(selected);
            child.setSelected(selected);
            LayoutParams lp = child.getLayoutParams();
            // Layout params that are not MarginLayoutParams, or missing ones, are replaced with
            // wrap-content margin params. This keeps the casts in onMeasure and onLayout valid.
            addView(child, lp instanceof MarginLayoutParams ? lp : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Each listener keeps its own copy of the index, so a tap reports the tag's position
            // at build time.
            child.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    private void onTagClick(View view, int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // In single mode every flag is cleared, then the tapped tag is set only if it was off
            // before. With [F,T,F], a tap on 2 gives [F,F,T] and reports [2]. A tap on 1 instead
            // gives all false and reports [].
            boolean wasChecked = mCheckedTags.get(position);
            for (int i = 0; i < mCheckedTags.size(); i++) {
                mCheckedTags.set(i, false);
                getChildAt(i).setSelected(false);
            }
            if (!wasChecked) {
                mCheckedTags.set(position, true);
                view.setSelected(true);
            }
            notifySelected();
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            // Multiple mode flips only the tapped tag. The others keep their state.
            boolean checked = !mCheckedTags.get(position);
            mCheckedTags.set(position, checked);
            view.setSelected(checked);
            notifySelected();
        }
        // The click listener hears every tap in every mode, after the selection has been updated.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, view, position);
        }
    }

    private void notifySelected() {
        if (mOnTagSelectListener == null) return;
        // The indexes are collected in ascending order.
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < mCheckedTags.size(); i++) {
            if (mCheckedTags.get(i)) selected.add(i);
        }
        mOnTagSelectListener.onItemSelect(this, selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so every tag stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, totalHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Because of the lineWidth > 0 test, a tag wider than the line sits alone on its own
            // line and no empty line is counted. With a limit of 300 and widths 120, 120, 100, the
            // sum 240 + 100 passes 300, giving lines of 240 and 100 and a widest line of 240.
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last open line is closed after the loop so its width and height count.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY takes the given width. AT_MOST takes the widest line plus padding, capped at the
        // given size. UNSPECIFIED takes the widest line plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(widest + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > paddingLeft plays the role of lineWidth > 0 in onMeasure. Both wrap tests must
            // change together or the tags will not fit the measured height.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Each tag's slot of width w includes its margins, so the view is placed inside them.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only margin params are accepted. Params of any other kind are converted through
     * generateLayoutParams, so every child can be cast to MarginLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
