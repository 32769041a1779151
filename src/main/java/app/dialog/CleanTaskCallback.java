package app.dialog;

import java.util.Objects;

import junk.JunkScanManager;

import o00oOoOO.o00OO000_2;

import o00oo0o.o000O0O0_2;

public class CleanTaskCallback implements JunkScanManager.Callback {
    public final o00OO000_2 emitter;
    public final WeChatFileHolder presenter;

    public CleanTaskCallback(WeChatFileHolder presenter, o00OO000_2 emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    public void measureTotalSizes() {
        WeChatFileHolder holder = presenter;
        JunkScanManager.cacheJunk.getTotalSize();
        JunkScanManager.residueJunk.getTotalSize();
        JunkScanManager.adJunk.getTotalSize();
        JunkScanManager.apkJunk.getTotalSize();
        // Throws NullPointerException when no holder was given.
        Objects.requireNonNull(holder);
    }

    public void emitResult() {
        // Always emits the fixed value 10, then completes.
        Long aLong = 10L;
        ((o000O0O0_2.OooO00o_2) emitter).onNext(aLong);
        ((o000O0O0_2.OooO00o_2) emitter).onComplete();
    }
}
