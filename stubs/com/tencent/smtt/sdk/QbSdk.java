// Stand-in for Tencent X5 (TBS) browser SDK, whose core is native code fetched at run time: its
// settings entry point. The stand-in WebView runs on android.webkit, so there is no core to set up.
package com.tencent.smtt.sdk;

public final class QbSdk {
    private static volatile boolean sensitiveApiDisabled;

    private QbSdk() {
    }

    public static void disableSensitiveApi() {
        sensitiveApiDisabled = true;
    }
}
