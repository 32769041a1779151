/*
 * Handles the confirm button of the password dialog: it reads the typed password and, when it has
 * at least eight characters, shows the loading dialog and starts a connection attempt. One RxTimer
 * links a two-second interval subscription to the connect call, so the result handler can dispose
 * that subscription once WifiUtil reports back.
 */
package app.wifi.dialog;

import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import app.network.RxTimer;
import app.network.WifiScanSubscriber;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class PwdConfirmListener implements View.OnClickListener {
    public final ObjectRef pwdHolder;
    public final EditText pwdInput;
    public final WifiConnector connector;
    public final ScanResult scanResult;
    public final Dialog inputDialog;
    public final ImageView shareIcon;

    public PwdConfirmListener(
            ObjectRef pwdHolder,
            EditText pwdInput,
            WifiConnector connector,
            ScanResult scanResult,
            Dialog inputDialog,
            ImageView shareIcon) {
        this.pwdHolder = pwdHolder;
        this.pwdInput = pwdInput;
        this.connector = connector;
        this.scanResult = scanResult;
        this.inputDialog = inputDialog;
        this.shareIcon = shareIcon;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(pwdHolder, "$pwdcontent");
        Intrinsics.checkNotNullParameter(connector, "this$0");
        Intrinsics.checkNotNullParameter(scanResult, "$scanResult");
        Intrinsics.checkNotNullParameter(inputDialog, "$inputDdialog");
        // Read again from the EditText instead of relying on the watcher's copy, so the value sent
        // is exactly what is on screen at click time.
        pwdHolder.element = pwdInput.getText().toString();
        // The length test already excludes empty input; a seven-character password, for example,
        // falls through and the click does nothing.
        if (!(((String) pwdHolder.element).length() == 0) && ((String) pwdHolder.element).length() >= 8) {
            connector.showLoadingDialog(null);
            PwdCheckCallback connectListener = new PwdCheckCallback(connector, inputDialog, shareIcon, pwdInput);
            RxTimer timer = new RxTimer();
            ScanSubscriber scanSubscriber = new ScanSubscriber(scanResult, connector, connectListener, timer);
            Observable.interval(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new WifiScanSubscriber(timer, scanSubscriber));
            // Passing the same timer lets either a success or a reported failure stop the interval
            // started above.
            connector.connectToWifi(connector.context, scanResult, (String) pwdHolder.element, connectListener, timer);
        }
    }
}
