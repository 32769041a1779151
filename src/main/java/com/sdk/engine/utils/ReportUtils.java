/*
 * Decides when device identifiers and the app-list log need to be sent again, by keeping
 * fingerprints and a send time in the SDK Preferences. computeHash folds the current identifiers
 * into one number. saveAidInfo and saveLogInfo store that number after a send. shouldSendAid and
 * shouldSendLog compare a fresh hash, an app-list hash and the calendar day with the stored
 * values. Every read or write goes through getConfig, so with no SDK object held, writes are
 * skipped and reads return "" or 0.
 */
package com.sdk.engine.utils;

import android.text.TextUtils;


import com.sdk.engine.AIDParams;
import com.sdk.engine.aid.DeviceInfo;
import com.sdk.engine.aid.EngineManager;
import com.sdk.engine.aid.UuidInfo;
import com.sdk.engine.config.Preferences;
import com.sdk.engine.config.SdkContext;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class ReportUtils {

    /**
     * Builds a new SimpleDateFormat on each call because that class is not thread-safe; dates use
     * the default locale and time zone.
     */
    private static String formatDate(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(time);
    }

    public static String getString(String key) {
        if (getConfig() == null) {
            return "";
        }
        return getConfig().getString(key, "");
    }

    public static void saveAidInfo() {
        DeviceInfo info = SdkHolder.get();
        if (info == null) {
            return;
        }

        // Stores the same hash that shouldSendAid recomputes, so a later check returns false until
        // an identifier changes.
        putLong("aid_hash", computeHash());
        putString("aid", info.getAid());
        putString("im_id", info.getImId());
        putString("oaid", info.getOaid());
    }

    private static void putLong(String key, long value) {
        if (getConfig() == null) {
            return;
        }
        getConfig().putLong(key, value);
    }


    public static void putString(String key, String value) {
        if (getConfig() == null) {
            return;
        }
        getConfig().putString(key, value);
    }

    public static void saveLogInfo(List list) {
        putLong("log_hash", computeHash());
        // A null or empty list leaves the earlier app_list_hash in place.
        if (list != null && !list.isEmpty()) {
            putLong("app_list_hash", list.hashCode());
        }
        putLong("log_send_time", System.currentTimeMillis());
    }

    private static long getLong(String key) {
        if (getConfig() == null) {
            return 0;
        }
        return getConfig().getLong(key);
    }

    public static UuidInfo getUuidInfo() {
        UuidInfo aid = new UuidInfo();
        aid.setAtUuid(getString("at_uuid"));
        aid.setTempAtUuid(getString("temp_at_uuid"));
        return aid;
    }

    /**
     * 判断是否可以上报设备信息
     *
     * @param list apps
     * @return true:需要上报; false:不需要上报
     */
    public static boolean shouldSendLog(List list) {
        boolean shouldSend = false;
        long currHash = computeHash();
        //hash 为0 或者和保存的hash不同
        if (currHash == 0 || currHash != getLong("log_hash")) {
            shouldSend = true;
        }
        //获取应用列表
        SdkContext context = SdkHolder.get();
        List apps = context == null ? null : context.getAppList();
        //应用列表有完成获取
        if (apps != null && list != null && !list.isEmpty()) {
            // The int from List.hashCode is compared with the stored long; an equal list with the
            // same elements in the same order gives the same hash.
            int currAppListHash = list.hashCode();
            //应用列表与本地保存的不一致
            if (currAppListHash != getLong("app_list_hash")) {
                shouldSend = true;
            }
        }

        // When getConfig is null, getLong gives 0, which formats to a date at the epoch, so the
        // day check asks for a send.
        long lastSendTime = getLong("log_send_time");
        long currTime = System.currentTimeMillis();
        String lastSendDate = formatDate(lastSendTime, "yyyyMMdd");
        String currDate = formatDate(currTime, "yyyyMMdd");
        //跨天
        if (!currDate.equals(lastSendDate)) {
            shouldSend = true;
        }
        return shouldSend;
    }



    /**
     * 判断是否可以更新识别设备标识
     *
     * @return true:需要上报; false:不需要上报
     */
    public static boolean shouldSendAid() {
        long currHash = computeHash();
        if (currHash == 0) { //没有可以计算的hash
            return true;
        }
        return currHash != getLong("aid_hash");
    }


    /**
     * 计算hash
     */
    private static long computeHash() {
        // Returns 0 when the device info or the engine params are missing; both shouldSend methods
        // treat 0 as a reason to send.
        EngineManager manager = EngineManager.getInstance();
        DeviceInfo info = SdkHolder.get();
        AIDParams params = manager.getParams();
        if (info == null || params == null) {
            return 0;
        }

        String oaid = info.getOaid();


        StringBuilder sb = new StringBuilder();
        // oaid and imId are added only when non-empty, while aid is always appended, so a null aid
        // adds the text "null". For example, oaid "A", an empty imId and aid "B" hash the string
        // "AB".
        if(!TextUtils.isEmpty(oaid)){
            sb.append(oaid);
        }
        String imId = info.getImId();
        if(!TextUtils.isEmpty(imId)){
            sb.append(imId);
        }

        String aid = info.getAid();
        String atUid = info.getAtUid();
        String atUuid = info.getAtUuid();

        sb.append(aid);
        // The int String.hashCode is widened to long, so stored hashes stay within int range.
        return sb.toString().hashCode();
    }

    /**
     * Returns null when SdkHolder holds nothing, and every accessor above checks for that before
     * use.
     */
    private static Preferences getConfig() {
        if (SdkHolder.get() == null) {
            return null;
        }
        return SdkHolder.get().getPreferences();
    }
}
