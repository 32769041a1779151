// Stand-in for Tencent X5 (TBS) browser SDK: the browser-UI callbacks of its WebView (passed on from
// android.webkit).
package com.tencent.smtt.sdk;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }
}
