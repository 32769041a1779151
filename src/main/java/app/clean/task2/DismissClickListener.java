/*
 * Handles the cancel button of the preview delete dialog. It dismisses the dialog and then only
 * checks that the callback is non-null, throwing NullPointerException if it is missing.
 */
package app.clean.task2;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final PreviewPresenter.PreviewCallback callback;
    public DismissClickListener(PreviewPresenter presenter, AlertDialog dialog, PreviewPresenter.PreviewCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PreviewPresenter.PreviewCallback previewCallback = this.callback;
        Objects.requireNonNull(previewCallback);
    }
}
