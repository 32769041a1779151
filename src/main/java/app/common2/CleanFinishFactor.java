/*
 * Gives a scale factor for a clean by how many minutes have passed since the last completed clean.
 * The time of that clean is read from the "no_clear_flash_loan" preferences file. The gap is built
 * from the hour-of-day and minute fields of the two times, plus whole days from
 * DateDiffUtils.daysBetween. Under 6 minutes gives 0.5, under 10 gives 0.7, and anything else
 * gives 1.0.
 */
package app.common2;

import android.content.SharedPreferences;

import java.util.Calendar;

import app.channel.AppContext;

import app.util.PrefsProvider;

/**
 * 本次清理距离上次清理太近的系数,如果越近则清理越少
 */
public class CleanFinishFactor {
    /**
     * Opened once per instance in the constructor. getCleanFinishFactor creates a new instance on
     * every call just to reach this.
     */
    public final SharedPreferences prefs;

    public CleanFinishFactor() {
        prefs = PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    }

    /**
     * 本次清理距离上次清理太近的系数,如果越近则清理越少
     */
    public static double getCleanFinishFactor() {
        CleanFinishFactor factor = new CleanFinishFactor();
        //上次清理完成的时间
        long lastCleanFinishTime = factor.prefs.getLong("clean_finish_time", 0);
        //获取当前时间
        long nowTime = System.currentTimeMillis();
        int flag = DateDiffUtils.flag;
        Calendar now1 = Calendar.getInstance();
        now1.setTimeInMillis(nowTime);
        Calendar pre1 = Calendar.getInstance();
        pre1.setTimeInMillis(lastCleanFinishTime);
        int nowMin = now1.get(Calendar.MINUTE);
        int preMin = pre1.get(Calendar.MINUTE);
        Calendar now2 = Calendar.getInstance();
        now2.setTimeInMillis(nowTime);
        Calendar pre2 = Calendar.getInstance();
        pre2.setTimeInMillis(lastCleanFinishTime);
        int nowHour = now2.get(Calendar.HOUR_OF_DAY);
        int preHour = pre2.get(Calendar.HOUR_OF_DAY);
        // The gap uses wall-clock fields, not the raw millisecond difference. Last at 10:55 and
        // now 11:02, with a day count of 0, gives 1 hour here.
        int distanceHourS = (nowHour - preHour) + DateDiffUtils.daysBetween(nowTime, lastCleanFinishTime) * 24;
        // Continuing that example: 1 * 60 + (2 - 55) = 7 minutes, which is not under 6 but is
        // under 10, so 0.7 is returned.
        int distanceMinS = distanceHourS * 60 + (nowMin - preMin);
        if (distanceMinS < 6) {
            return 0.5d;
        } else if (distanceMinS < 10) {
            return 0.7d;
        } else {
            return 1.0d;
        }
    }
}
