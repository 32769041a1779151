/*
 * Runnable that relays one reward-ad event to the RewardAdCallback's presenter listener, chosen by
 * kind: 0 a click, 1 onAdValue(0.0), any other value onAdLoaded.
 */
package app.ad.reward;

public final class RewardEventRunner implements Runnable {
    public final int kind;
    public final RewardAdCallback owner;

    /**
     * flagNum is not range-checked, so any value other than 0 or 1 reports a load.
     */
    public RewardEventRunner(RewardAdCallback owner, int flagNum) {
        this.kind = flagNum;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.owner.presenter.listener != null) {
                    this.owner.presenter.listener.onAdClick();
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
                    this.owner.presenter.listener.onAdLoaded();
                    return;
                }
                break;
        }
    }
}
