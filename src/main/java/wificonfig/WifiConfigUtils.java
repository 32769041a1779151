package wificonfig;

import android.annotation.SuppressLint;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

import app.text.quote.QuoteUtils;

/**
 * Lookups in the system's saved Wi-Fi configurations (as WifiUtils' ConfigSecurities and
 * ConnectorUtils do): by SSID, and the security type of a configuration.
 */
@SuppressLint("MissingPermission")
public final class WifiConfigUtils {

    private WifiConfigUtils() {
    }

    /** The saved configuration of this SSID (given bare), or null. */
    public static WifiConfiguration findConfigBySsid(WifiManager wifiManager, String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null || ssid == null) {
            return null;
        }
        String quoted = QuoteUtils.quote(ssid);
        for (WifiConfiguration config : configs) {
            if (config.SSID != null && (config.SSID.equals(quoted) || config.SSID.equals(ssid))) {
                return config;
            }
        }
        return null;
    }

    /** The saved configuration with the SSID and security type of the given one, or null. */
    public static WifiConfiguration findSavedConfig(WifiManager wifiManager, WifiConfiguration wanted) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return null;
        }
        String security = getSecurity(wanted);
        for (WifiConfiguration config : configs) {
            if (config.SSID != null && config.SSID.equals(wanted.SSID) && security.equals(getSecurity(config))) {
                return config;
            }
        }
        return null;
    }

    /** "OPEN", "WEP", "PSK" or "EAP", from the key management the configuration allows. */
    public static String getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return "PSK";
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return "EAP";
        }
        if (config.wepKeys != null && config.wepKeys[0] != null) {
            return "WEP";
        }
        return "OPEN";
    }
}
