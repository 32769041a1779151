/*
 * Gives static access to the Application and to the ActivityThread instance, both reached through
 * reflection on hidden framework classes. getApplication reads a Kotlin lazy built from
 * CurrentApplicationLookup, so the lookup runs once and its result, even null, is reused by later
 * calls.
 */
package app.core2;

import kotlin.LazyKt;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Lazy;

public final class AppContextHolder {
    public static final Lazy applicationDelegate = LazyKt.lazy(CurrentApplicationLookup.INSTANCE);
    public static final AppContextHolder INSTANCE = null;

    public static final Object getActivityThread() {
        Object fromMethod;
        Object fromField;
        try {
            // Tries the static field first; any failure is logged and leaves fromField null so the
            // method fallback runs.
            Field declaredField = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread");
            declaredField.setAccessible(true);
            fromField = declaredField.get(null);
        } catch (Throwable th) {
            Log.e("__debug_application", "getActivityThreadInActivityThreadStaticField failed, e = " + th.getMessage());
            fromField = null;
        }
        if (fromField == null) {
            // Falls back to the static ActivityThread.currentActivityThread()
            try {
                Method method = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread", new Class[0]);
                method.setAccessible(true);
                fromMethod = method.invoke(null, new Object[0]);
            } catch (Throwable methodError) {
                Log.e("__debug_application", "getActivityThreadInActivityThreadStaticMethod failed, e = " + methodError.getMessage());
                fromMethod = null;
            }
            if (fromMethod != null) {
                return fromMethod;
            }
        }
        // Returns the field value when it was found, otherwise the method result, or null when
        // both lookups failed.
        return fromField;
    }

    public static final Application getApplication() {
        return (Application) applicationDelegate.getValue();
    }
}
