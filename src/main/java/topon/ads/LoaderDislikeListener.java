/*
 * Turns the close-button click on an AnyThink native ad into an onAdClose call on the AdListener
 * of the NativeContextLoader it was built with, and does nothing while that loader has no
 * listener.
 */
package topon.ads;

import app.ads.AdListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class LoaderDislikeListener extends ATNativeDislikeListener {
    public final NativeContextLoader adapter;

    public LoaderDislikeListener(NativeContextLoader nativeAdapter) {
        this.adapter = nativeAdapter;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        AdListener listener = this.adapter.listener;
        if (listener == null) {
            return;
        }
        listener.onAdClose();
    }
}
