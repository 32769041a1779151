/*
 * Keeps the logged-in user's fields and a few settings in one MMKV store, which it exposes through
 * SharedPrefsSource. Each WeakCache is built by DeviceUtils.newPair with this store as its source
 * and a default value. Each accessor passes its WeakCache together with the KProperty at a fixed
 * index of delegatedProperties, so the array order and the indexes in the accessors must stay in
 * step. The store is opened lazily, on the first preferences() or editor() call. The user id and
 * coin balance setters also post the new value to UserLiveData.
 */
package app.login;

import android.content.SharedPreferences;

import app.storage2.WeakCache;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.mmkv.MMKV;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Lazy;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import solvirio.UserLiveData;

import storage.SharedPrefsSource;

import app.system.util.DeviceUtils;

/**用户信息本地缓存*/
public final class UserStore implements  SharedPrefsSource   {

    /**
     * Fixed order: 0 total sign day, 1 access token, 2 hash id, 3 is new, 4 first register, 5 user
     * id, 6 nick name, 7 avatar, 8 coin balance, 9 status, 10 news reward coins, 11 auto play, 12
     * auto click delay, 13 sound on.
     */
    public static final KProperty[] delegatedProperties;

    public static final UserStore INSTANCE;

    /**
     * Built in the static block from UserStore$MmkvFactory; the factory runs once, on the first
     * getValue.
     */
    public static final Lazy mmkvLazy;


    @Override
    public SharedPreferences.Editor editor() {
        // The same MMKV object serves as both editor and preferences, because MMKV implements both
        // SharedPreferences and SharedPreferences.Editor.
        MMKV mmkv = (MMKV)((Lazy) mmkvLazy).getValue();
        // Throws NullPointerException, naming "cache", if the lazy produced null.
        Intrinsics.checkNotNullExpressionValue(mmkv, "cache");
        return (SharedPreferences.Editor)mmkv;
    }

    @Override
    public SharedPreferences preferences() {
        MMKV mmkv = (MMKV)((Lazy) mmkvLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(mmkv, "cache");
        return (SharedPreferences)mmkv;
    }

    public static final WeakCache accessToken;
    public static final WeakCache hashId;
    public static final WeakCache isNew;
    public static final WeakCache isFirstRegister;
    public static final WeakCache userId;
    public static final WeakCache nickName;
    public static final WeakCache avatar;
    public static final WeakCache coinBalance;
    public static final WeakCache status;
    public static final WeakCache newsRewardCoins;
    public static final WeakCache autoPlay;
    public static final WeakCache autoClickDelay;
    public static final WeakCache soundOn;


    public final String getAccessToken2() {
        // Uses index 1; newPair was given the empty string for this key.
        return (String)accessToken.getValue(this, delegatedProperties[1]);
    }

    public final int getCoinBalance() {
        // The cast goes through Number and intValue, so any boxed numeric type the cache returns
        // is narrowed to int.
        return ((Number)coinBalance.getValue(this, delegatedProperties[8])).intValue();
    }

    public final void setUserId(int value) {
        userId.setValue(this, delegatedProperties[5], value);
        // The value is stored first, then posted; postValue delivers to observers on the main
        // thread, so they may see it only after this method returns.
        UserLiveData.getUserId().postValue(value);
    }

    public final void setCoinBalance(int value) {
        coinBalance.setValue(this, delegatedProperties[8], value);
        // Same order as setUserId: persist at index 8, then post to the coin LiveData.
        UserLiveData.getCoinBalance().postValue(value);
    }

    public final void setAccessToken(String value) {
        accessToken.setValue(this, delegatedProperties[1], value);
    }

    public final void setHashId(String value) {
        hashId.setValue(this, delegatedProperties[2], value);
    }

    public final void setIsNew(int value) {
        isNew.setValue(this, delegatedProperties[3], value);
    }

    public final boolean isFirstRegister() {
        // Unboxing cast: a non-Boolean value throws ClassCastException and a null value throws
        // NullPointerException.
        return (Boolean) isFirstRegister.getValue(this, delegatedProperties[4]);
    }

    public final void setFirstRegister(boolean value) {
        isFirstRegister.setValue(this, delegatedProperties[4], value);
    }

    public final void setNickName(String value) {
        nickName.setValue(this, delegatedProperties[6], value);
    }

    public final void setAvatar(String value) {
        avatar.setValue(this, delegatedProperties[7], value);
    }

    public final boolean getSoundOn() { return (Boolean) soundOn.getValue(this, delegatedProperties[13]); }

    public final int getStatus() {
        // Index 9; newPair was given 1 for this key.
        return ((Number) status.getValue(this, delegatedProperties[9])).intValue();
    }

    public final void setStatus(int value) {
        status.setValue(this, delegatedProperties[9], value);
    }

    /**
     * Index 10.
     */
    public final int getNewsRewardCoins() { return ((Number) newsRewardCoins.getValue(this, delegatedProperties[10])).intValue(); }

    public final void setNewsRewardCoins(int value) {
        newsRewardCoins.setValue(this, delegatedProperties[10], value);
    }

    static {
        // Order matters: the property array, INSTANCE and mmkvLazy all exist before the newPair
        // calls below, which take INSTANCE.
        delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(UserStore.class, "totalSignDay", "getTotalSignDay()I", 0), new MutablePropertyReference1Impl(UserStore.class, "accessToken", "getAccessToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(UserStore.class, "hashId", "getHashId()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(UserStore.class, "isNew", "isNew()I", 0), new MutablePropertyReference1Impl(UserStore.class, "isFirstRegister", "isFirstRegister()Z", 0), new MutablePropertyReference1Impl(UserStore.class, "__userId", "get__userId()I", 0), new MutablePropertyReference1Impl(UserStore.class, "__nickName", "get__nickName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(UserStore.class, "__avatar", "get__avatar()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(UserStore.class, "__coinBalance", "get__coinBalance()I", 0), new MutablePropertyReference1Impl(UserStore.class, "status", "getStatus()I", 0), new MutablePropertyReference1Impl(UserStore.class, "newsRewardCoins", "getNewsRewardCoins()I", 0), new MutablePropertyReference1Impl(UserStore.class, "autoPlay", "getAutoPlay()Z", 0), new MutablePropertyReference1Impl(UserStore.class, "autoClickDelay", "getAutoClickDelay()J", 0), new MutablePropertyReference1Impl(UserStore.class, "soundOn", "getSoundOn()Z", 0)};
        INSTANCE = new UserStore();
        // Only the Lazy is created here; MMKV itself is not touched until preferences() or
        // editor() first runs.
        mmkvLazy = LazyKt.lazy(UserStore$MmkvFactory.INSTANCE);
        // total_sign_day 的委托只创建，不保存
        DeviceUtils.newPair(INSTANCE, "total_sign_day", 0);
        // The third argument is the value for each key; its type (String, int, boolean or long)
        // matches the cast used by that key's accessor.
        accessToken = DeviceUtils.newPair(INSTANCE, "access_token", "");
        hashId = DeviceUtils.newPair(INSTANCE, "hash_id", "");
        isNew = DeviceUtils.newPair(INSTANCE, "is_new", 0);
        isFirstRegister = DeviceUtils.newPair(INSTANCE, "is_first_register", false);
        userId = DeviceUtils.newPair(INSTANCE, "user_id", 0);
        nickName = DeviceUtils.newPair(INSTANCE, "nick_name", "");
        avatar = DeviceUtils.newPair(INSTANCE, "avatar", "");
        coinBalance = DeviceUtils.newPair(INSTANCE, "coin_balance", 0);
        status = DeviceUtils.newPair(INSTANCE, "status", 1);
        newsRewardCoins = DeviceUtils.newPair(INSTANCE, "news_reward_coins", 8888);
        autoPlay = DeviceUtils.newPair(INSTANCE, "auto_play", false);
        autoClickDelay = DeviceUtils.newPair(INSTANCE, "auto_click_delay", 0L);
        soundOn = DeviceUtils.newPair(INSTANCE, "sound_on", false);
    }
}
