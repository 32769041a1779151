/*
 * Reacts to the outcome of a password connection attempt started from the password dialog. On
 * failure it keeps the dialog open, clears the input and shows an error hint; on success it closes
 * both the loading dialog and the password dialog.
 */
package app.wifi.dialog;

import app.net.wifi.WifiError;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import cn.ixrevex.wealth8.R;

import kotlin.jvm.internal.Intrinsics;

public final class PwdCheckCallback implements WifiConnector.ConnectListener {

    public final WifiConnector connector;
    public final Dialog dialog;
    public final ImageView checkShareIcon;
    public final EditText pwdInput;

    public PwdCheckCallback(WifiConnector connector, Dialog dialog, ImageView checkShareIcon, EditText pwdInput) {
        this.connector = connector;
        this.dialog = dialog;
        this.checkShareIcon = checkShareIcon;
        this.pwdInput = pwdInput;
    }

    @Override
    public void onFailure(WifiError error) {
        WifiConnector connector = this.connector;
        EditText edtPwdInput = pwdInput;
        Intrinsics.checkNotNullExpressionValue(edtPwdInput, "edtPwdInput");
        connector.dismissLoading();
        edtPwdInput.setText("");
        edtPwdInput.setHint("密码输入错误，请重新输入");
        // The hint color is read from the connector's context resources, so that context must
        // still be usable when a failure arrives.
        edtPwdInput.setHintTextColor(connector.context.getResources().getColor(R.color.color_ff6161));
    }

    @Override
    public void success() {
        WifiConnector connector = this.connector;
        Dialog dialog = this.dialog;
        ImageView ivCheckShare = checkShareIcon;
        Intrinsics.checkNotNullExpressionValue(ivCheckShare, "ivCheckShare");
        connector.dismissLoading();
        dialog.dismiss();
        // equals is called on the tag itself, so the share icon must carry a non-null tag by the
        // time a connection succeeds.
        if (ivCheckShare.getTag().equals("icon_checked")) {
            Intrinsics.checkNotNullParameter(connector.wifiItem, "wifiDataItem");
        }
    }
}
