package common;

import android.content.Context;

import app.common2.NumberUtils;
import app.device.BatteryHelper;
import app.util.PrefsProvider;

/**
 * The battery doctor's figures: the hours the charge still lasts, and the minutes an
 * optimization adds (stored where CacheSettings.getRandomCleanedBatteryMinutes reads them).
 */
public class CacheSpUtils {
    private static final CacheSpUtils instance = new CacheSpUtils();

    public static CacheSpUtils getInstance() {
        return instance;
    }

    /**
     * A full charge is taken to last 24 hours, so level 50 gives 12.
     */
    public int getBatteryAvailableHours(Context context) {
        return new BatteryHelper(context).getBatteryLevel() * 24 / 100;
    }

    /**
     * Draws the minutes the optimization gained, 10 to 59.
     */
    public void recordBatteryOptimized(Context context) {
        PrefsProvider.getSharedPreferences(context, "key_caches_files").edit()
                .putInt("random_cleaned_battery_minutes", NumberUtils.randomInt(10, 59)).apply();
    }
}
