// Stand-in for the Getui GS (user growth) SDK: its settings.
package com.getui.gs.ias.core;

public final class GsConfig {
    private static volatile boolean debug;
    private static volatile String installChannel;

    private GsConfig() {
    }

    public static void setDebugEnable(boolean enable) {
        debug = enable;
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }
}
