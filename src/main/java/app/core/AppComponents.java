/*
 * Static holder for app-wide objects: a main-thread Handler, the clean service and two Room
 * databases.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

import app.injection.activity.ActivityModuleProvider;
import app.injection.activity.CleanService;

public class AppComponents {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CleanService cleanService;
    public static AppDataBase database;
    public static AppPathDataBase pathDatabase;

    public static CleanService getCleanService() {
        try {
            if (cleanService == null) {
                cleanService = new ActivityModuleProvider(null);
            }
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return cleanService;
    }
}
