package app.common2;

import java.util.Calendar;

public class DateDiffUtils {
    public static int flag = 0;

    /**
     * Whole calendar days from the day of then to the day of now (negative when then is later).
     */
    public static int daysBetween(long now, long then) {
        return (int) ((startOfDay(now) - startOfDay(then)) / (24L * 60 * 60 * 1000));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET);
    }
}
