package cn.ixravan.mad.gromore;

import android.app.Activity;

import app.ads.AdError2;
import app.ads.AdPresenter;

/**
 * GroMore splash presenter for a slot. Nothing picks this network here (MadStrategyProvider's platform is TopOn) and its SDK
 * has no stand-in in this build, so show() reports a failed load to the listener.
 */
public final class GMSplashAdapter extends AdPresenter {
    public final Activity activity;
    public final String slotId;

    public GMSplashAdapter(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onAdFailed(new AdError2(-1, "GroMore SDK not in this build"));
        }
    }
}
