// Stand-in for the risk-control engine SDK (com.sdk.engine): the engine's current state, set by init.
package com.sdk.engine.utils;

import com.sdk.engine.aid.DeviceInfo;

public final class SdkHolder {
    private static volatile DeviceInfo current;

    private SdkHolder() {
    }

    public static DeviceInfo get() {
        return current;
    }

    public static void set(DeviceInfo info) {
        current = info;
    }
}
