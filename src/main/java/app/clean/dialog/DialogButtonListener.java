/*
 * Closes an AlertDialog when one of its buttons is clicked and then reports the choice to an
 * ActionCallback: index 0 goes to onFailure and every other index to onSuccess.
 */
package app.clean.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.callback.ActionCallback;

public final class DialogButtonListener implements View.OnClickListener {
    public final int clickButtonIndex;
    public final AlertDialog dialog;
    public final ActionCallback listener;

    @Override
    public final void onClick(View view) {
        // Only 0 is special-cased, and RedPacketDialog passes 1 for its OK button. In both
        // branches the dialog is dismissed before the callback runs, so the callback sees it
        // already closed.
        switch (clickButtonIndex) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                ActionCallback listener = this.listener;
                alertDialog.dismiss();
                listener.onFailure();
                return;
            default:
                AlertDialog alertDialog2 = this.dialog;
                ActionCallback listener2 = this.listener;
                alertDialog2.dismiss();
                listener2.onSuccess();
                return;
        }
    }

    public DialogButtonListener(AlertDialog dialog, ActionCallback listener, int clickButtonIndex) {
        this.clickButtonIndex = clickButtonIndex;
        this.dialog = dialog;
        this.listener = listener;
    }
}
