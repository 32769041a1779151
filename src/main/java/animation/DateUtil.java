/*
 * Keeps two shared hour-minute formatters and checks whether two epoch-millisecond timestamps fall
 * on the same local calendar day.
 */
package animation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static SimpleDateFormat HOUR_MINUTE_RAW;
    /**
     * Pattern hh gives a 12-hour clock with no AM/PM marker, so 13:05 formats as 01:05.
     */
    public static SimpleDateFormat HOUR_MINUTE_US;

    static {
        new SimpleDateFormat("HH", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日 HH", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        HOUR_MINUTE_RAW = new SimpleDateFormat("HH:mm", Locale.getDefault());
        HOUR_MINUTE_US = new SimpleDateFormat("hh:mm", Locale.getDefault());
    }

    public static boolean isSameDay(long time1, long time2) {
        try {
            Date date1 = new Date();
            date1.setTime(time1);
            Date date2 = new Date();
            date2.setTime(time2);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            // Compares year, month and day in the default time zone, so 23:59 and 00:01 on
            // adjacent local days give false even though they are two minutes apart.
            if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
