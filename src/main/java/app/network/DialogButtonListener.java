/*
 * Click handler for a dialog button. Every click first dismisses the dialog and then reports to
 * the callback: an action of 0 calls onConnected, and any other value calls onDisconnected.
 */
package app.network;

import wifi.annotation.WifiStateListener;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WifiStateListener callback;

    public DialogButtonListener(AlertDialog dialog, WifiStateListener callback, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = callback;
    }

    final public int action;

    @Override
    final public void onClick(View it) {
        // Both branches dismiss before calling back, so the callback always runs after the dialog
        // has gone, whatever it then shows.
        switch (action) {
            case 0:
                dialog.dismiss();
                connect();
                break;
            default:
                dialog.dismiss();
                disConnect();
                break;
        }
    }

    private final void connect() {
        callback.onConnected();
    }

    private final void disConnect() {
        callback.onDisconnected();
    }

}
