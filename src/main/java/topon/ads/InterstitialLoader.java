/*
 * Wraps an interstitial from the ad SDK behind AdPresenter. The SDK object is built once per
 * presenter, show() attaches the listener bridge and starts loading, and onShow() displays the
 * loaded ad over the stored activity. Each SDK callback is forwarded to the AdListener inherited
 * from AdPresenter, which is read at the moment the callback fires.
 */
package topon.ads;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

/**
 * TopOn interstitial presenter: show() only loads the ad, and onShow() shows it over the activity
 * given to the constructor (as RewardVideoLoader does for the reward video).
 */
public final class InterstitialLoader extends AdPresenter {
    public final Activity activity;
    public final String slotId;
    public final ATInterstitial interstitial;

    public InterstitialLoader(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
        this.interstitial = new ATInterstitial(activity, slotId);
    }

    @Override
    public void show() {
        // The listener is attached before load() so the loaded or failed callback cannot arrive
        // unheard. Calling show() again replaces the listener and loads again.
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The listener is read in each callback, so one set or cleared after show() is
                // still honoured, and with none the event is dropped.
                AdListener listener = InterstitialLoader.this.listener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                AdListener listener = InterstitialLoader.this.listener;
                if (listener != null) {
                    // Every SDK load failure maps to code -1, keeping only the SDK's description
                    // text.
                    listener.onAdFailed(new AdError2(-1, adError.getDesc()));
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                AdListener listener = InterstitialLoader.this.listener;
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                AdListener listener = InterstitialLoader.this.listener;
                if (listener != null) {
                    // The show event passes the ad's ecpm as its value, or 0.0 when the SDK gives
                    // no ad info.
                    listener.onAdValue(atAdInfo == null ? 0.0d : atAdInfo.getEcpm());
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                AdListener listener = InterstitialLoader.this.listener;
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            // Video progress events have no AdListener counterpart and are ignored.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        interstitial.load();
    }

    @Override
    public void onShow() {
        // Displays the ad over the activity given to the constructor; the listener's onAdLoaded
        // marks when an ad is ready for this.
        interstitial.show(activity);
    }
}
