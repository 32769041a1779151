/*
 * Calls WebView's onPause or onResume through reflection, returning at once for a null view and
 * swallowing any lookup or invocation exception.
 */
package app.download;

import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * <p>
 * Utility class for handling lifecycle events on WebView.
 * </p>
 */
public class WebViewLifecycle {
    public static void pauseWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            // getDeclaredMethod searches only methods declared on WebView itself, not inherited
            // ones.
            Method pauseMethod = WebView.class.getDeclaredMethod("onPause");
            pauseMethod.invoke(webView);
        } catch (Exception ignored) {

        }
    }

    public static void resumeWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            Method pauseMethod = WebView.class.getDeclaredMethod("onResume");
            pauseMethod.invoke(webView);
        } catch (Exception ignored) {

        }
    }
}
