/*
 * Callback reporting a Wi-Fi connection's success, or its failure as a non-null WifiError.
 */
package app.net.wifi;

import androidx.annotation.NonNull;

public interface WifiConnectListener {
    void onConnected();
    void onError(@NonNull WifiError error);
}
