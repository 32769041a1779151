// Stand-in for the Tencent Bugly crash SDK: accepts init, reports nothing.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    private static volatile String appId;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        Bugly.appId = appId;
    }
}
