/*
 * Relays a Ks reward video's interaction callbacks to the AdListener held by its
 * RewardVideoController owner. It reads owner.listener afresh on each event, so a listener set or
 * cleared later is honored. Clicks and page dismissal map to onAdClick and onAdClose, and play
 * errors go through ResultPoster.postResult with the message "error". The start of playback
 * reports an eCPM, and reward verification is reported as onAdImpression.
 */
package ad.reward;

import app.ads.AdListener;

import android.util.Log;

import androidx.constraintlayout.motion.widget.ResultPoster;

import com.kwad.sdk.api.KsRewardVideoAd;

public class RewardVideoListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoController owner;

    public RewardVideoListener(RewardVideoController owner) {
        this.owner = owner;
    }
    @Override
    public void onAdClicked() {
        AdListener l = owner.listener;
        if(l != null) {
            l.onAdClick();
        }
    }

    @Override
    public void onPageDismiss() {
        AdListener l = owner.listener;
        if(l != null) {
            l.onAdClose();
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        Log.d("o0000oo", "code = " + code + "  extra = " + extra);
        AdListener l = owner.listener;
        if(l != null) {
            ResultPoster.postResult(code, "error", l);
        }
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayStart() {

        AdListener l = owner.listener;
        if(l != null) {
            // owner.rewardVideoAd must be set before playback starts, because its eCPM is read
            // here whenever a listener is present.
            l.onAdValue(owner.rewardVideoAd.getECPM());
        }
    }

    @Override
    public void onVideoSkipToEnd(long playTaskDuration) {
    }

    @Override
    public void onRewardVerify() {
        AdListener l = owner.listener;
        if(l != null) {
            l.onAdImpression();
        }
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }

}
