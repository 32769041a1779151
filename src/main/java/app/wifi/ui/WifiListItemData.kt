/*
 * Wraps one Wi-Fi scan result for a list, giving its signal on a five-step scale and an ordering.
 * On every call, compareTo asks the system connectivity and Wi-Fi services for the connected SSID
 * and puts that network first. After it come networks that WifiUtil reports as saved, and within
 * each group items rank by signalLevel. Equality and hashing use only the SSID, so two scan
 * results for the same network name count as the same item.
 */
package app.wifi.ui

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import app.network.AppContext
import app.network.WifiUtil
import java.text.DecimalFormat
import java.util.regex.Pattern

class WifiListItemData(@JvmField val scanResult: ScanResult) : Comparable<WifiListItemData> {

    // Signal strength on a 0..4 scale.
    @Suppress("DEPRECATION")
    fun signalLevel(): Int {
        var level = 0
        // Buckets the raw RSSI into five levels. The checks below keep the result within 0..4, and
        // negative results fall to 0.
        val calculateSignalLevel = WifiManager.calculateSignalLevel(scanResult.level, 5)
        if (calculateSignalLevel >= 0) {
            if (calculateSignalLevel in 0..4) {
                level = calculateSignalLevel
            } else if (calculateSignalLevel > 4) {
                level = 4
            }
        }
        return level
    }

    // Connected network first, then preferred networks, then stronger signal first.
    @Suppress("DEPRECATION")
    override fun compareTo(other: WifiListItemData): Int {
        DecimalFormat("0.00")
        Pattern.compile("[^A-Z0-9]")
        val context = AppContext.getContext()
        var ssid: String? = ""
        // A missing service, a disconnected network or an empty connection SSID each leave ssid as
        // an empty string.
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val wifiManager = context.applicationContext.getSystemService("wifi") as WifiManager?
                val connectionInfo: WifiInfo? = wifiManager?.connectionInfo
                if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.ssid)) {
                    ssid = connectionInfo.ssid
                }
            }
        }
        // The connection SSID can be reported in double quotes while scan result SSIDs are not, so
        // quotes are stripped before comparing.
        val currentSsid = (ssid ?: "").replace("\"", "", false)
        if (scanResult.SSID == currentSsid) {
            return -1
        }
        if (other.scanResult.SSID == currentSsid) {
            return 1
        }
        val thisPreferred = WifiUtil.hasSavedNetwork(scanResult.SSID)
        val otherPreferred = WifiUtil.hasSavedNetwork(other.scanResult.SSID)
        if (thisPreferred && !otherPreferred) {
            return -1
        }
        if (thisPreferred == otherPreferred) {
            // Negated so the stronger item sorts first: levels 4 and 2 compare to 1, which gives
            // -1. Equal levels return 0.
            return -signalLevel().compareTo(other.signalLevel())
        }
        // Reached only when other is saved and this item is not.
        return 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (WifiListItemData::class.java != other?.javaClass) {
            return false
        }
        other as WifiListItemData
        if (scanResult.SSID != other.scanResult.SSID) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return scanResult.SSID.hashCode()
    }

    override fun toString(): String {
        return "WifiListItemData(scanResult=$scanResult)"
    }
}
