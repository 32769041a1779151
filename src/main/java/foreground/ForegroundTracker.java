/*
 * startedCount is the number of activities that have started but not yet stopped. Its 0 to 1 and 1
 * to 0 transitions drive the foreground and background callbacks. currentActivity is updated on
 * create, start and resume, and cleared on destroy.
 */
package foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities: the one on top (currentActivity) and the switches between
 * foreground (the first activity started) and background (the last one stopped), which it hands to
 * its listeners. AdSdkInitializer registers the one instance with the application.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public static ForegroundTracker instance;

    public final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public Activity currentActivity;

    private int startedCount;

    public interface ForegroundListener {
        void onForeground(Activity activity);

        void onBackground();

        void onClosed(Activity activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the old count: the first start goes from 0 to 1 and
        // notifies, while a second activity going from 1 to 2 does not.
        if (startedCount++ == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives without a counted
        // start. With A and B started, stopping A leaves 1, and stopping B reaches 0 and notifies.
        if (startedCount > 0 && --startedCount == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed activity is still the recorded one, so a newer top
        // activity is kept. onClosed goes to the listeners for every destroyed activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        for (ForegroundListener listener : listeners) {
            listener.onClosed(activity);
        }
    }
}
