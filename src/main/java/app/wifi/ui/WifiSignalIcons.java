package app.wifi.ui;

import cn.ixrevex.wealth8.R;

/** Signal icons of a network row, indexed by the 0..4 signal level: open and locked networks. */
public final class WifiSignalIcons {
    public static final WifiSignalIcons INSTANCE = new WifiSignalIcons();

    public static final int[] wifiNormalIcons = {
            R.drawable.icon_wifi_normal00, R.drawable.icon_wifi_normal01, R.drawable.icon_wifi_normal02,
            R.drawable.icon_wifi_normal03, R.drawable.icon_wifi_normal04};

    public static final int[] wifiLockedIcons = {
            R.drawable.icon_wifi_locked00, R.drawable.icon_wifi_locked01, R.drawable.icon_wifi_locked02,
            R.drawable.icon_wifi_locked03, R.drawable.icon_wifi_locked04};

    private WifiSignalIcons() {
    }
}
