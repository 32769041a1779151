package app.wifi.ui;

/** The list item behind the "collapse" footer, shown while every network is listed. */
public final class WifiListEmptyHolder {
    public static final WifiListEmptyHolder instance = new WifiListEmptyHolder();

    private WifiListEmptyHolder() {
    }
}
