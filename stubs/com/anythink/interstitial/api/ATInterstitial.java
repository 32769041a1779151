// Stand-in for the TopOn (AnyThink) ad SDK: interstitial. No network: load answers on the main
// thread; show puts a full-screen "Ad" box over the activity (show, click, close follow).
package com.anythink.interstitial.api;

import adstub.AdBox;
import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdBox.track(context);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Load always succeeds here after a main-thread post and never calls
        // onInterstitialAdLoadFail, unlike the TopOn SDK, which fetches over the network and can
        // fail.
        AdBox.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATInterstitialListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        AdBox.showFullScreen(activity != null ? activity : context, () -> {
            if (l != null) {
                l.onInterstitialAdShow(info);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdClicked(info);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdClose(info);
            }
        });
    }
}
