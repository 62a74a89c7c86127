// Stand-in for SegmentControl (com.7heaven.widgets:segmentcontrol, not served by any registry): a row of
// segments whose labels come from the layout attribute "texts" ("A|B", read by name, a string or a string
// resource). A tap selects the segment and reports its index; setSelectedIndex selects without reporting.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private static final int COLOR = 0xFF40A6FF;

    private int selectedIndex;
    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String texts = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("texts".equals(attrs.getAttributeName(i))) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                texts = resId != 0 ? context.getString(resId) : attrs.getAttributeValue(i);
            }
        }
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), COLOR);
        frame.setCornerRadius(dp(4));
        setBackground(frame);
        if (texts != null) {
            for (String text : texts.split("\\|")) {
                addSegment(text);
            }
        }
        updateSegments();
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener onSegmentControlClickListener) {
        listener = onSegmentControlClickListener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        updateSegments();
    }

    private void addSegment(String text) {
        final int index = getChildCount();
        TextView segment = new TextView(getContext());
        segment.setText(text);
        segment.setGravity(Gravity.CENTER);
        segment.setPadding(dp(12), dp(6), dp(12), dp(6));
        segment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            }
        });
        addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            segment.setSelected(selected);
            segment.setTextColor(selected ? 0xFFFFFFFF : COLOR);
            segment.setBackgroundColor(selected ? COLOR : 0x00000000);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
