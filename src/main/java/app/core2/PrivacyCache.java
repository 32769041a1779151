/*
 * Holds persisted privacy values in the "privacy" MMKV instance, which serves as both the
 * SharedPreferences reader and the editor. Each value is a WeakCache made by DeviceUtils.newPair
 * from this source, a storage key and a default. Callers pass the matching entry of properties
 * when they read or write a value.
 */
package app.core2;

import kotlin.LazyKt;

import app.storage2.WeakCache;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import storage.SharedPrefsSource;

import app.system.util.DeviceUtils;

public final class PrivacyCache implements SharedPrefsSource {
    public static final WeakCache appChannel;
    public static final WeakCache userClickProtocol;
    public static final PrivacyCache INSTANCE = new PrivacyCache();
    public static final Lazy mmkvHolder = LazyKt.lazy(MmkvProvider.INSTANCE);
    /**
     * Callers index this array, for example properties[2] for the user protocol flag, so its
     * entries must keep their order.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(PrivacyCache.class, "app_channel", "getApp_channel()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(PrivacyCache.class, "lastShowWallpaperTime", "getLastShowWallpaperTime()J", 0), new MutablePropertyReference1Impl(PrivacyCache.class, "userClickProtocol", "getUserClickProtocol()Z", 0)};

    static {
        // This block runs after INSTANCE is assigned because static initializers run in textual
        // order; moving it above INSTANCE would pass null.
        appChannel = DeviceUtils.newPair(INSTANCE, "app_channel", "");
        // The delegate for this key is created but not kept
        DeviceUtils.newPair(INSTANCE, "lastShowWallpaperTime", 0L);
        userClickProtocol = DeviceUtils.newPair(INSTANCE, "key_user_click_protocol", Boolean.FALSE);
    }

    @Override // storage.SharedPrefsSource
    public SharedPreferences.Editor editor() {
        MMKV value = (MMKV) mmkvHolder.getValue();
        return value;
    }

    @Override // storage.SharedPrefsSource
    public SharedPreferences preferences() {
        MMKV value = (MMKV) mmkvHolder.getValue();
        return value;
    }
}
