/*
 * Sends non-empty messages to logcat at debug level under one fixed tag, and drops null or empty
 * ones.
 */
package animation;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    public static void logDebug(String message) {
        if (!TextUtils.isEmpty(message))
            Log.d("MadLog", message);
    }
}
