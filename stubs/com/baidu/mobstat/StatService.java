// Stand-in for the Baidu Mobstat analytics SDK: accepts its settings and page events, sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private static volatile String channel;
    private static volatile String oaid;
    private static volatile String pushId;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void setAppChannel(Context context, String channel, boolean save) {
        StatService.channel = channel;
    }

    public static void setDebugOn(boolean debug) {
    }

    public static void setOaid(Context context, String oaid) {
        StatService.oaid = oaid;
    }

    public static void setPushId(Context context, MtjConfig.PushPlatform platform, String pushId) {
        StatService.pushId = pushId;
    }

    /**
     * Empty here, as are onResume and onPause; Baidu Mobstat starts its session and records page
     * visits.
     */
    public static void start(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
