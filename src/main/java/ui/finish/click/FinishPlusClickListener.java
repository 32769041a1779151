/*
 * Routes a view click back to the finish activity: id 0 calls onFirstViewClick, and every other id
 * calls onSecondViewClick. This lets one class serve two different buttons.
 */
package ui.finish.click;

import android.view.View;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

public final class FinishPlusClickListener implements View.OnClickListener {
    public final NewCleanFinishPlusActivity activity;
    public final int id;

    public FinishPlusClickListener(NewCleanFinishPlusActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                NewCleanFinishPlusActivity.onFirstViewClick(activity, view);
                break;
            default:
                NewCleanFinishPlusActivity.onSecondViewClick(activity, view);
                break;
        }
    }
}
