/*
 * Sends clicks to the phone-clean activity: id 0 calls onFirstViewClick, and any other id calls
 * onSecondViewClick. The companion listener routes the third and fourth handlers in the same way.
 */
package ui.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;

public final class PhoneCleanClickListener implements View.OnClickListener {

    public final PhoneCleanActivity activity;
    public final int id;

    public PhoneCleanClickListener(PhoneCleanActivity phoneCleanActivity, int i) {
        this.id = i;
        this.activity = phoneCleanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PhoneCleanActivity.onFirstViewClick(activity, view);
                return;
            default:
                PhoneCleanActivity.onSecondViewClick(activity, view);
                return;
        }
    }
}
