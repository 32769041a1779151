package speed;

import android.content.Context;

import app.device.WifiSpeedReader;
import app.network.NetworkInfoUtil;

/**
 * Texts of the current Wi-Fi connection for the security result: its speed as "x MB/S" (the link
 * rate in Mbps / 8, as the scan page shows it), MAC address and name (without its quotes).
 */
public final class SpeedTextProvider {

    /** "x MB/S" from a link rate "NMbps"; the reader's own text when the rate is unknown. */
    public String getSpeedText(Context context) {
        String linkSpeed = new WifiSpeedReader(context).getWifiLinkSpeed();
        if (linkSpeed.contains("Mbps")) {
            return Float.parseFloat(linkSpeed.substring(0, linkSpeed.length() - 4)) / 8 + "MB/S";
        }
        return linkSpeed;
    }

    public String getMacAddress(Context context) {
        return new NetworkInfoUtil().getWifiMacAddress(context);
    }

    public String getWifiName(Context context) {
        return new NetworkInfoUtil().getWifiSsid(context).replace("\"", "");
    }
}
