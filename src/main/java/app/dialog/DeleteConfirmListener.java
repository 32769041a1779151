/*
 * Click handler for a confirm button: it dismisses the given dialog and then calls the callback's
 * onConfirm, so the dialog is already closed when the confirm action runs.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.clean.task2.ImagePresenter.ImageCallback;

public class DeleteConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImageCallback callback;

    public DeleteConfirmListener(WechatCleanBasePresenter wechatCleanBasePresenter, AlertDialog dialog, ImageCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
