package wificonfig;

import android.annotation.SuppressLint;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/** Switches to a saved configuration (WifiUtils' connectToConfiguredNetwork). */
@SuppressLint("MissingPermission")
public final class ConfigConnector {

    private ConfigConnector() {
    }

    /** Enables the network, turning the others off, then reassociates (or reconnects). */
    public static boolean connect(WifiManager wifiManager, WifiConfiguration config, boolean reassociate) {
        if (!wifiManager.enableNetwork(config.networkId, true)) {
            return false;
        }
        return reassociate ? wifiManager.reassociate() : wifiManager.reconnect();
    }
}
