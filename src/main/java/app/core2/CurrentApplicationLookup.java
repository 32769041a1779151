/*
 * Finds the running Application through reflection and serves as the initializer behind
 * AppContextHolder's lazy application value. It first calls the static
 * ActivityThread.currentApplication. Only when that yields no Application does it call
 * getApplication on the instance from AppContextHolder.getActivityThread.
 */
package app.core2;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CurrentApplicationLookup extends Lambda implements Function0 {
    public static final CurrentApplicationLookup INSTANCE = new CurrentApplicationLookup();

    public CurrentApplicationLookup() {
        super(0);
    }

    @Override
    public Object invoke() {
        Application fallback = null;
        Application application;
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]);
            method.setAccessible(true);
            Object invoke = method.invoke(null, new Object[0]);
            // A result that is not an Application counts the same as a failure, so the fallback
            // still runs.
            application = invoke instanceof Application ? (Application) invoke : null;
        } catch (Throwable th) {
            Log.e("__debug_application", "currentApplication failed, e = " + th.getMessage());
            application = null;
        }
        if (application == null) {
            // Falls back to getApplication() on the current ActivityThread instance
            AppContextHolder holder = AppContextHolder.INSTANCE;
            try {
                Object result = Class.forName("android.app.ActivityThread").getMethod("getApplication", new Class[0])
                        .invoke(AppContextHolder.getActivityThread(), new Object[0]);
                if (result instanceof Application) {
                    fallback = (Application) result;
                }
            } catch (Throwable lookupError) {
                lookupError.printStackTrace();
            }
            application = fallback;
        }
        return application;
    }
}
