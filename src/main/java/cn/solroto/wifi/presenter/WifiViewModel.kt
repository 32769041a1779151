package cn.solroto.wifi.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.WifiUtil
import app.util.WifiScanUtils
import app.wifi.dialog.WifiConnector
import cn.solroto.wifi.ui.WifiDetailActivity
import wifi.network.WifiDataItem

/**
 * View model of the v1 Wi-Fi home: the scanned networks as WifiDataItem rows, location checks,
 * connecting (open networks at once, others through the WifiConnector dialogs) and the details page.
 */
class WifiViewModel : ViewModel() {

    /** The networks, connected first, then saved ones, then by signal. */
    val wifiList: MutableLiveData<List<WifiDataItem>> by lazy { MutableLiveData() }

    fun isLocationPermissionEnabled(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    fun isLocationEnabled(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF
        }

    /** Starts a scan when Wi-Fi and location allow it; the results come to [wifiList]. */
    fun scanWifi(context: Context) {
        if (!WifiUtil.wifiManager.isWifiEnabled || !isLocationPermissionEnabled(context) || !isLocationEnabled(context)) {
            return
        }
        WifiUtil.scanResultsCallback = { results ->
            wifiList.postValue(results.filter { !it.SSID.isNullOrBlank() }
                .map {
                    WifiDataItem(it, WifiListAdapter.TYPE_WIFI, WifiScanUtils.getSecurityType(it),
                        WifiScanUtils.getSignalLevel(it))
                }
                .distinct().sorted())
        }
        WifiUtil.wifiManager.startScan()
    }

    fun connect(context: Context, item: WifiDataItem) {
        val scanResult = item.scanResult ?: return
        if (item.encryptType == "NONE") {
            WifiUtil.connect(scanResult, "") {}
        } else {
            WifiConnector(context, item).connectWifi(item)
        }
    }

    fun openDetailInfo(context: Context, item: WifiDataItem) {
        context.startActivity(Intent(context, WifiDetailActivity::class.java).putExtra("wifi_data", item))
    }

    companion object {
        /** Keeps the result of the last internet check (NetworkCheckTask). */
        @JvmStatic
        fun saveNetworkState(context: Context, connected: Boolean) {
            context.getSharedPreferences("wifi", Context.MODE_PRIVATE).edit()
                .putBoolean("network_state", connected).apply()
        }
    }
}
