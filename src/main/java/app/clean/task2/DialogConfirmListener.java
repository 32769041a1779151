/*
 * Click handler for a confirm button. It dismisses the given AlertDialog first and then calls
 * onConfirm on the ImageCallback, so the callback runs after the dialog is gone.
 */
package app.clean.task2;

import android.app.AlertDialog;
import android.view.View;

public class DialogConfirmListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ImagePresenter.ImageCallback callback;

    public DialogConfirmListener(ImagePresenter presenter, AlertDialog dialog, ImagePresenter.ImageCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onConfirm();
    }

}
