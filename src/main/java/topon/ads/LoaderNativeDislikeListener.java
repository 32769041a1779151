/*
 * Turns the close-button click on a native ad loaded by NativeLoader, which installs this on each
 * loaded ad, into onAdClose on that loader's AdListener, and does nothing without a listener.
 */
package topon.ads;

import app.ads.AdListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class LoaderNativeDislikeListener extends ATNativeDislikeListener {
    public final NativeLoader loader;

    public LoaderNativeDislikeListener(NativeLoader nativeLoader) {
        this.loader = nativeLoader;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        AdListener listener = this.loader.listener;
        if (listener == null) {
            return;
        }
        listener.onAdClose();
    }
}
