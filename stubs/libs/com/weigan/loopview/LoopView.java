// Stand-in for LoopView (com.weigan:loopview, not served by any registry): a scrolling column of the
// items instead of a drawn wheel. A tap on an item selects it, marks it and reports its index.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends ScrollView {

    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_OTHER = 0xFFAAAAAA;

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private float textSizeSp = 16f;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the items; the selected position stays when it still exists, else the first item is selected. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        column.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setInitPosition(index);
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            });
            column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateRows();
    }

    /** A column has a first and a last item and never wraps round, so there is no looping to switch off. */
    public void setNotLoop() {
    }

    /** Selects a position without reporting it; before the items are set it applies to the items to come. */
    public void setInitPosition(int initPosition) {
        selectedIndex = initPosition;
        updateRows();
    }

    public void setTextSize(float size) {
        textSizeSp = size;
        updateRows();
    }

    public void setListener(OnItemSelectedListener onItemSelectedListener) {
        listener = onItemSelectedListener;
    }

    private void updateRows() {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView row = (TextView) column.getChildAt(i);
            boolean selected = i == selectedIndex;
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setTextColor(selected ? COLOR_SELECTED : COLOR_OTHER);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            row.setSelected(selected);
        }
        if (selectedIndex >= 0 && selectedIndex < column.getChildCount()) {
            final View row = column.getChildAt(selectedIndex);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, Math.max(0, row.getTop() - (getHeight() - row.getHeight()) / 2));
                }
            });
        }
    }
}
