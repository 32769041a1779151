package cn.ixravan.mad.gromore;

import android.content.Context;

import app.ads.AdError2;
import app.ads.AdPresenter;

/**
 * GroMore native presenter for a slot. Nothing picks this network here (MadStrategyProvider's platform is TopOn) and its SDK
 * has no stand-in in this build, so show() reports a failed load to the listener.
 */
public final class GMNativeAdapter extends AdPresenter {
    public final Context context;
    public final String slotId;

    public GMNativeAdapter(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onAdFailed(new AdError2(-1, "GroMore SDK not in this build"));
        }
    }
}
