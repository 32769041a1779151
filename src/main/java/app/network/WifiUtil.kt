/*
 * Joins Wi-Fi networks through the WifiConfiguration API and reports the outcome through a Boolean
 * callback. connect reuses a saved configuration for the SSID when connecting with it succeeds.
 * Otherwise it builds one from the scan result's capabilities and the password, adds and saves it,
 * and hands off to waitForConnection. waitForConnection registers a WifiStateReceiver whose
 * listener reports the result, and it posts a TaskRunnable to the main looper after 15 seconds
 * with the same callback and a BooleanRef that the listener sets once it has reported.
 * Initialization of the object registers a scan-results receiver that feeds the replaceable
 * scanResultsCallback, and registers the object with WifiConnectionManager.
 */
package app.network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.constraintlayout.motion.widget.TaskRunnable
import app.junk.task.WifiConnectionManager
import kotlin.jvm.internal.Intrinsics
import app.text.quote.QuoteUtils
import kotlin.jvm.internal.Ref.BooleanRef
import wificonfig.ConfigConnector
import wificonfig.MusicComparator
import wificonfig.WifiConfigUtils
import app.net.wifi.WifiConnectListener
import app.net.wifi.WifiError
import wificonnect.WifiStateReceiver
import java.util.Collections

/**
 * This only silences lint's permission check for the calls in this object; the Wi-Fi and location
 * permissions must still be granted at runtime.
 */
@SuppressLint("MissingPermission")
object WifiUtil {

    /**
     * Resolved once, from the application context, when the object is first accessed. connect,
     * waitForConnection's error path and the query methods all share it.
     */
    val wifiManager =
        AppContext.context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val connectivityManager =
        AppContext.context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun connect(
        scanResult: ScanResult,
        password: String,
        onConnected: (Boolean) -> Unit
    ) {
        // Fast path: a saved configuration for this SSID that ConfigConnector.connect accepts goes
        // straight to waiting. If the connect attempt returns false, result stays non-null, and
        // the code below clears and refills that same configuration and adds it again.
        var result = WifiConfigUtils.findConfigBySsid(wifiManager, scanResult.SSID)
        if (result != null) {
            if (ConfigConnector.connect(wifiManager, result, true)) {
                waitForConnection(scanResult, onConnected)
                return
            }
        }
        val context = AppContext.context
        // The capability checks run in the order WEP, PSK, EAP, and a later match overwrites an
        // earlier one. "[WPA2-PSK-CCMP][ESS]" gives PSK, "[WPA-PSK][WPA2-EAP]" gives EAP, and a
        // string with none of the three gives OPEN.
        var security = "OPEN"
        if (scanResult.capabilities.contains("WEP")) {
            security = "WEP"
        }
        if (scanResult.capabilities.contains("PSK")) {
            security = "PSK"
        }
        if (scanResult.capabilities.contains("EAP")) {
            security = "EAP"
        }
        Log.d(
            "WifiUtil",
            "ScanResult capabilities ${scanResult.capabilities}"
        )
        Log.d("WifiUtil", "Got security via ScanResult $security")
        // Before an open network is added, saved open configurations are pruned. They are sorted
        // with MusicComparator.COMPARATOR and walked from the last to the first, counting OPEN
        // entries. Once the count reaches the limit, that entry and every later open one are
        // removed. With the default limit of 10 and 12 open entries, the 10th, 11th and 12th
        // entries counted are removed, leaving 9.
        if (Intrinsics.areEqual("OPEN", security)) {
            val contentResolver = context.contentResolver
            val savedConfigs = wifiManager.configuredNetworks
            Collections.sort(savedConfigs, MusicComparator.COMPARATOR)
            val savedOpenNetworks = Settings.Secure.getInt(contentResolver, "wifi_num_open_networks_kept", 10)
            var numOpenNetworks = 0
            var needSave = false
            for (i in savedConfigs.size - 1 downTo 0) {
                val openConfig = savedConfigs[i]
                val sec = WifiConfigUtils.getSecurity(openConfig)
                if (Intrinsics.areEqual("OPEN", sec)) {
                    numOpenNetworks += 1
                    if (numOpenNetworks >= savedOpenNetworks) {
                        wifiManager.removeNetwork(openConfig.networkId)
                        needSave = true
                    }
                }
            }
            // The configuration is saved only if at least one network was removed.
            if (needSave) {
                wifiManager.saveConfiguration()
            }
        }
        // A new configuration takes the quoted SSID and the BSSID from the scan result. A reused
        // configuration keeps its own SSID and BSSID.
        if (result == null) {
            result = WifiConfiguration()
            result.SSID = QuoteUtils.quote(scanResult.SSID)
            result.BSSID = scanResult.BSSID
        }
        // All five bit sets are cleared first, so that flags from a reused configuration do not
        // mix with the ones set for the detected security type.
        result.allowedAuthAlgorithms.clear()
        result.allowedGroupCiphers.clear()
        result.allowedKeyManagement.clear()
        result.allowedPairwiseCiphers.clear()
        result.allowedProtocols.clear()
        Log.d("WifiUtil", "Setting up security $security")
        when (security) {
            "OPEN" -> {
                result.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                result.allowedProtocols.set(WifiConfiguration.Protocol.RSN)

                result.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)

                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            }
            "WEP" -> {
                result.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                result.allowedProtocols.set(WifiConfiguration.Protocol.RSN)

                result.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

                result.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                result.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)

                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)

                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)

                // Worked example: a 10-character key such as 0123456789 is all hex, so it is
                // stored unquoted. A 10-character key containing a non-hex letter, or a
                // 5-character key, is stored quoted.
                val length = password.length
                if (length == 10 || length == 26 || length == 58) {
                    // This looks like hex.
                    if (password.matches(Regex("[0-9A-Fa-f]*"))) {
                        result.wepKeys[0] = password
                    } else {
                        result.wepKeys[0] = QuoteUtils.quote(password)
                    }
                } else {
                    result.wepKeys[0] = QuoteUtils.quote(password)
                }
            }
            "PSK" -> {
                result.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                result.allowedProtocols.set(WifiConfiguration.Protocol.RSN)

                result.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)

                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)

                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                // Only a key of exactly 64 hex characters is stored raw. Any other password is
                // quoted before it is stored as the pre-shared key.
                if (password.matches(Regex("[0-9A-Fa-f]{64}"))) {
                    result.preSharedKey = password
                } else {
                    result.preSharedKey = QuoteUtils.quote(password)
                }
            }
            "EAP" -> {
                result.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                result.allowedProtocols.set(WifiConfiguration.Protocol.WPA)

                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                result.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)

                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                result.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)

                result.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                result.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X)

                result.preSharedKey = QuoteUtils.quote(password)
            }
            else -> {
                Log.d("WifiUtil", "Invalid security type: $security")
            }
        }
        // addNetwork returns -1 when it fails. In that case the callback gets false at once and no
        // receiver or timeout is set up.
        val networkId = wifiManager.addNetwork(result)
        Log.d("WifiUtil", "Network ID: $networkId")
        if (networkId == -1) {
            onConnected(false)
            return
        }
        // The configuration is saved and then looked up again, and the saved copy is the one
        // passed to ConfigConnector.connect. Each of the three outcomes that follow either waits
        // for the connection or reports false once.
        wifiManager.saveConfiguration()
        val record  = WifiConfigUtils.findSavedConfig(wifiManager, result)
        if (record != null) {
            if (ConfigConnector.connect(wifiManager, record, true)) {
                waitForConnection(scanResult, onConnected)
                return
            }
            onConnected(false)
            return
        } else {
            Log.d("WifiUtil", "Error getting wifi config after save. (config == null)")
            onConnected(false)
            return
        }
    }


    /**
     * The default is a no-op. Assigning a new function replaces the previous one, so only one
     * consumer receives scan results at a time.
     */
    var scanResultsCallback: (List<ScanResult>) -> Unit = {}
    fun waitForConnection(
        scanResult: ScanResult,
        onConnected: (Boolean) -> Unit
    ) {
        // Set to true by both listener methods, after the callback has run. The same ref and the
        // same callback are handed to the delayed TaskRunnable.
        val holder = BooleanRef()

        val completion = object : WifiConnectListener {
            override fun onConnected() {
                onConnected(true)
                holder.element = true
            }
            // The saved configuration for the SSID is removed on error, so a later connect for
            // this SSID does not find it on the fast path and builds a new one instead.
            override fun onError(failureReason: WifiError) {

                val config =
                    WifiConfigUtils.findConfigBySsid(wifiManager, scanResult.SSID)
                if (config != null) {
                    wifiManager.removeNetwork(config.networkId)
                }
                onConnected(false)
                holder.element = true
            }
        }
        //注册
         val receiver =  WifiStateReceiver.initToken
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.STATE_CHANGE")
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE")
        val wifiManager6 = AppContext.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Each call creates and registers its own receiver for the two state-change actions. The
        // receiver is given the scan result so it knows which network it is waiting for.
        val wifiReceiver = WifiStateReceiver(completion,wifiManager6 )
        wifiReceiver.scanResult = scanResult
        AppContext.context.registerReceiver(wifiReceiver, filter)

        //超时
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(holder, onConnected), 15000L)
    }

    /**
     * Runs once, on first access of the object. The scan list is read from wifiManager when the
     * broadcast arrives, and any Throwable thrown by the callback is swallowed inside onReceive.
     */
    init {
        val scanResultsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    scanResultsCallback(wifiManager.scanResults)
                } catch (e: Throwable) {
                }
            }
        }
        AppContext.context.registerReceiver(scanResultsReceiver, IntentFilter("android.net.wifi.SCAN_RESULTS"))
        WifiConnectionManager.getInstance().register(this)
    }

    /**
     * Returns true only when two things hold: at least one Wi-Fi network reports connected, and
     * the current connection's SSID equals QuoteUtils.quote(ssid). That is the same quoting
     * connect uses for the SSID of a new configuration.
     */
    fun isConnectedToSsid(ssid: String): Boolean {
        var connected = false
        connectivityManager.allNetworks.forEach {
            val info = connectivityManager.getNetworkInfo(it)
            if (info != null && ConnectivityManager.TYPE_WIFI == info.type) {
                connected = connected or info.isConnected
            }
        }
        return connected && wifiManager.connectionInfo.ssid == QuoteUtils.quote(ssid)
    }

    /**
     * Uses the same SSID lookup as connect's fast path, so a true result means connect will first
     * try the saved configuration.
     */
    fun hasSavedNetwork(ssid: String): Boolean {
        return WifiConfigUtils.findConfigBySsid(wifiManager, ssid) != null
    }

}
