// Stand-in for jaaksi PickerView (org.jaaksi:pickerview, not served by any registry): the time picker.
// A dialog with one column per unit in the type mask (columns are the LoopView stand-in's lists). It
// offers the times from the range start to its end on the minute step; choosing in one column refills
// the columns after it, and the confirm button hands the chosen time to the listener.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TimePicker {

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    /** Year, month and day in one column. */
    public static final int TYPE_MIXED_DATE = 32;
    /** Hour and minute in one column. */
    public static final int TYPE_MIXED_TIME = 64;
    private static final int[] COLUMN_ORDER = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_MIXED_DATE, TYPE_HOUR, TYPE_MINUTE, TYPE_MIXED_TIME};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Turns one column item into its label; value is the unit's number, millis the item's first time. */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int value, long millis);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int value, long millis) {
            switch (type) {
                case TYPE_YEAR:
                    return value + "年";
                case TYPE_MONTH:
                    return value + "月";
                case TYPE_DAY:
                    return value + "日";
                case TYPE_HOUR:
                    return String.format(Locale.CHINA, "%02d时", value);
                case TYPE_MINUTE:
                    return String.format(Locale.CHINA, "%02d分", value);
                case TYPE_MIXED_DATE:
                    return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(millis);
                default:
                    return String.format(Locale.CHINA, "%02d:%02d", value / 60, value % 60);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private boolean containsEndDate = true;
        private int minuteOffset = 1;
        private long startMillis = System.currentTimeMillis();
        private long endMillis = startMillis + 30L * 24 * 60 * 60 * 1000;
        private Formatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** Whether the range end itself can be chosen. */
        public Builder setContainsEndDate(boolean containsEndDate) {
            this.containsEndDate = containsEndDate;
            return this;
        }

        /** The minute step: only minutes that are multiples of it are offered. */
        public Builder setTimeMinuteOffset(int minuteOffset) {
            this.minuteOffset = Math.max(1, minuteOffset);
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final Formatter formatter;
    private final int[] columnTypes;
    /** The times on offer, ascending. */
    private final List<Long> times = new ArrayList<>();
    /** For each time and column: the key of the item that time falls in. */
    private final List<long[]> timeKeys = new ArrayList<>();
    private final LoopView[] columns;
    private final List<List<Long>> columnKeys = new ArrayList<>();
    private final long[] selectedKeys;
    private final Dialog dialog;

    private TimePicker(Builder builder) {
        listener = builder.listener;
        formatter = builder.formatter;
        List<Integer> types = new ArrayList<>();
        for (int columnType : COLUMN_ORDER) {
            if ((builder.type & columnType) != 0) {
                types.add(columnType);
            }
        }
        columnTypes = new int[types.size()];
        for (int i = 0; i < columnTypes.length; i++) {
            columnTypes[i] = types.get(i);
        }
        collectTimes(builder);

        Context context = builder.context;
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
                long chosen = chosenTime();
                dialog.dismiss();
                if (chosen >= 0 && listener != null) {
                    listener.onTimeSelect(TimePicker.this, new Date(chosen));
                }
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics());
        columns = new LoopView[columnTypes.length];
        selectedKeys = new long[columnTypes.length];
        for (int i = 0; i < columnTypes.length; i++) {
            final int column = i;
            columns[i] = new LoopView(context);
            columns[i].setNotLoop();
            columns[i].setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedKeys[column] = columnKeys.get(column).get(index);
                    fillColumns(column + 1);
                }
            });
            columnKeys.add(new ArrayList<Long>());
            wheels.addView(columns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        if (!times.isEmpty()) {
            for (int i = 0; i < columnTypes.length; i++) {
                selectedKeys[i] = timeKeys.get(0)[i];
            }
        }
        fillColumns(0);
    }

    public void show() {
        dialog.show();
    }

    private void collectTimes(Builder builder) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(builder.startMillis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() < builder.startMillis) {
            calendar.add(Calendar.MINUTE, 1);
        }
        // Once on the step, whole steps stay on it when the step divides the hour.
        int step = 60 % builder.minuteOffset == 0 ? builder.minuteOffset : 1;
        while (calendar.getTimeInMillis() < builder.endMillis
                || (builder.containsEndDate && calendar.getTimeInMillis() == builder.endMillis)) {
            if (calendar.get(Calendar.MINUTE) % builder.minuteOffset != 0) {
                calendar.add(Calendar.MINUTE, 1);
            } else {
                long[] keys = new long[columnTypes.length];
                for (int i = 0; i < columnTypes.length; i++) {
                    keys[i] = keyOf(calendar, columnTypes[i]);
                }
                times.add(calendar.getTimeInMillis());
                timeKeys.add(keys);
                calendar.add(Calendar.MINUTE, step);
            }
        }
    }

    /** An item's key within its column; its value for the formatter is the key except for mixed dates. */
    private static long keyOf(Calendar calendar, int type) {
        switch (type) {
            case TYPE_YEAR:
                return calendar.get(Calendar.YEAR);
            case TYPE_MONTH:
                return calendar.get(Calendar.MONTH) + 1;
            case TYPE_DAY:
                return calendar.get(Calendar.DAY_OF_MONTH);
            case TYPE_HOUR:
                return calendar.get(Calendar.HOUR_OF_DAY);
            case TYPE_MINUTE:
                return calendar.get(Calendar.MINUTE);
            case TYPE_MIXED_DATE:
                return calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR);
            default:
                return calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE);
        }
    }

    /** Refills the columns from {@code from} on with the items that fit the choices before them. */
    private void fillColumns(int from) {
        for (int c = from; c < columnTypes.length; c++) {
            Map<Long, Long> firstTimes = new LinkedHashMap<>();
            for (int t = 0; t < times.size(); t++) {
                if (matches(timeKeys.get(t), c)) {
                    Long key = timeKeys.get(t)[c];
                    if (!firstTimes.containsKey(key)) {
                        firstTimes.put(key, times.get(t));
                    }
                }
            }
            List<Long> keys = new ArrayList<>(firstTimes.keySet());
            List<String> labels = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            for (Long key : keys) {
                long millis = firstTimes.get(key);
                calendar.setTimeInMillis(millis);
                int value = columnTypes[c] == TYPE_MIXED_DATE ? calendar.get(Calendar.DAY_OF_MONTH) : key.intValue();
                labels.add(String.valueOf(formatter.format(this, columnTypes[c], value, millis)));
            }
            int index = Math.max(0, keys.indexOf(selectedKeys[c]));
            if (!keys.isEmpty()) {
                selectedKeys[c] = keys.get(index);
            }
            columnKeys.set(c, keys);
            columns[c].setItems(labels);
            columns[c].setInitPosition(index);
        }
    }

    private boolean matches(long[] keys, int columnCount) {
        for (int i = 0; i < columnCount; i++) {
            if (keys[i] != selectedKeys[i]) {
                return false;
            }
        }
        return true;
    }

    /** The first time on offer that fits every column's choice, or -1 when the range holds none. */
    private long chosenTime() {
        for (int t = 0; t < times.size(); t++) {
            if (matches(timeKeys.get(t), columnTypes.length)) {
                return times.get(t);
            }
        }
        return -1;
    }
}
