/*
 * Reports a failure to an ad listener by wrapping a code and message in an AdError2.
 */
package androidx.constraintlayout.motion.widget;

import app.ads.AdError2;

import app.ads.AdListener;

public final class ResultPoster {
    public static void postResult(int code, String str, AdListener listener) {
        // The listener must be non-null, since the call is made on it directly.
        listener.onAdFailed(new AdError2(code, str));
    }
}
