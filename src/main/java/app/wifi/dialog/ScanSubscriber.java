/*
 * Serves three unrelated call sites from one class, so which method works depends on the
 * constructor used. subscribe reads the presenter-and-paths arguments, adds up file sizes for the
 * three paths and then signals completion with one item; accept reads the counters-and-activity
 * arguments and forwards each interval tick to the activity.
 */
package app.wifi.dialog;

import android.net.wifi.ScanResult;

import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import app.network.RxTimer;

import beltafen.CleanScanPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;


import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Callback shared by several call sites; each constructor stores the arguments of one of them.
 */
public final class ScanSubscriber implements RxTimer.Token, ObservableOnSubscribe, Consumer {
    /**
     * Typed as Object so one set of fields can hold any constructor's arguments; each method casts
     * them back to the types it expects.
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

    public ScanSubscriber(IntRef firstRef, IntRef secondRef, ObjectRef objectRef, VirusKillOverallActivity activity) {
        this.firstArg = firstRef;
        this.secondArg = secondRef;
        this.thirdArg = objectRef;
        this.fourthArg = activity;
    }


    @Override
    public void subscribe(ObservableEmitter emitter) {
        // These casts assume the presenter constructor; an instance built by another constructor
        // throws ClassCastException here.
        CleanScanPresenter scanPresenter = (CleanScanPresenter) this.firstArg;
        String firstPath = (String) this.secondArg;
        String secondPath = (String) this.thirdArg;
        String thirdPath = (String) this.fourthArg;
        for (String path : new String[]{firstPath, secondPath, thirdPath}) {
            scanPresenter.accumulateFileSize(path);
        }

        ObservableEmitter createEmitter = (ObservableEmitter) emitter;
        // One placeholder item followed by completion, so a subscriber sees exactly one onNext,
        // and only after all three sizes have been accumulated.
        createEmitter.onNext("");
        createEmitter.onComplete();
    }

    @Override
    public void accept(Object value) {
        // Valid only for the counters-and-activity constructor; the value is cast to Long, the
        // type Observable.interval emits.
        VirusKillOverallActivity.onIntervalTick((IntRef) this.firstArg,
                (IntRef) this.secondArg, (ObjectRef) this.thirdArg, (VirusKillOverallActivity) this.fourthArg, (Long) value);
    }
}
