/*
 * Routes clicks in the image preview screen: id 0 calls onFirstViewClick and any other id calls
 * onSecondViewClick, each receiving the activity and the clicked view.
 */
package ui.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.PreviewImageActivity;

public final class PreviewImageClickListener implements View.OnClickListener {

    public final PreviewImageActivity activity;
    public final int id;

    public PreviewImageClickListener(PreviewImageActivity previewImageActivity, int i) {
        this.id = i;
        this.activity = previewImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PreviewImageActivity.onFirstViewClick(activity, view);
                return;
            default:
                PreviewImageActivity.onSecondViewClick(activity, view);
                return;
        }
    }
}
