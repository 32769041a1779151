/*
 * Receives the SDK's reward video load callbacks for one RewardVideoController. It writes the
 * loaded ad back into the controller and reports success or failure to the controller's listener.
 * Both result callbacks first check the controller's cancelled flag, so results that arrive after
 * the load timeout are dropped.
 */
package ad.reward;

import app.ads.AdListener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import androidx.constraintlayout.motion.widget.ResultPoster;

import animation.LogUtil;

public class StubDao implements KsLoadManager.RewardVideoAdListener {
    public final RewardVideoController controller;

    public StubDao(RewardVideoController rewardVideoController) {
        this.controller = rewardVideoController;
    }

    @Override
    public void onError(int i, String str) {
        if (this.controller.cancelled) {
            return;
        }
        LogUtil.logDebug("Y计划  快手激励 onError: code: " + i + ", message: " + str);
        AdListener adListener = this.controller.listener;
        if (adListener != null) {
            // The SDK error code is forwarded unchanged, so listeners can tell SDK failures apart
            // from the -1 sent for an empty load.
            ResultPoster.postResult(i, "error", adListener);
        }
    }

    /**
     * Left empty because the ad list arrives separately through onRewardVideoAdLoad.
     */
    @Override
    public void onRequestResult(int i) {
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        if (this.controller.cancelled) {
            return;
        }
        // A null or empty list is reported as an error; only the first ad is kept.
        if (list != null && list.size() > 0) {
            this.controller.rewardVideoAd = list.get(0);
            AdListener adListener = this.controller.listener;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } else {
            AdListener adListener = this.controller.listener;
            if (adListener != null) {
                ResultPoster.postResult(-1, "error", adListener);
            }
        }
    }
}
