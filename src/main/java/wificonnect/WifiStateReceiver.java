package wificonnect;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.net.wifi.WifiConnectListener;
import app.net.wifi.WifiError;

/**
 * Follows one connection attempt to {@link #scanResult} through the Wi-Fi state broadcasts (as
 * WifiUtils' WifiConnectionReceiver does): connected once the device reports that access point
 * with an address, failed on an authentication error. It reports once, then unregisters itself.
 */
@SuppressLint("MissingPermission")
public final class WifiStateReceiver extends BroadcastReceiver {
    /** Read by WifiUtil before it registers a new receiver; holds nothing. */
    public static final Object initToken = null;

    public ScanResult scanResult;
    private final WifiConnectListener listener;
    private final WifiManager wifiManager;

    public WifiStateReceiver(WifiConnectListener listener, WifiManager wifiManager) {
        this.listener = listener;
        this.wifiManager = wifiManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (isConnected()) {
            finish(context);
            listener.onConnected();
        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)
                && intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE) == SupplicantState.DISCONNECTED
                && intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
            finish(context);
            listener.onError(WifiError.AUTHENTICATION_ERROR_OCCURRED);
        }
    }

    private boolean isConnected() {
        WifiInfo info = wifiManager.getConnectionInfo();
        return scanResult != null && info != null && info.getBSSID() != null && info.getIpAddress() != 0
                && info.getBSSID().equals(scanResult.BSSID);
    }

    private void finish(Context context) {
        try {
            context.getApplicationContext().unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
    }
}
