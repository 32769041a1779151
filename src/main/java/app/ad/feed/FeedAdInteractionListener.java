/*
 * Forwards interaction events from a registered feed ad to the owning AdViewHolder's listener. An
 * exposure becomes onAdValue(0.0) and a click becomes onAdClick; the other events are ignored.
 */
package app.ad.feed;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class FeedAdInteractionListener implements NativeResponse.AdInteractionListener {
    public final AdViewHolder owner;

    public FeedAdInteractionListener(AdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onADExposed() {
        if (this.owner.listener != null) {
            // The SDK callback supplies no amount, so every exposure reports the value 0.0.
            this.owner.listener.onAdValue(0.0d);
        }
    }

    @Override
    public final void onAdUnionClick() {
    }

    @Override
    public final void onAdClick() {
        if (this.owner.listener != null) {
            this.owner.listener.onAdClick();
        }
    }

    @Override
    public final void onADExposureFailed(int reason) {
    }

    @Override
    public final void onADStatusChanged() {
    }
}
