/*
 * Builds and shows a centered, non-cancelable confirm dialog from a custom layout. It fills the
 * tip, body and two button texts and colors, and wires each button to a DialogButtonListener that
 * dismisses the dialog and calls the given ActionCallback.
 */
package app.clean.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import app.callback.ActionCallback;

public class RedPacketDialog {

    public static AlertDialog createDialog(Context mContext, String tipText, String context, String btnOkStr, String btnCancleStr, ActionCallback listener, int okBtnColor, int cancleBtnColor) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();

        // mContext must be an Activity because of this cast. When that Activity is finishing, the
        // dialog is returned unshown, with no layout and no listeners.
        if (((Activity) mContext).isFinishing()) {
            return dialog;
        }
        // show() runs before setContentView so that the AlertDialog installs its own content
        // first, and that content is then replaced by the custom layout.
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView btnOk = window.findViewById(R.id.btnOk);
        btnOk.setTextColor(okBtnColor);
        TextView btnCancle = window.findViewById(R.id.btnCancle);
        btnCancle.setTextColor(cancleBtnColor);

        TextView tipTxt = window.findViewById(R.id.tipTxt);
        TextView content = window.findViewById(com.kwad.sdk.R.id.content);

        tipTxt.setText(tipText);
        content.setText(context);
        btnOk.setText(btnOkStr);
        btnCancle.setText(btnCancleStr);

        // Index 1 makes the OK button call onSuccess, and index 0 below makes the cancel button
        // call onFailure.
        DialogButtonListener okButtonListener = new DialogButtonListener(dialog, listener, 1);
        btnOk.setOnClickListener(okButtonListener);

        DialogButtonListener canButtonListener = new DialogButtonListener(dialog, listener, 0);
        btnCancle.setOnClickListener(canButtonListener);

        return dialog;
    }
}
