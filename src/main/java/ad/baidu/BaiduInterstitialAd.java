/*
 * Wraps a Baidu SDK interstitial in the AdPresenter contract. show() builds and loads a new
 * InterstitialAd, and its callbacks are relayed to the inherited listener. onShow() or
 * showInActivity() display it afterwards, so show() must run before either of them has any effect.
 */
package ad.baidu;

import app.ads.AdError2;
import app.ads.AdPresenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;

import adsdk.AdSdkHelper;

public class BaiduInterstitialAd  extends AdPresenter {
    public Activity activity;
    public String placementId;
    public InterstitialAd interstitialAd;
    public static final int defaultCode = 0;
    public final Handler mainHandler;

    public BaiduInterstitialAd(Activity activity,String appId,String placementId) {
        this.activity = activity;
        this.placementId = placementId;
        AdSdkHelper.init(activity,appId);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Creates and loads the interstitial; listener callbacks are forwarded on the main thread.
    @Override
    public void show() {
        // Each call replaces any earlier instance, so onShow and showInActivity act on the most
        // recently created ad.
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.i("OooOO0O", "onAdReady.");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the Runnable runs, not when the SDK fires, so
                        // a listener cleared in between is skipped.
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                });
            }


            @Override
            public void onAdPresent() {
                Log.i("OooOO0O", "onAdPresent.");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // onAdPresent carries no amount, so presentation is reported as a
                            // value event with a fixed 0.0.
                            listener.onAdValue(0.0);
                        }
                    }
                });
            }

            @Override
            public void onAdClick(InterstitialAd interstitialAd) {
                Log.i("OooOO0O", "onAdClick.");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdClick();
                        }
                    }
                });
            }

            @Override
            public void onAdDismissed() {
                Log.i("OooOO0O", "onAdDismissed.");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }
                });
            }

            @Override
            public void onAdFailed(final String reason) {
                Log.i("OooOO0O", "onAdFailed." + reason);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // SDK failures supply only a text reason, so they are wrapped with
                            // code -1.
                            listener.onAdFailed(new AdError2(-1, reason));
                        }
                    }
                });
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void onShow() {
        // Shows without checking SDK readiness, unlike showInActivity; the null check only covers
        // calls made before show().
        if( interstitialAd != null ){
            interstitialAd.showAd(activity);
        }
    }

    @Override
    public void showInActivity(Activity activity) {
        // Needs both a created ad and SDK readiness, and otherwise does nothing; the ad is hosted
        // by the passed activity, not the stored one.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
           interstitialAd.showAd(activity);
        }
    }
}
