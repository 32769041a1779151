/*
 * Reasons a Wi-Fi connection attempt can fail: enabling, scanning, finding, authentication,
 * timeout, dropped connection, cancellation or connecting.
 */
package app.net.wifi;

public enum WifiError {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_SCAN,
    DID_NOT_FIND_NETWORK_BY_SCANNING,
    AUTHENTICATION_ERROR_OCCURRED,
    TIMEOUT_OCCURRED,
    ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION,
    USER_CANCELLED,
    COULD_NOT_CONNECT
}
