package app.wifi.ui;

/** The list item behind the "more" footer, shown while the network list is folded. */
public final class WifiListDefaults {
    public static final WifiListDefaults instance = new WifiListDefaults();

    private WifiListDefaults() {
    }
}
