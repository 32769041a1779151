/*
 * Static logging front end: the level helpers drop null messages and pass a numeric level (verbose
 * 1, debug 2, warn 4, error 5) to dispatchLog, which offers each message to every registered
 * LogSink whose threshold it meets. The getString helpers format Android resources through a
 * soft-referenced Context and return null when that Context is unset or collected.
 */
package app.download;

import app.network.LogLevel;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * Log utility for internal framework logging.
 */
public class SdkLog {

    public static String INTERFACE_TAG = "BEIZISDK-INTERFACE";

    public static String APP_BROWSER_TAG = "BEIZISDK-APPBROWSER";

    /**
     * Starts empty, and the GC may clear it under memory pressure, so every getString helper
     * checks for null.
     */
    public static SoftReference<Context> appContext = new SoftReference<>(null);

    /**
     * With no sinks registered, every message is dropped.
     */
    public static final ArrayList<LogSink> logSinks = new ArrayList<>();

    public static void verbose(String tag, String message) {
        if (message != null) {
            log(1, tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (message != null) {
            log(2, tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (message != null) {
            log(5, tag, message);
        }
    }

    public static String getString(int stringId) {
        Context context = appContext.get();
        if (context == null) {
            return null;
        }
        return context.getString(stringId);
    }

    public static String getStringWithArg(int stringId, String arg) {
        Context context = appContext.get();
        if (context == null) {
            return null;
        }
        return context.getString(stringId, arg);
    }

    public static String getStringWithBoolean(int stringId, boolean arg) {
        Context context = appContext.get();
        if (context == null) {
            return null;
        }
        return context.getString(stringId, arg);
    }

    public static String getStringWithArgs(int stringId, String arg1, String arg2) {
        Context context = appContext.get();
        if (context == null) {
            return null;
        }
        return context.getString(stringId, arg1, arg2);
    }

    /**
     * Both methods lock the SdkLog class, so sinks receive one message at a time.
     */
    public static synchronized void log(int level, String tag, String message) {
        dispatchLog(level, tag, message, null);
    }

    // Passes the message to every sink whose level it reaches.
    public static synchronized void dispatchLog(int level, String tag, String message, Throwable error) {
        for (LogSink logSink : logSinks) {
            // Both levels go through LogLevel.rank first, so the ordering is rank's, not the raw
            // integers'.
            if (LogLevel.rank(level) >= LogLevel.rank(logSink.getLevel())) {
                // Only direct dispatchLog callers can pass a throwable; log always passes null.
                if (error != null) {
                    logSink.printWithThrowable(level, tag, message, error);
                } else {
                    logSink.print(level, tag, message);
                }
            }
        }
    }

    public static void warn(String tag, String message) {
        if (message != null) {
            log(4, tag, message);
        }
    }
}
