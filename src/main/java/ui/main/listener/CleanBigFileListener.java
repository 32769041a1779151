/*
 * Bridges two callbacks to the big-file activity: perform calls its static onAction, and
 * onProgress passes the progress value unchanged to showBarColor.
 */
package ui.main.listener;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

import app.callback2.ProgressListener;
import app.callback3.Action;

public final class CleanBigFileListener implements ProgressListener, Action {

    public final CleanBigFileActivity activity;

    public CleanBigFileListener(CleanBigFileActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        CleanBigFileActivity.onAction(activity);
    }

    @Override
    public void onProgress(int i) {
        activity.showBarColor(i);
    }
}
