/*
 * Reports the current Wi-Fi link speed as text and passes it through TrackEvents.orUnknown. A
 * reading is taken only when the permission check passes, a connected active network exists, the
 * Wi-Fi service is present and the active network is Wi-Fi. Any failed step leaves the value null.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import app.common.CommonUtils;

import app.header.TrackEvents;

public class WifiSpeedReader {

    public final Context context;

    public WifiSpeedReader(Context context) {
        this.context = context;
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE})
    public final String getWifiLinkSpeed() {
        String str = null;
        // Without this permission, no system service is queried and null goes straight to
        // orUnknown.
        if (CommonUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // The Wi-Fi manager is fetched from the application context rather than from
                    // the stored context.
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                            Context.WIFI_SERVICE);
                    if (wifiManager != null) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        // The connected network must be Wi-Fi with a non-empty SSID, and a
                        // negative link speed is left as unknown.
                        if (wifiInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                                && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                            int speed = wifiInfo.getLinkSpeed();
                            // A speed of 72 gives "72Mbps".
                            str = speed >= 0 ? speed + "Mbps" : null;
                        }
                    }
                }
            }
        }
        // A null result from any failed check and a real reading both go through orUnknown.
        return TrackEvents.orUnknown(str);
    }
}
