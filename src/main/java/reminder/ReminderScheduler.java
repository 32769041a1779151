package reminder;

import android.os.Handler;
import android.os.Looper;

/**
 * The local push reminder: one per process; its handler runs ReminderRunnable on the main thread.
 */
public final class ReminderScheduler {
    private static volatile ReminderScheduler instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static ReminderScheduler getInstance() {
        if (instance == null) {
            synchronized (ReminderScheduler.class) {
                if (instance == null) {
                    instance = new ReminderScheduler();
                }
            }
        }
        return instance;
    }
}
