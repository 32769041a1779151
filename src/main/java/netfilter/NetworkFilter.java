package netfilter;

import wifi.network.NetworkType;

/**
 * The network types a {@code @MonitorWifi} method asked for (its monitorFilter).
 */
public final class NetworkFilter {

    private NetworkFilter() {
    }

    /** Whether the filter lets a change to this network type through. */
    public static boolean containsType(NetworkType[] filter, NetworkType type) {
        for (NetworkType each : filter) {
            if (each == type) {
                return true;
            }
        }
        return false;
    }
}
