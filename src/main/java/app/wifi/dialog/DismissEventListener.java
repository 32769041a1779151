/*
 * Runs when the loading dialog closes: it forwards to an optional caller-supplied dismiss
 * listener, then posts a new WifiBaseHelper event on the default EventBus whether or not that
 * listener exists.
 */
package app.wifi.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import wifi.base.WifiBaseHelper;

public final class DismissEventListener implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnDismissListener listener;
    public final WifiConnector connector;


    public DismissEventListener(DialogInterface.OnDismissListener listener, WifiConnector conector) {
        this.listener = listener;
        this.connector = conector;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogInterface.OnDismissListener dismissListener = listener;
        WifiConnector owner = connector;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (dismissListener != null) {
            // Passes the connector's current loading dialog rather than the interface handed to
            // onDismiss, so a later showLoadingDialog call changes which dialog is passed.
            dismissListener.onDismiss(owner.getLoadingDialog());
        }

        EventBus.getDefault().post(new WifiBaseHelper());
    }
}
