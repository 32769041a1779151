// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a rewarded video shown as a full-screen "Ad" box;
// closing it after the show plays the rest: play end, reward, page dismiss.
package com.kwad.sdk.api;

import adstub.AdBox;
import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public int getECPM() {
        return 0;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        AdBox.showFullScreen(activity, () -> {
            if (l != null) {
                l.onVideoPlayStart();
            }
        }, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        }, () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
