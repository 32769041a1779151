/*
 * Bridges two callback interfaces to one result activity: perform hands off to the activity's
 * static action handler, and each progress value is passed to the activity to set its bar color.
 */
package app.wechat.result;

import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import app.callback2.ProgressListener;
import app.callback3.Action;

public final class WechatCleanResultCallback implements ProgressListener, Action {
    public final WechatCleanResultActivity activity;

    // The mode argument is accepted but not used by this callback.
    public WechatCleanResultCallback(WechatCleanResultActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        WechatCleanResultActivity.onActionPerformed(activity);
    }

    @Override
    public void onProgress(int progress) {
        activity.showBarColor(progress);
    }
}
