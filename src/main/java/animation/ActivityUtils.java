/*
 * Returns the activity that ForegroundTracker records as current, or null when no tracker exists
 * or that activity is finishing. It also holds a shared single-thread executor.
 */
package animation;

import android.app.Activity;

import foreground.ForegroundTracker;
import java.util.concurrent.Executors;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public class ActivityUtils {

    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        new HashMap<>();
    }

    /**
     * Get current foreground activity
     *
     * @return Current foreground activity or NULL if there is none or it is finishing
     */
    public static Activity getForegroundActivity() {
        ForegroundTracker tracker = ForegroundTracker.instance;
        // A missing tracker gives null rather than an error, so callers must handle null both here
        // and for a finishing activity.
        if (tracker == null)
            return null;
        if (tracker == null)
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        Activity activity = tracker.currentActivity;
        // An activity that is finishing counts as absent, so callers never get one that is being
        // torn down.
        if (activity != null && !activity.isFinishing())
            return activity;
        return null;
    }

}
