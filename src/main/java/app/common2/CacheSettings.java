/*
 * Static helpers that keep feature cooldowns and small values in SharedPreferences, mostly the
 * "key_caches_files" file, with some keys in "clean_used", "key_virus_time" and
 * "is_notification_enabled". Each isXxxDue check reads a stored millisecond timestamp through
 * SharedPrefsReader and reports whether more than a fixed interval has passed since then. The
 * interval is 3 minutes for most features, 5 for the quick "now clean" and 30 for the virus
 * checks. Only markNowCleanTime writes one of these timestamps here, through the editor from
 * getCacheEditor, so each timestamp key must match the key its writer uses. The remaining methods
 * store or read counters, flags and Gson-encoded objects.
 */
package app.common2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.ArrayList;
import java.util.List;

import app.channel.AppContext;
import app.device.BatteryHelper;

import app.util.PrefsEditorUtils;

import app.anim.progress.SharedPrefsReader;

import app.util.PrefsProvider;

import app.junk.task.PrefsUtil;

import app.wifi.model.WiFiScanInfo;

/**
 * @Description: 缓存
 */
public class CacheSettings {

    /**
     * 5 * 60 * 1000 = 300000 ms. A missing key reads as 0, so the check is true on first use. A
     * clock moved back past the stored time gives a negative gap, so the check stays false until
     * the clock catches up.
     */
    public static boolean isNowCleanDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "now_clean_time", 0L);
        return System.currentTimeMillis() - lastTime > 5 * 60 * 1000;
    }


    /**
     * The returned true does not depend on whether the write succeeded.
     */
    public static boolean markNowCleanTime() {
        PrefsEditorUtils.putCurrentTime(getCacheEditor(), "now_clean_time");
        return true;
    }

    /**
     * The same rule as isNowCleanDue, with 3 * 60 * 1000 = 180000 ms. The checks below that use 3
     * minutes differ only in their key, and each key must match the one its writer uses.
     */
    public static boolean isCleanDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "clean_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isWifiDetectionDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "save_wifi_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isAccountDetectionDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "save_account_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }


    public static boolean isPayDetectionDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "save_pay_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isCameraScanDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "save_camera_scan_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * 散热
     */
    public static int getCoolNum() {
        // Reads from "clean_used", not the cache file, and gives 4 when nothing has been stored.
        int num = PrefsProvider.getSharedPreferences(AppContext.getContext(), "clean_used")
                .getInt("save_cool_num", 4);
        return num;
    }

    /**
     * 散热
     */
    public static boolean isCoolingDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "cooling_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * 清理电量后的随机分钟数
     */
    public static int getRandomCleanedBatteryMinutes() {
        // Gives 20 until recordBatteryOptimized stores a drawn value.
        int mins = PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files")
                .getInt("random_cleaned_battery_minutes", 20);
        return mins;
    }

    /**
     * 电池可用小时数: a full charge is taken to last 24 hours, so level 50 gives 12.
     */
    public static int getBatteryAvailableHours(Context context) {
        return new BatteryHelper(context).getBatteryLevel() * 24 / 100;
    }

    /**
     * After a battery optimization the minutes it added (10 to 59) are drawn anew; see
     * getRandomCleanedBatteryMinutes.
     */
    public static void recordBatteryOptimized(Context context) {
        // NumberUtils.randomInt includes both ends, so any of the 50 values from 10 to 59 can be
        // stored. apply() writes in the background without reporting failure.
        PrefsProvider.getSharedPreferences(context, "key_caches_files").edit()
                .putInt("random_cleaned_battery_minutes", NumberUtils.randomInt(10, 59)).apply();
    }

    public static boolean isPowerDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "power_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * Each call returns a fresh editor, so values put on it are kept only if that same editor is
     * committed or applied.
     */
    public static SharedPreferences.Editor getCacheEditor() {
        return PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files").edit();
    }

    public static boolean isSpeedNetworkDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "speed_network_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static String getSpeedNetworkValue() {
        // Gives the string "20" when nothing is stored. Callers get text and must parse it
        // themselves.
        return PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files").getString("speed_network_value", "20");
    }


    public static boolean isSoftCheckDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "soft_check_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isNotificationDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "notification_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isWidgetAccCleanDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "is_widget_acc_clean_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }


    public static boolean isGameQuickenStarted() {
        // The key is spelled "is_game_quikcen_start" and must stay spelled that way to match
        // whatever writes it.
        boolean isStart = PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files")
                .getBoolean("is_game_quikcen_start",false);
        return isStart;
    }

    /**
     * 是否开启了深度清理
     */
    public static void setDeepCleanStatus(boolean status) {
        // commit() writes synchronously, so the flag is on disk before this returns. Its boolean
        // result is discarded.
        getCacheEditor().putBoolean("save_deep_clean_status", status)
                        .commit();
    }

    /**
     * 是否完成了清理 (the external quick clean sets it)
     */
    public static void saveCleanStatus(boolean status) {
        getCacheEditor().putBoolean("save_clean_status", status)
                        .commit();
    }

    /**
     * 保存清理存储的数量
     */
    public static void saveCleanStorageNum(String num, String percent) {
        // Both parts are joined into one string, so num "1.2GB" with percent "35" is stored as
        // "1.2GB:35". Readers must split on the first ':'.
        PrefsProvider.getSharedPreferences(AppContext.getContext(), "clean_used").edit()
                  .putString("save_clean_storage_num", num + ":" + percent)
                  .commit();
    }

    public static boolean isVirusDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "virus_time", 0L);
        // 30 * 60 * 1000 = 1800000 ms. Like the 3-minute checks, a missing timestamp makes this
        // true.
        return System.currentTimeMillis() - lastTime > 30 * 60 * 1000;
    }

    public static boolean isVirusScanDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "kill_virus_overall_time", 0L);
        // The same 30-minute rule as isVirusDue, applied to the "kill_virus_overall_time" key.
        if (System.currentTimeMillis() - lastTime > 30 * 60 * 1000) {
            return true;
        }
        return false;
    }

    public static void saveVirusTimeList(List<AutoVirusBean> list) {
        // A null or empty list writes nothing, so the previously saved JSON stays in
        // "key_virus_time".
        if (list != null && list.size() > 0) {
            // bean转成json字符串
            Gson gson = new Gson();
            String json = gson.toJson(list);
            PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_virus_time").edit()
                  .putString("virus_time_list", json).apply();
        }
    }

    public static boolean setLengthenAwaitTime(String time) {
        // Always returns true, whatever commit() reports.
        PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files").edit()
              .putString("LengthenAwaitTime", time).commit();
        return true;
    }

    /**
     * 微信清理
     */
    public static boolean isWeCleanDue() {
        long lastTime = SharedPrefsReader.getPrefLong("key_caches_files", "weclean_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static void setUsedWechat(boolean usedWechat) {
        // PrefsUtil writes to the "clean_used" file, not the cache file.
        PrefsUtil.saveBoolean("clean_used", "is_used_wechat", usedWechat);
    }

    public static void setUsedCleanAll(boolean used) {
        PrefsUtil.saveBoolean("clean_used", "is_used_clean_all", used);
    }

    /**
     * Key for the Gson JSON of the last WiFiScanInfo, shared by the save and load methods below.
     */
    public static final String KEY_WIFI_SPEED_LAST_TIME ="last_wifi_speed_delay";


    public static void saveLastWifiSpeedDelay(WiFiScanInfo wiFiScanInfo) {
        // A null argument is serialised by Gson as the text "null", and that text is then stored.
        PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files").edit()
              .putString(KEY_WIFI_SPEED_LAST_TIME, new Gson().toJson(wiFiScanInfo))
              .apply();
    }


    public static WiFiScanInfo getLastWifiSpeedDelay() {
        String json = PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files")
                .getString(KEY_WIFI_SPEED_LAST_TIME, "");
        // When nothing has been saved, a placeholder with -1 and an empty list is returned instead
        // of null.
        if (TextUtils.isEmpty(json)){
            return new WiFiScanInfo(-1L, new ArrayList<>());
        }

        // Any non-empty text is decoded as a WiFiScanInfo. The result is whatever Gson produces
        // for the stored JSON.
        return new Gson().fromJson(json, WiFiScanInfo.class);
    }

    public static String getWarnedPrivacyRandomIds() {
        // Both id getters read from the "is_notification_enabled" file and give an empty string
        // when the key is absent.
        String ids = PrefsProvider.getSharedPreferences(AppContext.getContext(), "is_notification_enabled")
                .getString("warned_privacy_random_ids", "");

        return ids;
    }

    public static String getWarnedNetworkRandomIds() {
        String ids = PrefsProvider.getSharedPreferences(AppContext.getContext(), "is_notification_enabled")
                .getString("warned_network_random_ids", "");

        return ids;
    }
}
