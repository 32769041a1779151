/*
 * Routes clicks in the super-power screen by id: 0 goes to onFirstViewClick and everything else to
 * onSecondViewClick, passing the activity and the clicked view.
 */
package ui.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

public final class PhoneSuperPowerClickListener implements View.OnClickListener {

    public final PhoneSuperPowerActivity activity;
    public final int id;

    public PhoneSuperPowerClickListener(PhoneSuperPowerActivity phoneSuperPowerActivity, int i) {
        this.id = i;
        this.activity = phoneSuperPowerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PhoneSuperPowerActivity.onFirstViewClick(activity, view);
                return;
            default:
                PhoneSuperPowerActivity.onSecondViewClick(activity, view);
                return;
        }
    }
}
