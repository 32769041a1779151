/*
 * Forwards native-ad click and impression events from the AnyThink SDK to the AdListener held by a
 * NativeContextLoader, leaving video and deeplink callbacks empty. On impression it records the
 * ATAdInfo on that loader, ties the ad and its BatteryColdLauncher renderer to the foreground
 * activity's lifecycle, and reports the eCPM. Each forward is skipped while the loader has no
 * listener.
 */
package topon.ads;

import app.ads.AdListener;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import cn.ixravan.mad.topon.TopOnNativeAdapter$checkLifecycle$1;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;

import animation.ActivityUtils;

public final class ActivityNativeEventListener implements ATNativeEventExListener {
    public final BatteryColdLauncher adRenderer;
    public final NativeContextLoader adapter;
    public final NativeAd nativeAd;

    public ActivityNativeEventListener(NativeContextLoader nativeAdapter, NativeAd nativeAd, BatteryColdLauncher batteryColdLauncher) {
        this.adapter = nativeAdapter;
        this.nativeAd = nativeAd;
        this.adRenderer = batteryColdLauncher;
    }

    @Override
    public void onAdVideoStart(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
    }

    @Override
    public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        AdListener listener = this.adapter.listener;
        if (listener == null) {
            return;
        }
        listener.onAdClick();
    }

    @Override
    public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // Stored before the listener check, so the loader keeps the latest impression info even
        // when nobody is listening.
        this.adapter.adInfo = aTAdInfo;
        NativeAd ad = this.nativeAd;
        BatteryColdLauncher renderer = this.adRenderer;
        // Observe the foreground activity's lifecycle on behalf of the shown ad
        Activity activity = ActivityUtils.getForegroundActivity();
        // Only a ComponentActivity exposes a Lifecycle, so with no foreground activity, or any
        // other kind, no observer is added; each impression call adds a new observer.
        if (activity != null && activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle()
                    .addObserver(new TopOnNativeAdapter$checkLifecycle$1(ad, renderer));
        }
        AdListener listener = this.adapter.listener;
        if (listener == null) {
            return;
        }
        ATAdInfo adInfo = this.adapter.adInfo;
        // Reads back the info stored above, so a null ATAdInfo reports 0.0 instead of throwing.
        listener.onAdValue(adInfo == null ? 0.0d : adInfo.getEcpm());
    }

    @Override
    public void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean z) {
    }
}
