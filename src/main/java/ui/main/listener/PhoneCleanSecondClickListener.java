/*
 * Second click router for the phone-clean activity, covering the handlers the other listener does
 * not: id 0 calls onThirdViewClick, and every other id calls onFourthViewClick.
 */
package ui.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;

public final class PhoneCleanSecondClickListener implements View.OnClickListener {

    public final PhoneCleanActivity activity;
    public final int id;

    public PhoneCleanSecondClickListener(PhoneCleanActivity phoneCleanActivity, int i) {
        this.id = i;
        this.activity = phoneCleanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PhoneCleanActivity.onThirdViewClick(activity, view);
                return;
            default:
                PhoneCleanActivity.onFourthViewClick(activity, view);
                return;
        }
    }
}
