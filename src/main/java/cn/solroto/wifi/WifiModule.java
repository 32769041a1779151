/*
 * A ContentProvider that serves as a startup hook: the platform creates providers before the
 * application's own onCreate runs, and this onCreate sets up app-wide state at that point. It
 * keeps the Application, hands it to AppContext, initializes MMKV, and publishes a ScanSourceImpl
 * in the static appComponent, which BaseFragment reads when it injects. It then connects the
 * WifiConnectionManager singleton to connectivity changes. The data methods serve nothing: query,
 * insert and getType return null, while update and delete return 0.
 */
package cn.solroto.wifi;

import wifi.core.ScanSource;
import wifi.core.ScanSourceImpl;

import app.junk.task.WifiConnectionManager;

import app.network.AppContext;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class WifiModule extends ContentProvider {
    /**
     * Set only in onCreate. BaseFragment.initInjector throws while this is null, so no fragment
     * can inject before this provider has started.
     */
    public static ScanSource appComponent;
    /**
     * Stays null when the provider's context is not an Application; getApp then throws.
     */
    public Application app;

    /**
     * Returns the Application stored by onCreate. It throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    public final Application getApp() {
        Application application = this.app;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    @Override
    public boolean onCreate() {

        Context context = getContext();
        // When the context is not an Application, all setup is skipped but onCreate still returns
        // true, which leaves app, AppContext and appComponent unset.
        if (context instanceof Application) {
            Application contextApplication = (Application) context;
            if (contextApplication != null) {
                Intrinsics.checkNotNullParameter(contextApplication, "<set-?>");
                this.app = contextApplication;
                // Assigned first, so that later readers such as BaseFragment.showToast find a
                // context.
                AppContext.context = getApp();
                MMKV.initialize(getApp());
                getApp();

                ScanSource appComponent1 = new ScanSourceImpl(null);

                Intrinsics.checkNotNullParameter(appComponent1, "<set-?>");
                appComponent = appComponent1;
                getApp();

                WifiConnectionManager connectionManager = WifiConnectionManager.Companion.getInstance();
                Application application = getApp();
                Intrinsics.checkNotNullParameter(application, "application");
                // The manager gets the application and its delay before its callback or receiver
                // is registered, so even the first notification sees both.
                connectionManager.application = application;
                connectionManager.notifyDelay = 1500L;
                ConnectivityManager cm = null;
                // getSystemService may give null or another type. Then cm stays null: from API 24
                // nothing is registered, and on older versions only the broadcast receiver is.
                Object systemService = application.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (systemService instanceof ConnectivityManager) {
                    cm = (ConnectivityManager) systemService;
                }

                // Older platforms also get the connectivity broadcast
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (cm != null) {
                        // From API 24 the callback follows only the default network.
                        cm.registerDefaultNetworkCallback(connectionManager.networkCallback);
                    }
                } else {
                    if (cm != null) {
                        // The request is built with no extra settings, and it feeds the same
                        // callback object as the newer branch.
                        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), connectionManager.networkCallback);
                    }

                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    application.registerReceiver(connectionManager.receiver, intentFilter);
                }
            }
        }

        // Returning true reports that the provider loaded, even when setup was skipped.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }
}
