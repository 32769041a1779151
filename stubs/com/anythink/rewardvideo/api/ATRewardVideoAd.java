// Stand-in for the TopOn (AnyThink) ad SDK: rewarded video. No network: load answers on the main
// thread; show puts a full-screen "Ad" box over the activity; closing it after the show plays the
// rest: play end, reward, closed.
package com.anythink.rewardvideo.api;

import adstub.AdBox;
import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdBox.track(context);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdBox.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATRewardVideoListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        AdBox.showFullScreen(activity != null ? activity : context, () -> {
            if (l != null) {
                l.onRewardedVideoAdPlayStart(info);
            }
        }, () -> {
            if (l != null) {
                l.onRewardedVideoAdPlayClicked(info);
            }
        }, () -> {
            if (l != null) {
                l.onRewardedVideoAdPlayEnd(info);
                l.onReward(info);
                l.onRewardedVideoAdClosed(info);
            }
        });
    }
}
