/*
 * Runs app-wide startup setup from a ContentProvider's onCreate and serves no data: the query,
 * type, insert, delete and update methods return null or 0. onCreate requires an Application
 * context and stores it in AppContext. It then finds this process's name by matching its pid. Only
 * in the main process does it initialize Utils and post a TaskRunnable 50 ms later. In every
 * process it registers one shared ForegroundTracker for activity lifecycle callbacks and adds an
 * ActivityStarter as a MethodChannel handler.
 */
package com.solroto.clean;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.solroto.clean.room.AppDataBase;
import com.solroto.methodchannel.MethodChannel;

import java.util.List;

import app.core.AppComponents;
import app.core.ForegroundTracker;

import app.channel.AppContext;

import app.channel.AppContext;

import app.channel.ActivityStarter;

public final class CleanModuleProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        AppContext appContext = AppContext.INSTANCE;
        Context context = getContext();
        Application application;
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = null;
        }
        // Without an Application context the provider reports failure and none of the shared state
        // below is set.
        if (application == null) {
            return false;
        }
        AppContext.context = application;
        AppContext.context = application;
        AppComponents components = AppContext.registry;

        // Name of the process this provider runs in, or "" if it can't be found
        String processName = "";
        // If the lookup throws, returns no list or finds no matching pid, processName stays as
        // initialized, which never equals the package name. A failed lookup is therefore treated
        // as not being the main process.
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ((ActivityManager) application.getSystemService("activity")).getRunningAppProcesses();
            if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

        AppDataBase dataBase = AppComponents.database;
        // Main process only
        if (processName.equals(application.getPackageName())) {
            Utils.init(application);
            AppComponents.mainHandler.postDelayed(
                    new androidx.constraintlayout.motion.widget.TaskRunnable(components, application), 50L);
        }
        // The static instance acts as a once-only guard, so lifecycle callbacks are registered
        // only when no tracker exists yet.
        if (ForegroundTracker.instance == null) {
            application.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
        }
        ForegroundTracker tracker = ForegroundTracker.instance;
        MethodChannel.addMethodCallHandler(new ActivityStarter(application));
        return true;
    }

    /**
     * This and the following overrides expose nothing: a null cursor, null type, null insert Uri
     * and 0 rows changed.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int i=0;
        return i;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int i=0;
        return i;
    }
}
