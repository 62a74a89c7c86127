// Stand-in for jaaksi PickerView (org.jaaksi:pickerview, not served by any registry): date arithmetic.
package org.jaaksi.pickerview.util;

import java.util.Calendar;

public class DateUtil {

    /** Whole calendar days (local time) from the day of {@code sinceMillis} to the day of {@code millis}. */
    public static int getDayOffset(long millis, long sinceMillis) {
        return (int) Math.round((startOfDay(millis) - startOfDay(sinceMillis)) / (24 * 60 * 60 * 1000.0));
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
