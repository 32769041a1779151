/*
 * Maps a click to one of three static SettingActivity handlers by an action code set at
 * construction: 0 to the first, 1 to the second, and any other value, negative ones included, to
 * the third.
 */
package app.wifi.dialog;

import android.view.View;

import cn.solroto.wifi.ui.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;


    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingActivity.onFirstItemClick(activity, view);
                break;
            }
            case 1: {
                SettingActivity.onSecondItemClick(activity, view);
                break;
            }
            default: {
                SettingActivity.onThirdItemClick(activity, view);
                break;
            }
        }
    }
}
