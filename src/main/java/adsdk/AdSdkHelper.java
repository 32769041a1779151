package adsdk;

import android.content.Context;

/**
 * Starts the Baidu ad SDK once for the app id its presenters pass (feed, reward video,
 * interstitial). The Baidu SDK stand-in here needs no start, so init keeps the app id and the
 * application context.
 */
public final class AdSdkHelper {
    public static volatile boolean initialized;
    public static String appId;
    public static Context context;

    private AdSdkHelper() {
    }

    public static synchronized void init(Context context, String appId) {
        if (initialized) {
            return;
        }
        AdSdkHelper.context = context.getApplicationContext();
        AdSdkHelper.appId = appId;
        initialized = true;
    }
}
