package cn.solroto.wifi.v2.ui.scan

/** Which view the network list shows. */
enum class WifiStatus {
    /** Wi-Fi is switched off. */
    UN_OPEN,
    /** Location is off or its permission is missing, so no scan results can be had. */
    NO_PERMISSION,
    SCANNING,
    DISPLAY,
    CONNECTING
}
