/*
 * Data-binding adapter that shows a timestamp string as a formatted date-time.
 */
package cn.cyromex.owner.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.TimeUtils;

public class TimeConvert {

    @BindingAdapter(value = {"time"}, requireAll = false)
    public static void setTime(TextView view, String timeStr) {
        if (!TextUtils.isEmpty(timeStr)) {
            // The input is read as seconds and scaled to milliseconds, so "1" becomes 1000.
            // Non-numeric text makes Long.valueOf throw NumberFormatException.
            String string = TimeUtils.millis2String(Long.valueOf(timeStr) * 1000l, "yyyy-MM-dd HH:mm:ss");
            view.setText(string);
        }
    }
}
