/*
 * Forwards a switch's checked-state change, with the button and new state, to one of two static
 * SettingActivity handlers, chosen by the kind given at construction.
 */
package app.wifi.dialog;

import android.widget.CompoundButton;

import cn.solroto.wifi.ui.SettingActivity;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                SettingActivity.onFirstSwitchChanged(activity, buttonView, isChecked);
                return;
            // Any kind other than 0 goes to the second handler, not only 1.
            default:
                SettingActivity.onSecondSwitchChanged(activity, buttonView, isChecked);
                return;
        }
    }

    /**
     * The kind is stored as given, with no range check.
     */
    public SettingSwitchListener(SettingActivity act, int kind) {
        this.kind = kind;
        this.activity = act;
    }
}
