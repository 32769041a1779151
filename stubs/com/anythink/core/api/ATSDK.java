// Stand-in for the TopOn (AnyThink) ad SDK: its static entry point; keeps the settings it is given.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static volatile String appId;
    private static volatile String channel;
    private static volatile String subChannel;
    private static volatile boolean networkLogDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.subChannel = subChannel;
    }
}
