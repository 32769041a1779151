// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): its static entry point.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static volatile Context appContext;
    private static volatile SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            return false;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = sdkConfig;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    static Context getContext() {
        return appContext;
    }
}
