/*
 * Writes debug lines under the tag Logger2. String.valueOf turns a null message into "null".
 */
package app.util;

import android.util.Log;

public final class Logger2 {
    public static void log(String message) {
        Log.d("Logger2", String.valueOf(message));
    }
}
