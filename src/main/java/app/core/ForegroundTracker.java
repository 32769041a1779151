/*
 * Tracks whether the app as a whole is in the foreground by watching activity resume and pause
 * events. A pause schedules a check 500 ms later; if any activity resumes first, the check is
 * cancelled, so moving between screens never reports background. Listeners get onFirstResume once,
 * onForeground on each change from background to foreground, and onBackground when the delayed
 * check still finds the app paused.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ForegroundTracker.class.getName();
    public static ForegroundTracker instance;
    public boolean started = false;
    public boolean foreground = false;
    public boolean paused = true;
    /**
     * Uses the looper of the thread that constructs the tracker, so delayed checks run on that
     * thread.
     */
    public Handler handler = new Handler();
    /**
     * Copy-on-write, so listeners can be added or removed while callbacks iterate.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds only the latest pending background check; it is replaced on each pause and removed on
     * each resume.
     */
    public Runnable backgroundTask;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (started == false) {
            for (ForegroundListener l : listeners) {
                // Exceptions from this call are not caught, unlike the foreground and background
                // callbacks.
                l.onFirstResume(activity);
            }
            started = true;
        }
        paused = false;
        // Read before foreground is set, so listeners are told only on a real transition. E.g.
        // pause A, then resume B 200 ms later: the check is cancelled, foreground is still true,
        // and nothing is sent.
        boolean wasBackground = !foreground;
        foreground = true;

        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
        }

        if (wasBackground) {
            Log.i(TAG, "went foreground");
            for (ForegroundListener l : listeners) {
                try {
                    l.onForeground(activity);
                } catch (Exception e) {
                    Log.e(TAG, "Listener threw exception!", e);
                }
            }
        } else {
            Log.i(TAG, "still foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
        }
        backgroundTask = new Runnable() {
            @Override
            public void run() {
                // Both flags are read when the check runs; foreground and paused both true means
                // no resume came within the 500 ms.
                if (foreground && paused) {
                    foreground = false;
                    Log.i(TAG, "went background");
                    for (ForegroundListener l : listeners) {
                        try {
                            l.onBackground();
                        } catch (Exception e) {
                            Log.e(TAG, "Listener threw exception!", e);
                        }
                    }
                } else {
                    Log.i(TAG, "still foreground");
                }
            }
        };

        handler.postDelayed(backgroundTask, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface ForegroundListener {

        void onFirstResume(Activity activity);

        void onForeground(Activity activity);

        void onBackground();

    }

}
