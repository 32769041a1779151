/*
 * Click handler that closes the given dialog and then tells the image callback the user cancelled,
 * so the callback runs with the dialog already dismissed.
 */
package app.clean.task2;

import android.app.AlertDialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImagePresenter.ImageCallback callback;

    public CancelClickListener(ImagePresenter imagePresenter, AlertDialog alertDialog, ImagePresenter.ImageCallback imageCallback) {
        this.dialog = alertDialog;
        this.callback = imageCallback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onCancel();
    }
}
