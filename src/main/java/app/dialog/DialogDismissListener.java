/*
 * Click handler for a dialog's cancel button that dismisses the dialog and then reports onCancel
 * to the image callback.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.clean.task2.ImagePresenter;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImagePresenter.ImageCallback callback;

    public DialogDismissListener(UserDao presenter, AlertDialog dialog, ImagePresenter.ImageCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onCancel();
    }
}
