package wificonfig;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

/** Orders saved Wi-Fi configurations by priority, lowest first. */
public final class MusicComparator {
    public static final Comparator<WifiConfiguration> COMPARATOR = (a, b) -> Integer.compare(a.priority, b.priority);

    private MusicComparator() {
    }
}
