package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.wifi.ui.WifiListItemData;

/**
 * What the Wi-Fi screens read off a scan result and the current connection.
 */
public final class WifiScanUtils {

    private WifiScanUtils() {
    }

    /**
     * SSID of the Wi-Fi network the device is connected to, without the quotes WifiInfo puts
     * around it; "" while no network is connected.
     */
    public static String getCurrentSsid(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || TextUtils.isEmpty(info.getSSID())) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }

    /**
     * "WEP", "PSK", "EAP" or "NONE" (open), the same reading of capabilities as WifiUtil.connect:
     * a later match wins.
     */
    public static String getSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        String security = "NONE";
        if (capabilities.contains("WEP")) {
            security = "WEP";
        }
        if (capabilities.contains("PSK")) {
            security = "PSK";
        }
        if (capabilities.contains("EAP")) {
            security = "EAP";
        }
        return security;
    }

    /** Signal strength on the list's 0..4 scale. */
    public static int getSignalLevel(ScanResult scanResult) {
        return new WifiListItemData(scanResult).signalLevel();
    }

    /** The encryption shown to the user: "WPA/WPA2 PSK", "WPA2 PSK", "WPA PSK", "WEP" or "NONE". */
    public static String getEncryptionType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WPA-") && capabilities.contains("WPA2")) {
            return "WPA/WPA2 PSK";
        } else if (capabilities.contains("WPA2")) {
            return "WPA2 PSK";
        } else if (capabilities.contains("WPA")) {
            return "WPA PSK";
        } else if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "NONE";
    }
}
