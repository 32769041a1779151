/*
 * Routes clicks to one of two static PermissionActivity handlers, picked by the type fixed at
 * construction, passing the stored activity and the clicked view.
 */
package app.clean.permission;

import android.view.View;

import com.solroto.clean.ui.usercenter.activity.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;

    public PermissionClickListener(PermissionActivity permissionActivity, int i) {
        this.type = i;
        this.activity = permissionActivity;
    }

    public final PermissionActivity activity;
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PermissionActivity.onPrimaryClick(this.activity, view);
                return;
            // Every type other than 0, including negative values, goes to the secondary handler.
            default:
                PermissionActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
