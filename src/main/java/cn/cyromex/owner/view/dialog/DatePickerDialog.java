/*
 * Not a view itself. The constructor builds the list of days starting from the given date's
 * midnight. create() then builds a bottom Dialog with two lists, where the day list drives the
 * slot list. mDayStarts and mDayTexts stay parallel. mSlotHours is rebuilt by slotsOf whenever a
 * day's slots are shown, so it matches the slot texts in the time adapter, and confirm maps the
 * checked day and slot back to millisecond bounds.
 */
package cn.cyromex.owner.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.DateAdapter;
import cn.cyromex.owner.adapter.TimeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks a load window: a day (from the given date on, for a week) in the left list and a two-hour
 * slot of that day in the right list; on today only the slots that have not ended yet. Confirm
 * reports the window's start and end (ms) and its text, e.g. "今天(06-01) 08:00-10:00".
 */
public class DatePickerDialog {
    private static final int DAYS = 7;
    private static final int SLOT_HOURS = 2;

    private final Context mContext;
    private final Date mFrom;
    /**
     * Midnight, in ms, of each offered day, at the same index as its label in mDayTexts.
     */
    private final List<Long> mDayStarts = new ArrayList<>();
    private final List<String> mDayTexts = new ArrayList<>();
    /**
     * Start hour of each slot currently listed, at the same index as its text in the time adapter.
     */
    private final List<Integer> mSlotHours = new ArrayList<>();
    private onCallBackListener callBackListener;
    private DateAdapter mDateAdapter;
    private TimeAdapter mTimeAdapter;

    public DatePickerDialog(Context context, Date from) {
        this.mContext = context;
        this.mFrom = from;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        day.setTime(from);
        // The date is cut to midnight so slot hours can be added straight onto the day start.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < DAYS; i++) {
            // Today is kept only while a slot has not ended. From 22:30, firstSlotOf returns 24,
            // so the list starts at tomorrow and holds 6 days. Labels use i, not the list index,
            // so that day still reads 明天. Days after today are always added, so the list is never
            // empty.
            if (i > 0 || firstSlotOf(day.getTimeInMillis()) < 24) {
                String text = format.format(day.getTime());
                mDayTexts.add(i == 0 ? "今天(" + text + ")" : i == 1 ? "明天(" + text + ")" : text);
                mDayStarts.add(day.getTimeInMillis());
            }
            // Calendar.add rolls over month and year ends.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /** The first slot hour of the day starting at dayStart that ends after the given date. */
    private int firstSlotOf(long dayStart) {
        int hour = 0;
        // A slot is skipped once its end is at or before mFrom. With mFrom at 09:15 on that day,
        // the ends 02:00, 04:00, 06:00 and 08:00 are all passed, but 10:00 is not, so the result
        // is 8 (slot 08:00-10:00). For later days, the first end already lies after mFrom, so the
        // result is 0.
        while (hour < 24 && dayStart + (hour + SLOT_HOURS) * 3600_000L <= mFrom.getTime()) {
            hour += SLOT_HOURS;
        }
        return hour;
    }

    private List<String> slotsOf(int dayIndex) {
        // Cleared and refilled here so the hours line up with the texts returned for the adapter.
        mSlotHours.clear();
        List<String> texts = new ArrayList<>();
        for (int hour = firstSlotOf(mDayStarts.get(dayIndex)); hour < 24; hour += SLOT_HOURS) {
            mSlotHours.add(hour);
            // The last slot of a day is 22:00-24:00, because the loop stops once hour reaches 24.
            texts.add(String.format(Locale.CHINA, "%02d:00-%02d:00", hour, hour + SLOT_HOURS));
        }
        return texts;
    }

    /** The dialog, at the bottom of the screen. */
    public Dialog create() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView rvDate = dialog.findViewById(R.id.rv_date);
        RecyclerView rvTime = dialog.findViewById(R.id.rv_time);
        rvDate.setLayoutManager(new LinearLayoutManager(mContext));
        rvTime.setLayoutManager(new LinearLayoutManager(mContext));
        mDateAdapter = new DateAdapter(R.layout.item_date);
        mTimeAdapter = new TimeAdapter(R.layout.item_time);
        mDateAdapter.bindToRecyclerView(rvDate);
        mTimeAdapter.bindToRecyclerView(rvTime);
        mDateAdapter.setNewData(new ArrayList<>(mDayTexts));
        // The first offered day starts out shown; this is safe because mDayStarts always holds at
        // least 6 entries.
        mTimeAdapter.setNewData(slotsOf(0));
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDateAdapter.setChecked(position);
            // The checked slot goes back to the first before the new list is set, so an index from
            // the previous day's longer list does not carry over.
            mTimeAdapter.setChecked(0);
            mTimeAdapter.setNewData(slotsOf(position));
        });
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> mTimeAdapter.setChecked(position));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener((View v) -> {
            int day = mDateAdapter.getCheckedposition();
            int slot = mTimeAdapter.getCheckedposition();
            // Confirm acts only when both checked indices are inside the current lists and a
            // listener is set; otherwise it just closes the dialog.
            if (day < mDayStarts.size() && slot < mSlotHours.size() && callBackListener != null) {
                // Worked example: day midnight + 8 * 3600000 ms gives 08:00, and the end 2 h later
                // is 10:00.
                long start = mDayStarts.get(day) + mSlotHours.get(slot) * 3600_000L;
                long end = start + SLOT_HOURS * 3600_000L;
                // getItem(slot) returns the slot text made by slotsOf, so the reported text
                // matches what the user sees.
                callBackListener.onCallBack(start, end, mDayTexts.get(day) + " " + mTimeAdapter.getItem(slot));
            }
            // Closes in every case, whether or not the callback ran.
            dialog.dismiss();
        });
        return dialog;
    }

    public interface onCallBackListener {
        void onCallBack(Long startDate, Long endDate, String mTimes);
    }
}
