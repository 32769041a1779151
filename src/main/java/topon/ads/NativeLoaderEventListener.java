/*
 * Forwards AnyThink native-ad clicks and impressions for a NativeLoader to its AdListener, leaving
 * video and deeplink callbacks empty. On impression it stores the ATAdInfo on the loader, then
 * reports the eCPM, using 0.0 when the info is null.
 */
package topon.ads;

import app.ads.AdListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final class NativeLoaderEventListener implements ATNativeEventExListener {
    public final NativeLoader loader;

    @Override
    public void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
    }

    @Override
    public void onAdVideoStart(ATNativeAdView aTNativeAdView) {
    }

    public NativeLoaderEventListener(NativeLoader nativeLoader) {
        this.loader = nativeLoader;
    }

    @Override
    public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        AdListener listener = this.loader.listener;
        if (listener == null) {
            return;
        }
        listener.onAdClick();
    }

    @Override
    public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // Kept even when no listener is set, so the loader's adInfo always reflects the latest
        // impression.
        this.loader.adInfo = aTAdInfo;
        AdListener listener = this.loader.listener;
        if (listener == null) {
            return;
        }
        listener.onAdValue(aTAdInfo == null ? 0.0d : aTAdInfo.getEcpm());
    }

    @Override
    public void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean z) {
    }
}
