package network;

import android.content.Context;

import app.network.NetworkTypeUtil;
import wifi.network.NetworkType;

/**
 * Whether the device is on Wi-Fi now (the Wi-Fi checks need it).
 */
public final class WifiHelper {

    public boolean isWifiConnected(Context context) {
        return NetworkTypeUtil.getNetworkType(context) == NetworkType.WIFI;
    }
}
