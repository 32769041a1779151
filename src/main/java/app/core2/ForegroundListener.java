/*
 * Callbacks that ActivityLifecycleTracker fires when the app enters the foreground or background,
 * each given the activity involved.
 */
package app.core2;

import android.app.Activity;

public interface ForegroundListener {
    void onBackground(Activity activity);

    void onForeground(Activity activity);
}
