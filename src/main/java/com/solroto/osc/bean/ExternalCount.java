package com.solroto.osc.bean;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;

import unnamed.dx0;
import unnamed.h11;

public final class ExternalCount {

    public static final ExternalCount INSTANCE = new ExternalCount();

    private static final MMKV mmkv = MMKV.mmkvWithID(h11.OooO00o(""));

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
        dx0.OooO0o0(code, h11.OooO00o(""));
        int count = getShowCount(code);
        mmkv.encode(dx0.OooOO0o(h11.OooO00o(""), code), count + 1);
    }

    public void addShowTime(String code) {
        dx0.OooO0o0(code, h11.OooO00o(""));
        mmkv.encode(dx0.OooOO0o(h11.OooO00o(""), code), System.currentTimeMillis());
    }

    public int getGlobalCount() {
        Date date = new Date(mmkv.decodeLong(h11.OooO00o(""), 0L));
        if (!isSameDay(new Date(), date)) {
            mmkv.encode(h11.OooO00o(""), 0);
        }

        mmkv.encode(h11.OooO00o(""), System.currentTimeMillis());
        return mmkv.decodeInt(h11.OooO00o(""));
    }

    public void setGlobalCount(int count) {
        mmkv.encode(h11.OooO00o(""), count);
    }

    public long getGlobalTime() {
        long times = mmkv.decodeLong(h11.OooO00o(""), 0L);
        if (times == 0L) {
            times = System.currentTimeMillis();
            mmkv.encode(h11.OooO00o(""), times);
        }
        return mmkv.decodeLong(h11.OooO00o(""), times);
    }

    public void setGlobalTime(long time) {
        mmkv.encode(h11.OooO00o(""), time);
    }

    public int getShowCount(String code) {
        dx0.OooO0o0(code, h11.OooO00o(""));

        Date date = new Date(mmkv.decodeLong(dx0.OooOO0o(h11.OooO00o(""), code), 0L));
        if (!isSameDay(new Date(), date)) {
            mmkv.encode(dx0.OooOO0o(h11.OooO00o(""), code), 0);
        }

        // 记录点击的时间
        mmkv.encode(dx0.OooOO0o(h11.OooO00o(""), code), System.currentTimeMillis());
        return mmkv.decodeInt(dx0.OooOO0o(h11.OooO00o(""), code));
    }

    public long getShowTime(String code) {
        dx0.OooO0o0(code, h11.OooO00o(""));

        long times = mmkv.decodeLong(h11.OooO00o(""), 0L);
        if (times == 0L) {
            times = System.currentTimeMillis();
            mmkv.encode(h11.OooO00o(""), times);
        }
        return mmkv.decodeLong(dx0.OooOO0o(h11.OooO00o(""), code), times);
    }

    public int getUnlockCount() {
        int unlockCount = mmkv.decodeInt(h11.OooO00o(""));
        if (unlockCount > 100000) {
            mmkv.encode(h11.OooO00o(""), 0);
            unlockCount = 0;
        }
        return unlockCount;
    }

    public void setUnlockCount(int count) {
        mmkv.encode(h11.OooO00o(""), count);
    }

    public void setHomeCount(int count) {
        mmkv.encode(h11.OooO00o(""), count);
    }

    public int getHomeCount() {
        int unlockCount = mmkv.decodeInt(h11.OooO00o(""));
        if (unlockCount > 100000) {
            mmkv.encode(h11.OooO00o(""), 0);
            unlockCount = 0;
        }
        return unlockCount;
    }
}
