// Stand-in for bigkoo Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry):
// a dialog with year (1900-2100), month and day columns (the LoopView stand-in's lists), starting on
// today. Confirm hands the chosen day (at 00:00 local time) to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows a dialog of year, month and day wheels only, and on confirm hands the listener the chosen
 * day at midnight local time; in this stub there are no hour, minute or second columns, unlike the
 * library's TimePickerView, whose builder type can also turn those columns on.
 */
public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Dialog dialog;
    private final LoopView dayColumn;
    private int year;
    private int month;   // 0-based, as in Calendar
    private int day;

    public TimePickerView(Context context, final OnTimeSelectListener listener) {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);

        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(year, month, day);
                    listener.onTimeSelect(chosen.getTime(), null);
                }
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics());
        LoopView yearColumn = column(context, wheels, height, START_YEAR, END_YEAR, "年", year - START_YEAR);
        LoopView monthColumn = column(context, wheels, height, 1, 12, "月", month);
        dayColumn = column(context, wheels, height, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), "日", day - 1);
        yearColumn.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                year = START_YEAR + index;
                fillDays();
            }
        });
        monthColumn.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month = index;
                fillDays();
            }
        });
        dayColumn.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day = index + 1;
            }
        });
        root.addView(wheels);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    private static LoopView column(Context context, LinearLayout parent, int height, int from, int to, String unit, int position) {
        LoopView column = new LoopView(context);
        column.setNotLoop();
        column.setItems(labels(from, to, unit));
        column.setInitPosition(position);
        parent.addView(column, new LinearLayout.LayoutParams(0, height, 1));
        return column;
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(i + unit);
        }
        return labels;
    }

    /** The chosen month's days; a day past its end moves to the last day. */
    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.min(day, days);
        dayColumn.setItems(labels(1, days, "日"));
        dayColumn.setInitPosition(day - 1);
    }
}
