/*
 * Forwards the click callback of both clean animation views to the big-file activity's static
 * onCleanAnimClick, so a single instance can serve either view.
 */
package ui.main.listener;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class CleanBigFileClickListener implements CleanedAnimView.CleanedAnimClickCallback, CleanAnimView.CleanAnimClickCallback {

    public final CleanBigFileActivity activity;

    public CleanBigFileClickListener(CleanBigFileActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        CleanBigFileActivity.onCleanAnimClick(activity);
    }
}
