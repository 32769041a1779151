package app.ad.reward;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import androidx.constraintlayout.motion.widget.TaskRunnable;
import app.ads.AdListener;

/**
 * Baidu reward-video listener of one BaiduRewardAd. Each SDK event is posted on the presenter's
 * main-thread handler and reaches the presenter's listener: video ready as loaded, show as value
 * (exposure), click, close, reward verified as impression (the reward), and failures.
 */
public final class RewardAdCallback implements RewardVideoAd.RewardVideoAdListener {
    public final BaiduRewardAd presenter;

    public RewardAdCallback(BaiduRewardAd presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdShow() {
        presenter.handler.post(new RewardEventRunner(this, 1));
    }

    @Override
    public void onAdClick() {
        presenter.handler.post(new RewardEventRunner(this, 0));
    }

    @Override
    public void onAdClose(float playScale) {
        presenter.handler.post(() -> {
            AdListener listener = presenter.listener;
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    @Override
    public void onAdFailed(String reason) {
        presenter.handler.post(new TaskRunnable(this, reason));
    }

    @Override
    public void onVideoDownloadSuccess() {
        presenter.handler.post(new RewardEventRunner(this, 2));
    }

    @Override
    public void onVideoDownloadFailed() {
        presenter.handler.post(new RewardErrorRunner(this, 2));
    }

    @Override
    public void playCompletion() {
    }

    @Override
    public void onRewardVerify(boolean verified) {
        if (verified) {
            presenter.handler.post(new RewardErrorRunner(this, 0));
        }
    }
}
