// Stand-in for the risk-control engine SDK (com.sdk.engine): its log, off unless enabled.
package com.sdk.engine.core;

import android.util.Log;

public final class LogUtils {
    private static volatile boolean enabled;

    private LogUtils() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void error(String tag, String message, Throwable t) {
        if (enabled) {
            Log.e(tag, message, t);
        }
    }
}
