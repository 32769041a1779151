/*
 * Routes one dialog button click by an action code fixed at construction: 1 hands the dialog and
 * clicked view to CleanExpandAdapter, while 0 and any other value close the dialog.
 */
package app.wifi.dialog;

import android.app.Dialog;
import android.view.View;

import com.solroto.clean.ui.main.adapter.CleanExpandAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog inputDdialog = dialog;
                // Fails fast under the captured-variable name if the dialog is null, before
                // dismissing it.
                Intrinsics.checkNotNullParameter(inputDdialog, "$inputDdialog");
                inputDdialog.dismiss();
                break;
            }
            case 1: {
                CleanExpandAdapter.onDialogClick(dialog, view);
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
