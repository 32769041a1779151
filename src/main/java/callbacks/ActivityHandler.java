package callbacks;

import android.app.Activity;

/**
 * Something handed the current activity.
 */
public interface ActivityHandler {
    void onActivity(Activity activity);
}
