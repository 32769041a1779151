/*
 * Routes image-screen clicks: id 0 goes to onFirstViewClick and any other id to onSecondViewClick,
 * each receiving the owning activity and the clicked view.
 */
package ui.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.ImageActivity;

public final class ImageClickListener implements View.OnClickListener {

    public final ImageActivity activity;
    public final int id;

    public ImageClickListener(ImageActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ImageActivity.onFirstViewClick(activity, view);
                break;
            default:
                ImageActivity.onSecondViewClick(activity, view);
                break;
        }
    }
}
