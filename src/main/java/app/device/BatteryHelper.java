/*
 * Reads battery level, temperature and capacity from Android, and makes RxJava observables
 * subscribe on a chosen scheduler. A single field holds whatever the constructor was given. The
 * battery methods therefore need an instance built with a Context, and the Rx methods need one
 * built with a Scheduler or with no argument.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;


import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class BatteryHelper {

    /**
     * Holds a Context, a Scheduler or null, depending on the constructor. Each method casts it to
     * the type it needs, so the wrong kind throws ClassCastException.
     */
    public final Object context;

    public BatteryHelper() {
        this.context = null;
    }

    public BatteryHelper(Context context) {
        this.context = context;
    }

    public BatteryHelper(Scheduler scheduler) {
        this.context = scheduler;
    }

    public int getBatteryLevel() {
        Intent batteryIntent = getBatteryIntent();
        // Level is divided by scale in float before the scaling, so level 45 and scale 100 give
        // 0.45 * 100 = 45.
        return (int)(((float)batteryIntent.getIntExtra("level", -1)
                / batteryIntent.getIntExtra("scale", -1)) * 100);
    }

    public Intent getBatteryIntent() {
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Registering a null receiver only returns the last sticky battery broadcast and keeps no
        // registration.
        Intent registerReceiver = ((Context) context).registerReceiver((BroadcastReceiver) null, filter);
        // Returning an empty Intent lets callers' getIntExtra fall back to their defaults instead
        // of failing on null.
        if (registerReceiver == null) {
            return new Intent();
        }
        return registerReceiver;
    }

    public float getBatteryTemperature() {
        // The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
        return (float)((double)getBatteryIntent().getIntExtra("temperature", 0) / 10.0D);
    }

    public double getBatteryCapacity() {

        try {
            Class<?> clazz = Class.forName("com.android.internal.os.PowerProfile");
            Constructor<?> localConstructor = clazz.getConstructor(Context.class);
            Object obj = localConstructor.newInstance((Context) context);

            Method mMethodGetAveragePower = clazz.getMethod("getBatteryCapacity");
            return (Double) mMethodGetAveragePower.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 3600d;
    }

    public <R> Observable<R> subscribeOnScheduler(Observable<R> observable) {
        // Without a scheduler, the observable is returned unchanged and runs on whichever thread
        // subscribes.
        return (context != null) ? observable.subscribeOn((Scheduler) context) : observable;
    }
    
    public <R> Observable<R> runAsync(Callable<R> action) {
        return subscribeOnScheduler(Observable.fromCallable(action));
    }

}
