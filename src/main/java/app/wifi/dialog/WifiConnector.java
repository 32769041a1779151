/*
 * Drives connecting an Activity to one scanned Wi-Fi network: connectWifi either reconnects at
 * once when the device is already on that SSID, or shows a password dialog whose confirm button
 * hands off to PwdConfirmListener. Both paths end in connectToWifi, which gives WifiUtil a
 * ConnectResultHandler that stops the optional RxTimer, reports to a ConnectListener and stores a
 * non-empty password in MMKV under the SSID. The loading dialog is shared state: showLoadingDialog
 * replaces it, dismissLoading closes it and DismissEventListener reacts when it closes. The
 * context must be an Activity, since both dialogs cast it to check isFinishing.
 */
package app.wifi.dialog;

import app.clean.dispatch.ClickListener;
import app.junk.task.MoreClickListener;
import app.net.wifi.WifiError;
import app.network.LogFileConfig;
import app.network.RotateAnimator;
import app.network.RxTimer;
import app.network.WifiUtil;

import com.tencent.mmkv.MMKV;

import wifi.network.WifiDataItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class WifiConnector {
    public final Context context;
    public final WifiDataItem wifiItem;
    /**
     * Reset to false by each connectToWifi call; while it is true, a failed result is ignored and
     * no failure callback fires.
     */
    public boolean cancelled;
    /**
     * Null until showLoadingDialog first runs; each later call replaces it with a new dialog.
     */
    public Dialog loadingDialog;

    public WifiConnector(Context context, WifiDataItem wifiItem) {
        this.context = context;
        this.wifiItem = wifiItem;
    }

    /**
     * Works like a Kotlin lateinit getter: reading it before showLoadingDialog has run throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDdialog");
        }
        return loadingDialog;
    }

    /**
     * Checks the field directly first, so it can be called before any loading dialog exists and
     * then does nothing.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().dismiss();
        }
    }


    /**
     * Builds a fresh full-screen loading dialog titled with the network's SSID; the dismiss
     * listener is installed last and runs the given listener, which may be null, before posting an
     * event.
     */
    public final void showLoadingDialog(final DialogInterface.OnDismissListener listener) {
        loadingDialog = new Dialog(context, R.style.dialog_2_button);
        getLoadingDialog().setContentView(R.layout.alert_wifi_loading);
        getLoadingDialog().setCancelable(true);
        getLoadingDialog().setCanceledOnTouchOutside(false);
        final Window window = getLoadingDialog().getWindow();
        TextView tvWifiSsid = getLoadingDialog().findViewById(R.id.tv_wifi_ssid);
        tvWifiSsid.setText(context.getString(R.string.input_pwd_ssid_top, wifiItem.scanResult == null ? null : wifiItem.scanResult.SSID));
        if (window != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
            // directions.
            window.setLayout(-1, -1);
        }

        // The dialog is shown only while the Activity is not finishing, but the animation and
        // dismiss listener below are set up either way.
        if (!((Activity) context).isFinishing()) {
            getLoadingDialog().show();
        }
        RotateAnimator.getInstance().startRotation(getLoadingDialog().findViewById(R.id.iv_progress03), 2000);
        getLoadingDialog().setOnDismissListener(new DismissEventListener(listener, this));
    }

    /**
     * A null scanResult ends the call with no dialog. For example, if the device already reports
     * the network's SSID, only the loading dialog shows and connectToWifi runs with an empty
     * password and no timer, so nothing is stored.
     */
    public final void connectWifi(WifiDataItem wifiDataItem) {
        Intrinsics.checkNotNullParameter(wifiDataItem, "wifiDataItem");
        ScanResult scanResult = wifiDataItem.scanResult;
        if (scanResult == null) {
            return;
        }
        if (WifiUtil.INSTANCE.isConnectedToSsid(scanResult.SSID.toString())) {
            this.showLoadingDialog(null);
            connectToWifi(context, scanResult, "", new ConnectListener() {
                @Override
                public void onFailure(WifiError error) {
                    WifiConnector.this.dismissLoading();
                }

                @Override
                public void success() {
                    WifiConnector.this.dismissLoading();
                }
            }, null);
        } else {
            final Dialog inputDdialog = new Dialog(context, R.style.dialog_2_button);

            inputDdialog.setContentView(R.layout.alert_wifi_pwd_input);
            inputDdialog.setCancelable(true);
            inputDdialog.setCanceledOnTouchOutside(false);
            Window window = inputDdialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
            // Holds the latest text so the watcher and PwdConfirmListener share one value; the
            // confirm listener still re-reads the EditText before connecting.
            final ObjectRef<String> pwdcontent = new ObjectRef<>();
            pwdcontent.element = "";
            ImageView ivPwdVisiable = inputDdialog.findViewById(R.id.iv_pwd_visiable);
            final EditText edtPwdInput = inputDdialog.findViewById(R.id.edt_pwd_input);

            final ImageView ivCheckShare = inputDdialog.findViewById(R.id.iv_check_share);
            final TextView tvShareLink = inputDdialog.findViewById(R.id.tv_share_link);
            final TextView tvDesShare = inputDdialog.findViewById(R.id.tv_des_share);
            TextView tvCancle = inputDdialog.findViewById(R.id.tv_cancle);
            TextView tvEnter = inputDdialog.findViewById(R.id.tv_enter);
            TextView tvWifiSsid = inputDdialog.findViewById(R.id.tv_wifi_ssid);
            tvWifiSsid.setText(context.getString(R.string.input_pwd_ssid_top, wifiDataItem.scanResult == null ? null : wifiDataItem.scanResult.SSID));
            final TextView enterPwdView = tvEnter;
            tvCancle.setOnClickListener(new DialogClickListener(inputDdialog, 0));
            tvEnter.setOnClickListener(new PwdConfirmListener(pwdcontent,
                    edtPwdInput, this, scanResult, inputDdialog, ivCheckShare));
            // Starts disabled; only the text watcher below turns it on.
            tvEnter.setClickable(false);

            edtPwdInput.setOnClickListener(new ClickListener(edtPwdInput, this));
            ivPwdVisiable.setOnClickListener(new MoreClickListener(ivPwdVisiable, edtPwdInput, this));
            ivCheckShare.setOnClickListener(new ShareCheckListener(ivCheckShare, tvDesShare, this, tvShareLink));
            edtPwdInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // only the length is logged, the text is the password
                    String obj = "onTextChanged-->" + (charSequence == null ? 0 : charSequence.length());
                    String logTag = LogFileConfig.TAG;
                    Log.i("GGTag", obj);

                    // Stored before the null check, so a null sequence is kept as the string
                    // "null".
                    pwdcontent.element = String.valueOf(charSequence);
                    if (charSequence != null) {
                        // the confirm button is enabled only for passwords of at least 8 characters
                        if (charSequence.length() != 0 && charSequence.length() >= 8) {
                            enterPwdView.setClickable(true);
                            enterPwdView.setAlpha(1.0F);
                        } else {
                            // Below eight characters, seven for example, the button is disabled
                            // and dimmed to 40% opacity.
                            enterPwdView.setClickable(false);
                            enterPwdView.setAlpha(0.4F);
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            if (!((Activity) context).isFinishing()) {
                inputDdialog.show();
            }
        }

    }

    /**
     * Clears the cancelled flag so this attempt's failure is reported; timer may be null, as on
     * the already-connected path, and only the handler disposes it.
     */
    public final void connectToWifi(Context conx, ScanResult scanResult, String pwdcontent, ConnectListener connectionWifiListener, RxTimer timer) {
        Intrinsics.checkNotNullParameter(conx, "conx");
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        Intrinsics.checkNotNullParameter(pwdcontent, "pwdcontent");
        Intrinsics.checkNotNullParameter(connectionWifiListener, "connectionWifiListener");
        this.cancelled = false;
        WifiUtil.INSTANCE.connect(scanResult, pwdcontent, new ConnectResultHandler(timer, connectionWifiListener, scanResult, pwdcontent, this));
    }

    /**
     * Function1 callback that WifiUtil invokes with the connection outcome; it carries the timer,
     * listener, network, password and connector needed to finish the attempt.
     */
    public static final class ConnectResultHandler extends Lambda implements Function1 {
        public final RxTimer timer;
        public final ConnectListener listener;
        public final ScanResult result;
        public final String pwd;
        public final WifiConnector connector;


        public ConnectResultHandler(RxTimer timer, ConnectListener listener, ScanResult scanResult, String pwdcontent, WifiConnector conector) {
            super(1);
            this.timer = timer;
            this.listener = listener;
            this.result = scanResult;
            this.pwd = pwdcontent;
            this.connector = conector;
        }

        @Override
        public Object invoke(Object connected) {
            // The argument is unboxed as a Boolean, so it must be a non-null Boolean.
            if ((Boolean) connected) {
                if (timer != null) {
                    timer.disposeSubscription();
                }

                listener.success();
                // Only non-empty passwords are saved, keyed by SSID in the "wifi" MMKV store and
                // replacing any earlier value; a typed "abcdefgh" is saved, while the empty
                // reconnect password is not.
                if (!pwd.isEmpty()) {
                    MMKV.mmkvWithID("wifi").encode(result.SSID, pwd);
                }
            } else if (!connector.cancelled) {
                if (timer != null) {
                    timer.disposeSubscription();
                }

                listener.onFailure(WifiError.COULD_NOT_CONNECT);
            }
            // Returning Unit satisfies the Kotlin Function1 contract.
            return Unit.INSTANCE;
        }
    }


    /**
     * For each result the handler calls exactly one of these methods, or neither when a failure
     * arrives after cancellation.
     */
    public interface ConnectListener {
        void success();

        void onFailure(WifiError errorCode);
    }

}
