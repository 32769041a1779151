/*
 * Tracks whether the app is in the foreground from activity resume and pause callbacks, and tells
 * registered ForegroundListener objects when that state flips. A resume updates the state at once
 * and cancels any pending check. A pause only posts a check to the handler 500 ms later, so
 * switching between activities inside that window reports nothing. The foreground, paused and
 * pendingCheck fields are shared by both callbacks and by the posted runnable.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleTracker instance;
    public boolean foreground = false;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * tracker.
     */
    public Handler handler = new Handler();
    /**
     * Copy-on-write so listeners can be added or removed while a notification loop is iterating.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList();
    public boolean paused = true;
    public Runnable pendingCheck;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.paused = false;
        // Listeners get onForeground only on a change from false to true. For example, if A pauses
        // and B resumes 200 ms later, the pending check is cancelled, foreground is still true and
        // nothing fires.
        boolean becameForeground = !this.foreground;
        this.foreground = true;
        Runnable runnable = this.pendingCheck;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (becameForeground) {
            Iterator<ForegroundListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                // An exception from one listener is swallowed so the remaining listeners are still
                // notified.
                try {
                    it.next().onForeground(activity);
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        this.paused = true;
        Runnable runnable = this.pendingCheck;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        // Reports going to background only if no activity resumes within the delay
        Runnable backgroundCheck = new Runnable() {
            public void run() {
                ActivityLifecycleTracker activityLifecycleTracker = ActivityLifecycleTracker.this;
                // Both flags are checked again because a resume after the post clears paused, and
                // a background state already reported leaves foreground false.
                if (activityLifecycleTracker.foreground && activityLifecycleTracker.paused) {
                    ActivityLifecycleTracker.this.foreground = false;
                    for (ForegroundListener foregroundListener : ActivityLifecycleTracker.this.listeners) {
                        try {
                            foregroundListener.onBackground(activity);
                        } catch (Exception unused) {
                        }
                    }
                }
            }
        };
        this.pendingCheck = backgroundCheck;
        this.handler.postDelayed(backgroundCheck, 500);
    }
}
