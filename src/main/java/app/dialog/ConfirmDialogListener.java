/*
 * Click handler for a dialog's confirm button that dismisses the dialog and then reports onConfirm
 * to the image callback.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.clean.task2.ImagePresenter;

public class ConfirmDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImagePresenter.ImageCallback callback;

    public ConfirmDialogListener(UserDao userDao, AlertDialog dialog, ImagePresenter.ImageCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
