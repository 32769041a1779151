/*
 * Holds one process-wide Context in a static field that callers assign and then read through the
 * getter.
 */
package app.network;

import android.content.Context;

public class AppContext {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
