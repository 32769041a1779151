// Stand-in for the GDT (Tencent Youlianghui) ad SDK: its static entry point.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTADManager.getInstance().initWith(context, appId);
    }

    public static GDTADManager getGDTAdManger() {
        return GDTADManager.getInstance();
    }
}
