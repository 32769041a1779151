/*
 * Click handler for a dialog's cancel button that closes the dialog and forwards the cancel to an
 * ImageCallback.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.clean.task2.ImagePresenter;

public class DeleteCancelListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ImagePresenter.ImageCallback callback;


    /**
     * The dialog and callback must be non-null, because onClick calls both without checks.
     */
    public DeleteCancelListener(WechatCleanBasePresenter wechatCleanBasePresenter, AlertDialog alertDialog, ImagePresenter.ImageCallback callback) {
        this.dialog = alertDialog;
        this.callback = callback;
    }

    /**
     * Closes the dialog before notifying the callback, and reports through onCancel.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onCancel();
    }
}
