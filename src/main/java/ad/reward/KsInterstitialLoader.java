package ad.reward;

import android.app.Activity;

import app.ads.AdError2;
import app.ads.AdPresenter;

/**
 * Kuaishou interstitial presenter for a slot. Nothing picks this network here (MadStrategyProvider's platform is TopOn) and its SDK
 * has no stand-in in this build, so show() reports a failed load to the listener.
 */
public final class KsInterstitialLoader extends AdPresenter {
    public final Activity activity;
    public final String appId;
    public final String slotId;

    public KsInterstitialLoader(Activity activity, String appId, String slotId) {
        this.activity = activity;
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onAdFailed(new AdError2(-1, "Kuaishou interstitial SDK not in this build"));
        }
    }
}
