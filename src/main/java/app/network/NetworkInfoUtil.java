/*
 * Reads local network identity: an IPv4 address from the network interfaces, the Wi-Fi MAC
 * address, and the SSID of the current connection. For the failures each method catches, it
 * returns a fixed fallback instead of throwing: an empty string for the address and SSID, or a
 * placeholder MAC.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.regex.Pattern;

public final class NetworkInfoUtil {

    {
        new DecimalFormat("0.00");
        String pattern = "[^A-Z0-9]";
        Pattern.compile(pattern);
    }


    /**
     * Walks every interface and every address, skips loopback, and keeps the last IPv4 address
     * seen, so with several interfaces the result depends on enumeration order. Returns "" if none
     * is found or a SocketException is thrown.
     */
    public final String getIPv4Address(Context context) {
        String ipv4Address = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface next : Collections.list(networkInterfaces)) {
                for (InetAddress next2 : Collections.list(next.getInetAddresses())) {
                    if (!next2.isLoopbackAddress()) {
                        String hostAddress = next2.getHostAddress();

                        // Uppercasing leaves dotted IPv4 text unchanged; only IPv4 values are ever
                        // kept.
                        String upperCase = hostAddress.toUpperCase(Locale.getDefault());

                        boolean isIPv4 = next2 instanceof Inet4Address;
                        if (isIPv4) {
                            ipv4Address = upperCase;
                        }
                    }
                }
            }
        } catch (SocketException e2) {
        }
        return ipv4Address;
    }

    /**
     * 获取设备的WIFI物理地址
     */
    public final String getWifiMacAddress(Context context) {
        // Returned as is when, on API 23 and up, no interface named wlan0 with a hardware address
        // is found.
        String wifiMAC = "02:00:00:00:00:00";
        // From API 23 the MAC is read from the wlan0 interface; older versions ask WifiManager for
        // it.
        if (Build.VERSION.SDK_INT >= 23) {
            Enumeration<NetworkInterface> networkInterfaces = null;
            try {
                networkInterfaces = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException ignored) {
            }
            while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                byte[] macAddress = new byte[0];
                try {
                    macAddress = networkInterface.getHardwareAddress();
                } catch (SocketException ignored) {
                }
                // Interfaces with a null or empty hardware address are skipped.
                if (macAddress != null && macAddress.length != 0) {
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macAddress) {
                        // Each byte becomes two uppercase hex digits plus a colon, and a negative
                        // byte such as -1 prints as FF. The trailing colon is removed below, so
                        // bytes 0x0A and 0xFF give "0A:FF".
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    String iface = res1.toString();
                    String name2 = networkInterface.getName();

                    // Every interface is visited, but only one named wlan0 sets the result.
                    if ("wlan0".equals(name2)) {
                        wifiMAC = iface;
                    }
                }
            }
        } else {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (wm != null) {
                WifiInfo size = wm.getConnectionInfo();
                wifiMAC = size.getMacAddress();
            }
        }
        return wifiMAC;
    }

    /**
     * Returns the SSID only when an active network is connected and WifiManager reports a
     * non-empty SSID; otherwise it returns "". The value is passed on as WifiInfo gives it, which
     * may include surrounding quotes.
     */
    public final String getWifiSsid(Context context) {

        String ssidTemp = "";
        String ssid = ssidTemp;
        ConnectivityManager connManager = (ConnectivityManager) (context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connManager != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                if (wifiMgr != null) {
                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                    if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                        ssidTemp = wifiInfo.getSSID();
                    }
                }
            }
        }

        if (ssidTemp != null) {
            ssid = ssidTemp;
        }

        return ssid;
    }

}
