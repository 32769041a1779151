package topon.ads;

import android.app.Activity;

import app.ads.AdError2;
import app.ads.AdPresenter;

/**
 * TopOn feed presenter for a slot. The TopOn native renderer these presenters build their view with is missing from the
 * tree, so show() reports a failed load to the listener.
 */
public final class TopOnAdapter extends AdPresenter {
    public final Activity activity;
    public final String appId;
    public final String slotId;

    public TopOnAdapter(Activity activity, String appId, String slotId) {
        this.activity = activity;
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onAdFailed(new AdError2(-1, "TopOn native renderer not in this build"));
        }
    }
}
