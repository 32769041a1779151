/*
 * Loads and plays an AnyThink rewarded video for an activity and maps the SDK callbacks onto
 * AdListener events. show() installs the callback listener and starts load(); onShow() then shows
 * the ad in the stored activity. Rewards are forwarded as onAdImpression and onAdShown, play start
 * stores the ATAdInfo and reports its eCPM, and load failures become AdError2 with code -1.
 * Play-end, play-failure, replay, deeplink and download-confirm callbacks do nothing.
 */
package topon.ads;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

public final class RewardVideoLoader extends AdPresenter {
    public ATAdInfo adInfo;
    public final Activity activity;
    public final ATRewardVideoAd rewardVideoAd;

    public final Activity getContext() {
        return this.activity;
    }

    public RewardVideoLoader(Activity activity, String str) {
        this.activity = activity;
        // The string is passed to ATRewardVideoAd as its placement id.
        this.rewardVideoAd = new ATRewardVideoAd(activity, str);
    }

    @Override
    public void show() {
        // A new SDK listener is installed on every show() call before loading; its callbacks read
        // this presenter's listener when they fire, so a listener set after show() still receives
        // them.
        this.rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            // Playback failures are not passed on; only load failures reach onAdFailed.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
                // The reward from a repeated play is reported as onAdShown.
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdShown();
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                // The reward is reported as onAdImpression, while play start is what reports
                // onAdValue.
                listener.onAdImpression();
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdClose();
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                String desc = adError.getDesc();
                listener.onAdFailed(new AdError2(-1, desc));
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdLoaded();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdClick();
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                // Stored before the listener check so adInfo holds the latest played ad even
                // without a listener; a null info reports 0.0.
                RewardVideoLoader.this.adInfo = aTAdInfo;
                AdListener listener = RewardVideoLoader.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onAdValue(aTAdInfo == null ? 0.0d : aTAdInfo.getEcpm());
            }
        });
        this.rewardVideoAd.load();
    }

    @Override
    public void onShow() {
        // Uses the activity given at construction, not the foreground activity that SplashLoader
        // looks up.
        this.rewardVideoAd.show(this.activity);
    }
}
