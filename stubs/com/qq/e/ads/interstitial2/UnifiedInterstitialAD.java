// Stand-in for the GDT (Tencent Youlianghui) ad SDK: unified interstitial ad. No network: a load
// answers on the main thread; show puts a full-screen "Ad" box over the activity.
package com.qq.e.ads.interstitial2;

import adstub.AdBox;
import android.app.Activity;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdBox.post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public int getECPM() {
        return 0;
    }

    public void show() {
        show(activity);
    }

    public void show(Activity target) {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdBox.showFullScreen(target, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADClosed);
    }

    public void destroy() {
        loaded = false;
    }
}
