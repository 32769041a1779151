/*
 * Runnable that reports a load failure to a listener when it is run. Each constructor fixes the
 * receiver type through kind. run() then wraps code and message in an AdError2 and calls
 * onAdFailed on that receiver's listener.
 */
package app.ad.callback;

import app.ads.AdError2;
import app.ads.gdt.GdtSplashAd;

public final class ResultDispatcher implements Runnable {
    public final Object target;
    public final int code;
    public final String message;
    // 0 reports the failure to an AdHolder, anything else to a GdtSplashAd
    public final int kind;

    public ResultDispatcher(AdHolder holder, int error, String message) {
        this.kind = 0;
        this.target = holder;
        this.code = error;
        this.message = message;
    }

    public ResultDispatcher(GdtSplashAd splashAd, int error, String message) {
        this.kind = 1;
        this.target = splashAd;
        this.code = error;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdHolder holder = (AdHolder) this.target;
                int errorCode = this.code;
                String errorMessage = this.message;
                // The listener is read when run() executes, not when the dispatcher is built, so
                // if the listener has been cleared in between, the failure is dropped without
                // notice.
                if (holder.listener != null) {
                    holder.listener.onAdFailed(new AdError2(errorCode, errorMessage));
                    return;
                }
                break;
            }
            // Every kind other than 0 comes here, so target must then hold a GdtSplashAd or the
            // cast throws.
            default: {
                GdtSplashAd splashAd = (GdtSplashAd) this.target;
                int errorCode = this.code;
                String errorMessage = this.message;
                if (splashAd.listener != null) {
                    splashAd.listener.onAdFailed(new AdError2(errorCode, errorMessage));
                }
                return;
            }
        }
    }
}
