package topon.ads;

import android.content.Context;

import app.ads.AdError2;
import app.ads.AdPresenter;

/**
 * TopOn native presenter for a slot, made from any context. The TopOn native renderer these presenters build their view with is missing from the
 * tree, so show() reports a failed load to the listener.
 */
public final class NativeContextLoader extends AdPresenter {
    public final Context context;
    public final String slotId;

    public NativeContextLoader(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onAdFailed(new AdError2(-1, "TopOn native renderer not in this build"));
        }
    }
}
