/*
 * Shares a Handler bound to the main looper and one current Toast across the app.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class MainThreadHolder {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Toast toast;
}
