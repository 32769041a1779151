/*
 * Compares millisecond timestamps by calendar fields in the device's default time zone. Two times
 * share a day when their year and day-of-year agree, and share a month when their year and month
 * agree.
 */
package app.common2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date tests the file lists group by: same day, this week, same month.
 */
public class CleanConfig {
    public static int cleanDays;

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whether time falls in the current week (weeks start on Monday).
     */
    public static boolean isThisWeek(long time) {
        Calendar now = calendar(System.currentTimeMillis());
        now.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar then = calendar(time);
        then.setFirstDayOfWeek(Calendar.MONDAY);
        // Moving both dates back to the Monday of their own week turns the week test into a
        // same-day test; a Sunday and the Tuesday before it both map to the same Monday.
        now.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        then.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return isSameDay(now.getTimeInMillis(), then.getTimeInMillis());
    }

    public static boolean isSameMonth(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public static boolean isThisMonth(long now, long time) {
        // The argument order does not matter here; now is just one of the two times compared.
        return isSameMonth(now, time);
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
