/*
 * Drives a Wi-Fi list screen by publishing Wi-Fi state, scan results and the network being joined
 * through LiveData. scanWifi checks that Wi-Fi is on, location is enabled and fine-location
 * permission is granted, then sets a results callback and starts a scan. Tapping an entry goes to
 * the public connect. It chooses between an open connection, a network the system has saved, a
 * stored password or a password dialog. Every route except tapping the current network ends in the
 * private connect, which posts CONNECTING and, once WifiUtil reports back, DISPLAY.
 */
package cn.solroto.wifi.v2.ui.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.WifiUtil
import app.util.WifiScanUtils
import app.wifi.store.WifiStoreHolder
import app.wifi.ui.WifiListItemData
import cn.solroto.wifi.v2.ui.connect.InputPasswordDialogFragment
import com.solroto.base.vm.BaseViewModel
import kotlinx.coroutines.launch

class WifiListViewModel :
    BaseViewModel() {
    /**
     * wifi状态
     */
    val wifiStatus: MutableLiveData<WifiStatus> by lazy { MutableLiveData() }

    /**
     * wifi列表
     */
    val wifiList: MutableLiveData<List<WifiListItemData>> by lazy { MutableLiveData() }

    /**
     * 当前链接的wifi
     */
    val connectingWifi: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * 输入密码
     */
    private fun inputPassword(it: ScanResult, manager: FragmentManager) {
        val name = it.SSID
        InputPasswordDialogFragment().apply {
            arguments = bundleOf("title" to name)
            // On confirm, the typed password is tried, with a SaveWifiPasswordCallback built from
            // the SSID and password cast to the Boolean result callback.
            onConfirmListener = { pwd: String ->
                connect(it, pwd, SaveWifiPasswordCallback(name, pwd) as (Boolean) -> Unit)
            }
        }.show(manager)
    }

    /**
     * 点击了wifi
     */
    fun connect(context: Context, scanResult: ScanResult, fragmentManager: FragmentManager) {
        val connectedWifiSSID = WifiScanUtils.getCurrentSsid(context)
        val ssid = scanResult.SSID
        // Tapping the network that is already connected does nothing.
        if (ssid == connectedWifiSSID) {
            return
        }
        // Open networks connect with an empty password and no callback, so a failure here never
        // opens the password dialog.
        if (WifiScanUtils.getSecurityType(scanResult) == "NONE") {
            connect(scanResult, "")
        } else {
            // A null stored value falls back to an empty string, so the blank check below covers
            // both cases.
            val savedPwd = WifiStoreHolder.wifiStore.decodeString(ssid, "") ?: ""
            // A network saved by the system is tried first with an empty password, before any
            // stored password. If it fails, the dialog is shown.
            if (WifiUtil.hasSavedNetwork(ssid)) {
                connect(scanResult, "") {
                    if (!it) {
                        inputPassword(scanResult, fragmentManager)
                    }
                }
            } else if (savedPwd.isBlank()) {
                inputPassword(scanResult, fragmentManager)
            } else {
                // A stored password that fails also falls back to asking the user.
                connect(scanResult, savedPwd) {
                    if (!it) {
                        inputPassword(scanResult, fragmentManager)
                    }
                }
            }
        }
    }

    /**
     * 扫描wifi
     */
    fun scanWifi(context: Context, showScanning: Boolean) {
        viewModelScope.launch {
            val wifiManager = WifiUtil.wifiManager
            // With Wi-Fi off, UN_OPEN is posted and no scan starts.
            if(!wifiManager.isWifiEnabled) {
                //未打开wifi
                wifiStatus.postValue(WifiStatus.UN_OPEN)
                return@launch
            }
            // API 28 and later ask LocationManager. Older releases read LOCATION_MODE, where a
            // missing setting counts as off.
            val isLocationOpen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager: LocationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isLocationEnabled
            } else {
                val locationMode = Settings.Secure.getInt(
                    context.contentResolver, Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF
                )
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            }
            //判断是否有权限
            if (isLocationOpen && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With showScanning false, the current display is kept while a refresh runs.
                if (showScanning) {
                    //正在搜索
                    wifiStatus.postValue(WifiStatus.SCANNING)
                }
                //网络搜索结果
                WifiUtil.scanResultsCallback = { mWifiList ->
                    wifiList.postValue(
                        (
                            (
                                (
                                    mWifiList.map {
                                        // Each result is wrapped, and entries with a null or blank
                                        // SSID are dropped. distinct and sorted depend on
                                        // WifiListItemData's equality and ordering.
                                        WifiListItemData(it)
                                    }
                                        //过滤
                                        .filter {
                                            !it.scanResult.SSID.isNullOrBlank()
                                        }
                                ).distinct()
                            ).sorted()
                        ).toList()
                    )
                    wifiStatus.postValue(WifiStatus.DISPLAY)
                }
                // The callback is assigned before startScan so that this scan's results reach it.
                // Each call replaces the previous callback.
                wifiManager.startScan()
            } else {
                // Disabled location and a missing permission both map to NO_PERMISSION.
                wifiStatus.postValue(WifiStatus.NO_PERMISSION)
            }
        }
    }

    private fun connect(
        scanResult: ScanResult,
        pwd: String?,
        callback: ((Boolean) -> Unit)? = null
    ) {
        viewModelScope.launch {
            WifiUtil.let {
                // CONNECTING and the SSID are posted before the attempt starts.
                wifiStatus.postValue(WifiStatus.CONNECTING)
                connectingWifi.postValue(scanResult.SSID)
                // A null password becomes empty. When the attempt ends, DISPLAY is posted before
                // the caller's callback runs.
                it.connect(scanResult, pwd ?: "") { connectSuccess ->
                    wifiStatus.postValue(WifiStatus.DISPLAY)
                    callback?.invoke(connectSuccess)
                }
            }
        }
    }
}
