package app.wifi.dialog;

import android.net.wifi.ScanResult;

import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import app.network.RxTimer;

import beltafen.CleanScanPresenter;

import o00oOoOO.o00OO000_2;
import o00oOoOO.o00OO00O_2;

import app.functional.OooOo00_2;

import o00oo0o.o000O0O0_2;

import o00oooo0.o00O0000_2;
import o00oooo0.o0O0ooO_2;

/**
 * Callback shared by several call sites; each constructor stores the arguments of one of them.
 */
public final class ScanSubscriber implements RxTimer.Token, o00OO00O_2, OooOo00_2 {
    /**
     * Each field's type depends on the constructor used. Each callback casts the fields back to
     * one constructor's types, so the wrong pairing throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;


    public ScanSubscriber(ScanResult scanResult, WifiConnector connector, PwdCheckCallback callback, RxTimer timer) {
        this.firstArg = scanResult;
        this.secondArg = connector;
        this.thirdArg = callback;
        this.fourthArg = timer;
    }

    public ScanSubscriber(CleanScanPresenter presenter, String firstPath, String secondPath, String thirdPath) {
        this.firstArg = presenter;
        this.secondArg = firstPath;
        this.thirdArg = secondPath;
        this.fourthArg = thirdPath;
    }

    public ScanSubscriber(o00O0000_2 firstRef, o00O0000_2 secondRef, o0O0ooO_2 objectRef, VirusKillOverallActivity activity) {
        this.firstArg = firstRef;
        this.secondArg = secondRef;
        this.thirdArg = objectRef;
        this.fourthArg = activity;
    }


    /**
     * Valid only for an instance built with the CleanScanPresenter constructor.
     */
    @Override
    public void OooO0O0(o00OO000_2 emitter) {
        CleanScanPresenter scanPresenter = (CleanScanPresenter) this.firstArg;
        String firstPath = (String) this.secondArg;
        String secondPath = (String) this.thirdArg;
        String thirdPath = (String) this.fourthArg;
        // All three paths are accumulated before the single "" item and the completion signal are
        // emitted.
        for (String path : new String[]{firstPath, secondPath, thirdPath}) {
            scanPresenter.accumulateFileSize(path);
        }

        o000O0O0_2.OooO00o_2 createEmitter = (o000O0O0_2.OooO00o_2) emitter;
        createEmitter.onNext("");
        createEmitter.onComplete();
    }

    /**
     * Valid only for the VirusKillOverallActivity constructor, and value must be a Long.
     */
    @Override
    public void accept(Object value) {
        VirusKillOverallActivity.onIntervalTick((o00O0000_2) this.firstArg,
                (o00O0000_2) this.secondArg, (o0O0ooO_2) this.thirdArg, (VirusKillOverallActivity) this.fourthArg, (Long) value);
    }
}
