/*
 * Static access to clean-related settings in SharedPreferences from PrefsProvider. It covers a set
 * of package names excluded from cleaning, a clean-notification flag that defaults to on, and
 * generic long and boolean values. The excluded-package methods fetch the preferences through
 * AppContext on every call, while the other methods share the lazily filled prefs field. All
 * writes use commit, which writes synchronously before returning.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.channel.AppContext;

import app.util.PrefsProvider;

/**
 * 清理相关的设置 保存
 */
public class CleanSettings {
    /**
     * Filled by the first of the four methods that use it, with the context that call passes;
     * contexts from later calls are ignored.
     */
    public static SharedPreferences prefs;

    public static void addDisabledPackages(String... packages) {
        Set<String> disabled;
        if (packages == null) {
            return;
        }
        // An empty array clears the stored set. The code then falls through, finds nothing to add
        // and skips the second write.
        if (packages.length == 0) {
            // 删除已有的配置
            disabled = new HashSet<>();
            PrefsProvider.getPreferences(AppContext.getContext(), null).edit()
                    .putStringSet("key_disable_clean_package", disabled).commit();
        }

        Set<String> set = loadDisabledPackages(new HashSet<>());
        boolean modify = false;
        // Copied into a new HashSet because Android requires that the set returned by
        // SharedPreferences not be modified.
        disabled = new HashSet<>(set);
        for (String pkg : packages) {
            // Empty names and names already stored are skipped. For stored {a} and input ("a", "",
            // "b"), only b is added, so modify becomes true and {a, b} is written.
            if (!TextUtils.isEmpty(pkg) && disabled.add(pkg)) {
                modify = true;
            }
        }

        if (modify) {
            PrefsProvider.getPreferences(AppContext.getContext(), null).edit()
                    .putStringSet("key_disable_clean_package", disabled).commit();
        }
    }

    /**
     * 获取排除清理的包名
     */
    public static Set<String> getDisabledPackages() {
        // A null result means the key was never written; only then are four fixed package names
        // stored and returned. A set that was explicitly cleared to empty is returned as it is,
        // without the defaults.
        Set<String> pkgSet = loadDisabledPackages(null);
        if (pkgSet == null) {
            pkgSet = new HashSet<>();
            pkgSet.add("com.tencent.mm");
            pkgSet.add("com.tencent.mobileqq");
            pkgSet.add("com.tencent.wework");
            pkgSet.add("com.hellogeek.fycleanking");

            addDisabledPackages(pkgSet.toArray(new String[0]));
        }
        return pkgSet;
    }

    public static Set<String> loadDisabledPackages(Set<String> defSet) {
        return PrefsProvider.getPreferences(AppContext.getContext(), null)
                .getStringSet("key_disable_clean_package", defSet);
    }

    public static Long getLongPref(Context context, String key, long defValue) {
        if (prefs == null) {
            prefs = PrefsProvider.getPreferences(context, null);
        }
        return prefs.getLong(key, defValue);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = PrefsProvider.getPreferences(context, null);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean isCleanNotificationEnabled() {
        Context context = AppContext.getContext();
        if (prefs == null) {
            prefs = PrefsProvider.getPreferences(context, null);
        }
        // Returns true when the flag was never set.
        return prefs.getBoolean("key_enable_clean_notification", true);
    }

    /**
     * 设置是否启用清理通知
     */
    public static void setCleanNotificationEnabled(boolean enabled) {
        setBooleanPref(AppContext.getContext(), "key_enable_clean_notification", enabled);
    }

    public static void setLongPref(Context context, String key, long value) {
        if (prefs == null) {
            prefs = PrefsProvider.getPreferences(context, null);
        }
        prefs.edit().putLong(key, value).commit();
    }
}
