/*
 * Runnable that reports one reward-ad event to the presenter listener of a RewardAdCallback,
 * chosen by kind: 0 reports an impression, 1 reports onAdValue(0.0), and any other value reports a
 * video download failure.
 */
package app.ad.reward;

import app.ads.AdError2;

public final class RewardErrorRunner implements Runnable {
    public final int kind;
    public final RewardAdCallback owner;

    public RewardErrorRunner(RewardAdCallback owner, int flagNum) {
        this.kind = flagNum;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener is read at run time; if it is null, the event is dropped.
                if (this.owner.presenter.listener != null) {
                    this.owner.presenter.listener.onAdImpression();
                    return;
                }
                break;
            case 1:
                if (this.owner.presenter.listener != null) {
                    this.owner.presenter.listener.onAdValue(0.0d);
                    return;
                }
                break;
            default:
                if (this.owner.presenter.listener != null) {
                    // The failure always carries code -1 and this fixed message, with no detail
                    // from the SDK.
                    this.owner.presenter.listener.onAdFailed(new AdError2(-1, "onVideoDownloadFailed"));
                    return;
                }
                break;
        }
    }
}
