// Stand-in for the Baidu Mobads ad SDK: interstitial ad. No network: a load answers on the main
// thread; showAd puts a full-screen "Ad" box over the activity.
package com.baidu.mobads.sdk.api;

import adstub.AdBox;
import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds and reports onAdReady on a later main-thread turn, so onAdFailed is
     * never called here, unlike Baidu's SDK, where a load can fail.
     */
    public void loadAd() {
        AdBox.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final InterstitialAdListener l = listener;
        AdBox.showFullScreen(activity, () -> {
            if (l != null) {
                l.onAdPresent();
            }
        }, () -> {
            if (l != null) {
                l.onAdClick(this);
            }
        }, () -> {
            if (l != null) {
                l.onAdDismissed();
            }
        });
    }

    public void destroy() {
        ready = false;
    }
}
