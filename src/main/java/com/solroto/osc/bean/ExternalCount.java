package com.solroto.osc.bean;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringDecryptor;

public final class ExternalCount {

    public static final ExternalCount INSTANCE = new ExternalCount();

    private static final MMKV mmkv = MMKV.mmkvWithID(StringDecryptor.decrypt(""));

    private ExternalCount() {
    }

    /**
     * 是否是同一天
     */
    private boolean isSameDay(Date data1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(data1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public void addShowCount(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecryptor.decrypt(""));
        int count = getShowCount(code);
        mmkv.encode(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code), count + 1);
    }

    public void addShowTime(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecryptor.decrypt(""));
        mmkv.encode(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code), System.currentTimeMillis());
    }

    public int getGlobalCount() {
        Date date = new Date(mmkv.decodeLong(StringDecryptor.decrypt(""), 0L));
        if (!isSameDay(new Date(), date)) {
            mmkv.encode(StringDecryptor.decrypt(""), 0);
        }

        mmkv.encode(StringDecryptor.decrypt(""), System.currentTimeMillis());
        return mmkv.decodeInt(StringDecryptor.decrypt(""));
    }

    public void setGlobalCount(int count) {
        mmkv.encode(StringDecryptor.decrypt(""), count);
    }

    public long getGlobalTime() {
        long times = mmkv.decodeLong(StringDecryptor.decrypt(""), 0L);
        if (times == 0L) {
            times = System.currentTimeMillis();
            mmkv.encode(StringDecryptor.decrypt(""), times);
        }
        return mmkv.decodeLong(StringDecryptor.decrypt(""), times);
    }

    public void setGlobalTime(long time) {
        mmkv.encode(StringDecryptor.decrypt(""), time);
    }

    public int getShowCount(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecryptor.decrypt(""));

        Date date = new Date(mmkv.decodeLong(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code), 0L));
        if (!isSameDay(new Date(), date)) {
            mmkv.encode(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code), 0);
        }

        // 记录点击的时间
        mmkv.encode(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code), System.currentTimeMillis());
        return mmkv.decodeInt(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code));
    }

    public long getShowTime(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecryptor.decrypt(""));

        long times = mmkv.decodeLong(StringDecryptor.decrypt(""), 0L);
        if (times == 0L) {
            times = System.currentTimeMillis();
            mmkv.encode(StringDecryptor.decrypt(""), times);
        }
        return mmkv.decodeLong(Intrinsics.stringPlus(StringDecryptor.decrypt(""), code), times);
    }

    public int getUnlockCount() {
        int unlockCount = mmkv.decodeInt(StringDecryptor.decrypt(""));
        if (unlockCount > 100000) {
            mmkv.encode(StringDecryptor.decrypt(""), 0);
            unlockCount = 0;
        }
        return unlockCount;
    }

    public void setUnlockCount(int count) {
        mmkv.encode(StringDecryptor.decrypt(""), count);
    }

    public void setHomeCount(int count) {
        mmkv.encode(StringDecryptor.decrypt(""), count);
    }

    public int getHomeCount() {
        int unlockCount = mmkv.decodeInt(StringDecryptor.decrypt(""));
        if (unlockCount > 100000) {
            mmkv.encode(StringDecryptor.decrypt(""), 0);
            unlockCount = 0;
        }
        return unlockCount;
    }
}
