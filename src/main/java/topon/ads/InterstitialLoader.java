package topon.ads;

import android.app.Activity;

import app.ads.AdError2;
import app.ads.AdPresenter;

/**
 * TopOn interstitial presenter for a slot. Nothing picks this network here (MadStrategyProvider's platform is TopOn) and its SDK
 * has no stand-in in this build, so show() reports a failed load to the listener.
 */
public final class InterstitialLoader extends AdPresenter {
    public final Activity activity;
    public final String slotId;

    public InterstitialLoader(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onAdFailed(new AdError2(-1, "TopOn interstitial SDK not in this build"));
        }
    }
}
