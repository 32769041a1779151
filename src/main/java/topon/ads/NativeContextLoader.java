/*
 * Requests one native ad for a slot and turns it into a view. The ATNative loader is built with
 * its network callbacks in the constructor, and show() sends the request. On load, the ad is wired
 * to event and dislike listeners, rendered into a fresh ATNativeAdView and passed to the
 * AdListener's onAdViewReady. Load failures, including a load with no ad, go to onAdFailed with
 * code -1.
 */
package topon.ads;

import android.content.Context;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

/**
 * TopOn native presenter for a slot, made from any context (the NativeAdapter of its event and
 * dislike listeners). show() requests an ad; the load callback renders it with the TopOn native
 * renderer and hands the view to the listener.
 */
public final class NativeContextLoader extends AdPresenter {
    public final Context context;
    public final String slotId;
    public ATAdInfo adInfo;
    public final ATNative nativeLoader;

    public NativeContextLoader(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
        this.nativeLoader = new ATNative(context, slotId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                AdListener listener = NativeContextLoader.this.listener;
                if (listener != null) {
                    listener.onAdFailed(new AdError2(-1, adError.getDesc()));
                }
            }

            @Override
            public void onNativeAdLoaded() {
                NativeContextLoader adapter = NativeContextLoader.this;
                NativeAd nativeAd = adapter.nativeLoader.getNativeAd();
                // A load callback can still leave no ad to take. That case is reported as a
                // failure instead of handing over an empty view.
                if (nativeAd == null) {
                    if (adapter.listener != null) {
                        adapter.listener.onAdFailed(new AdError2(-1, "no ad"));
                    }
                    return;
                }
                // renderAdView adds the ad view to this renderer's clickViews, so prepare must
                // come after it to register that view for clicks.
                BatteryColdLauncher renderer = new BatteryColdLauncher(adapter.context, 2);
                nativeAd.setNativeEventListener(new ActivityNativeEventListener(adapter, nativeAd, renderer));
                nativeAd.setDislikeCallbackListener(new LoaderDislikeListener(adapter));
                ATNativeAdView adView = new ATNativeAdView(adapter.context);
                nativeAd.renderAdView(adView, renderer);
                // The layout params passed here are the null that the renderer's getLayoutParams
                // returns.
                nativeAd.prepare(adView, renderer.clickViews, renderer.getLayoutParams());
                if (adapter.listener != null) {
                    adapter.listener.onAdViewReady(adView);
                }
            }
        });
    }

    @Override
    public void show() {
        // Each call sends a new request, and the result arrives through the listener given in the
        // constructor.
        nativeLoader.makeAdRequest();
    }
}
