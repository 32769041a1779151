package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.core2.ActivityLifecycleTracker;
import app.core2.ForegroundListener;

public final class CommonUtils {
    /**
     * A delegate that reads the intent extra under key of the activity it is read on, null when
     * the extra is missing.
     */
    public static <T> app.extras.IntentExtraDelegate<T> pairOfNullable(String key) {
        return new app.extras.IntentExtraDelegate<>(key, null);
    }

    /** As pairOfNullable, with the value a missing extra reads as. */
    public static <T> app.extras.IntentExtraDelegate<T> intentExtra(String key, T defaultValue) {
        return new app.extras.IntentExtraDelegate<>(key, defaultValue);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Tells listener when the app goes to the foreground or the background (one tracker per process). */
    public static void registerForegroundListener(android.app.Application application, ForegroundListener listener) {
        if (ActivityLifecycleTracker.instance == null) {
            ActivityLifecycleTracker.instance = new ActivityLifecycleTracker();
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance);
        }
        ActivityLifecycleTracker.instance.listeners.add(listener);
    }

    /** The time in millis as text in the given pattern (device time zone). */
    public static String formatDate(long time, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(new java.util.Date(time));
    }

    /** The path without the external storage root it starts with, to be joined to the current root. */
    public static String toRelativePath(String path) {
        String root = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.startsWith(root) ? path.substring(root.length()) : path;
    }
}
