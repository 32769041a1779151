/*
 * Loads an AnyThink splash ad sized to the display and shows it in a caller-supplied container on
 * the foreground activity, mapping SDK callbacks onto the AdListener. The SDK listener is fixed in
 * the constructor; show() sets width and height extras and starts loadAd(), and showInContainer()
 * later displays the result. Clicks, dismissals, loads and no-ad errors are forwarded, and
 * onAdShow stores the ATAdInfo and reports its eCPM. Load timeouts, deeplinks and download
 * confirmations are ignored.
 */
package topon.ads;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashExListener;
import com.anythink.splashad.api.IATSplashEyeAd;

import java.util.HashMap;

import animation.ActivityUtils;

public final class SplashLoader extends AdPresenter {
    public ATAdInfo adInfo;
    public final Context context;
    public final ATSplashAd splashAd;

    public final Context getContext() {
        return this.context;
    }

    public SplashLoader(Context context, String str) {
        this.context = context;
        this.splashAd = new ATSplashAd(context, str, new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context2, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            // A timeout does not reach the listener; only onNoAdError produces onAdFailed.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdClick(ATAdInfo aTAdInfo) {
                AdListener listener = SplashLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdClick();
            }

            @Override
            public void onAdDismiss(ATAdInfo aTAdInfo, IATSplashEyeAd iATSplashEyeAd) {
                AdListener listener = SplashLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdClose();
            }

            @Override
            public void onAdLoaded(boolean z) {
                AdListener listener = SplashLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdLoaded();
            }

            @Override
            public void onNoAdError(AdError adError) {
                AdListener listener = SplashLoader.this.listener;
                if (listener == null) {
                    return;
                }
                // Errors become AdError2 with code -1 and the SDK description, the same mapping
                // the other loaders use.
                String desc = adError.getDesc();
                listener.onAdFailed(new AdError2(-1, desc));
            }

            @Override
            public void onAdShow(ATAdInfo aTAdInfo) {
                SplashLoader.this.adInfo = aTAdInfo;
                AdListener listener = SplashLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdValue(aTAdInfo == null ? 0.0d : aTAdInfo.getEcpm());
            }
        });
    }

    @Override
    public void show() {
        HashMap hashMap = new HashMap();
        // Sizes come from the application's display metrics in pixels, so a display 1080 pixels
        // wide gives key_width 1080.
        hashMap.put("key_width", Integer.valueOf(this.context.getApplicationContext().getResources().getDisplayMetrics().widthPixels));
        hashMap.put("key_height", Integer.valueOf(this.context.getApplicationContext().getResources().getDisplayMetrics().heightPixels));
        this.splashAd.setLocalExtra(hashMap);
        this.splashAd.loadAd();
    }

    @Override
    public void showInContainer(ViewGroup viewGroup) {
        Activity foregroundActivity = ActivityUtils.getForegroundActivity();
        // With no foreground activity the call returns quietly, and the listener gets neither a
        // show nor a failure from it.
        if (foregroundActivity == null) {
            return;
        }
        this.splashAd.show(foregroundActivity, viewGroup);
    }
}
