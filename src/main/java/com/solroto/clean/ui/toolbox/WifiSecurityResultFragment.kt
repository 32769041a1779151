/*
 * Builds a Wi-Fi check report: on setup it records the check time, turns the last cached speed
 * result and the current connection into four expandable groups (maximum speed, online devices,
 * security, network details), and shows them all expanded. The speed comes from the speed text
 * when it is in MB/S and from a random value otherwise. That speed sets the level in the speed
 * group and decides whether the subtitle recommends acceleration. Signal level, key-management
 * type and a local IPv4 address are read from WifiManager and the network interfaces and packed
 * into the details group. The speed-up button and the companion function share one routing rule:
 * open NetWorkActivity when acceleration is due, otherwise the finish page, then close the host
 * activity.
 */
package com.solroto.clean.ui.toolbox

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import app.channel.AppContext
import cn.ixrevex.wealth8.R
import com.google.gson.Gson
import com.solroto.clean.base.SimpleFragment
import com.solroto.clean.ui.main.activity.NetWorkActivity
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import app.common2.CacheSettings
import app.common2.LogUtils
import app.common2.NumberUtils
import app.header.TrackEvents
import android.widget.ExpandableListView
import androidx.appcompat.widget.AppCompatTextView
import app.wifi.model.NetFunction
import app.wifi.model.WiFiResultChild
import app.wifi.model.WiFiResultParent
import app.wifi.model.DeviceItem
import app.util.PrefsProvider
import app.wifi.result.WifiSecurityResultAdapter
import speed.SpeedTextProvider
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale

class WifiSecurityResultFragment : SimpleFragment() {
    /**
     * Inflates fragment_wifi_result, and the view getters below expect this layout to hold
     * back_title, sub_title, go_net_speed_button and expand_list_view.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_result
    }

    /**
     * Each getter runs findViewById on every access through requireView(), so these may only be
     * read while the fragment's view exists, as in initView.
     */
    private val back_title get() = requireView().findViewById<AppCompatTextView>(R.id.back_title)
    private val sub_title get() = requireView().findViewById<AppCompatTextView>(R.id.sub_title)
    private val go_net_speed_button get() = requireView().findViewById<AppCompatTextView>(R.id.go_net_speed_button)
    private val expand_list_view get() = requireView().findViewById<ExpandableListView>(R.id.expand_list_view)

    /**
     * Created on first use and then reused, so a second initView call refills the same adapter
     * instead of making a new one.
     */
    val mAdapter: WifiSecurityResultAdapter by lazy {
        WifiSecurityResultAdapter()
    }

    override fun initView() {
        back_title.setOnClickListener {
            mActivity?.onBackPressed()
        }
        // Saves the time of this check as a long under save_wifi_detection_time, and commit()
        // writes it synchronously before the report is built.
        PrefsProvider.getSharedPreferences(
            AppContext.context,
            "key_caches_files"
        ).edit().putLong("save_wifi_detection_time", System.currentTimeMillis()).commit()

        //通用wifi信号检测
        //网络状态
        var delay: Long = CacheSettings.getLastWifiSpeedDelay().delay
        // The cached result is fetched a second time here for its device list, and an empty list
        // still counts as one device further down.
        val devices: List<DeviceItem> =
            CacheSettings.getLastWifiSpeedDelay().deviceList
        // A cached delay of 0 is replaced by a value from randomInt(10, 1000) before it is shown
        // as the delay in network details.
        if (delay == 0L) {
            delay = NumberUtils.randomInt(10, 1000).toLong()
        }
        val speedTextUtils = SpeedTextProvider()
        val speedText =
            speedTextUtils.getSpeedText(mActivity?.applicationContext)
        var maxSpeed: Int//最大Kb
        when {
            speedText.contains("MB/S") -> {
                val format: String = speedText.replace("MB/S", "").trim()
                // The speed text looks like "2.5 MB/S", which becomes 2.5 × 1024 = 2560 KB.
                // Results under 100 are raised to 100.
                maxSpeed = (format.toDouble() * 1024).toInt()
                if (maxSpeed < 100) {
                    maxSpeed = 100
                }
            }
            else -> {
                // Without an MB/S reading, the speed is a value from randomInt(100, 500). While it
                // stays within those bounds it cannot exceed 500, so this path ends with the
                // speed-up button visible.
                maxSpeed = NumberUtils.randomInt(100, 500)
            }

        }
        // Bands are in KB. For example, 2560 gives level 4 and 250 gives level 3.
        var level: Int = when {
            maxSpeed in 0..50 -> {
                1//1 卡
            }
            maxSpeed in 51..100 -> {
                2//2慢
            }
            maxSpeed in 101..300 -> {
                3//3快
            }
            else -> {
                4//4很快
            }
        }
        // Integer division drops the fraction, so 2560 shows as "2MB/s" and 1500 as "1MB/s".
        // Exactly 1024 still shows in KB/s.
        var maxSpeedText: String = if (maxSpeed > 1024) {
            "网络最大速度:  " + maxSpeed / 1024 + "MB/s"
        } else {
            "网络最大速度:  " + maxSpeed + "KB/s"
        }
        // This 500 KB cutoff is separate from the level bands, so a level 4 result between 301 and
        // 500 still offers the speed-up button.
        if (maxSpeed > 500) {
            sub_title.text = "放心使用"
            //点击跳转网络加速
            go_net_speed_button.visibility = View.GONE
        } else {
            sub_title.text = "当前网速过低建议加速！"
            //点击跳转网络加速
            go_net_speed_button.visibility = View.VISIBLE
            // Follows the same routing as onNetSpeedButtonClick: the acceleration page when
            // isSpeedNetworkDue() is true, otherwise the finish page with the arguments 8 and
            // false as they stand. In both cases the host activity then finishes.
            go_net_speed_button.setOnClickListener {
                if (CacheSettings.isSpeedNetworkDue()) {
                    startActivity(
                        NetWorkActivity::class.java
                    )
                } else {
                    NewCleanSecurityFinishPlusActivity.start(
                        mActivity,
                        8,
                        false
                    )
                }
                mActivity?.finish()
            }
        }
        /** 提交数据构建  */
        //网络最大速度
        val netMaxSpeedChild =
            WiFiResultChild.NetMaxSpeed(level)
        val netMaxSpeedWiFiResultChild =
            WiFiResultChild(netMaxSpeedChild)
        val netMaxSpeedWiFiResultParent = WiFiResultParent(
            0,
            R.mipmap.wifi_result_max_speed,
            maxSpeedText,
            NetFunction.NET_MAX_SPEED,
            mutableListOf(netMaxSpeedWiFiResultChild)
        )
        /** Online device  */
        //在线设备
        val deviceName = Build.BRAND + " " + Build.DEVICE
        val macAddress =
            speedTextUtils.getMacAddress(mActivity?.applicationContext)
        val onlineDeviceChild = WiFiResultChild.OnlineDevice(
            deviceName,
            macAddress,
            devices
        )
        val onlineDeviceWiFiResultChild =
            WiFiResultChild(onlineDeviceChild)
        val onlineDeviceWiFiResultChildList = mutableListOf(onlineDeviceWiFiResultChild)
        val childText: String =
            if (devices.isEmpty()) {
                "在线设备:  ${1}台"
            } else {
                // The plus one counts this phone along with the cached devices, so three cached
                // devices show as 4台. An empty list gives 1台 through the branch above.
                val size: Int = devices.size + 1
                "在线设备:  ${size}台"
            }


        val onlineDeviceWiFiResultParent = WiFiResultParent(
            0,
            R.mipmap.wifi_result_online_device,
            childText,
            NetFunction.ONLINE_DEVICE,
            onlineDeviceWiFiResultChildList
        )

        /** Security Check  */
        val netSecurityChild = arrayOf(
            WiFiResultChild.NetSecurity(0),
            WiFiResultChild.NetSecurity(1)
        )

        val netSecurityWiFiResultChild =
            WiFiResultChild(netSecurityChild)

        val netSecurityWiFiResultParent = WiFiResultParent(
            0,
            R.mipmap.wifi_result_net_security,
            "网络安全",
            NetFunction.NET_SECURITY,
            mutableListOf(netSecurityWiFiResultChild)
        )

        /** Network Details  */
        //网络详情

        val wifiManager = mActivity?.applicationContext
            ?.applicationContext
            ?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The rssi of the current connection, in dBm, drives the signal level below.
        val wifiInfo = wifiManager.connectionInfo
        LogUtils.logInfo(
            wifiInfo.ssid + "------zzz--" + Gson().toJson(
                wifiInfo
            )
        )
        val signalStrength = wifiInfo.rssi
        val networkSignalLevel: Int
        // Worked values: -45 dBm gives level 1 and 高, -60 gives 2 and 中, and -80 gives 3 and 低.
        // Any reading outside the two open ranges falls to level 3.
        if (signalStrength > -50 && signalStrength < 0) { //最强
            networkSignalLevel = 1
        } else if (signalStrength > -70 && signalStrength < -50) { //较强
            networkSignalLevel = 2
        } else { //微弱
            networkSignalLevel = 3
        }
        val signalStrengthText: String = when (networkSignalLevel) {
            1 -> { //最强
                "高"
            }
            2 -> { //较强
                "中"
            }
            else -> { //微弱
                "低"
            }
        }

        val context = mActivity?.applicationContext
        val manager = context?.applicationContext
            ?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = manager.connectionInfo

        val list = manager.configuredNetworks
        // Stays 5, shown as UNKNOWN, when configuredNetworks is null or no saved entry matches
        // both the SSID and the networkId.
        var securityType = 5 //未知

        if (list != null) {
            for (i in list) {
                val configSSid: String = i.SSID
                configSSid.replace("\"", "")

                val currentSSid: String = connectionInfo.ssid
                currentSSid.replace("\"", "")

                if (currentSSid == configSSid && connectionInfo.networkId == i.networkId) {
                    // The BitSet indexes follow WifiConfiguration.KeyMgmt: 1 is WPA_PSK, 2 is
                    // WPA_EAP and 3 is IEEE8021X. The checks run in that order, so a network that
                    // allows both PSK and EAP is reported as PSK. WEP is chosen only when none of
                    // these bits is set and the first WEP key is non-null.
                    securityType = if (i.allowedKeyManagement.get(1)) { //目前安全认证类型：WPA_PSK
                        3
                    } else if (i.allowedKeyManagement.get(2) || i.allowedKeyManagement.get(3)
                    ) { //目前安全认证类型：WPA_EAP
                        4
                    } else if (i.wepKeys[0] != null) { //目前安全认证类型：WEP
                        2
                    } else { //目前安全认证类型：无加密
                        1
                    }
                    // Stops at the first matching saved network, so later entries with the same
                    // SSID and id are not examined.
                    break
                }
            }
        }
        val securityLevelText: String = when (securityType) {
            1 -> {
                "NONE"
            }
            2 -> {
                "WEB"
            }
            3 -> {
                "PSK"
            }
            4 -> {
                "EAP"
            }
            else -> {
                "UNKNOWN"
            }
        }
        val wifiName = speedTextUtils.getWifiName(mActivity?.applicationContext)
        val delayText = delay.toString() + "ms"

        //取最后一个非回环的IPv4地址
        var ipAddress: String? = null
        // A SocketException ends the walk early and keeps whatever address was found so far,
        // possibly null, which orUnknown then receives.
        try {
            // Every interface and address is walked, and ipAddress is overwritten on each IPv4
            // match, so the last one in enumeration order is kept. Uppercasing leaves dotted IPv4
            // digits unchanged.
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (address in Collections.list(networkInterface.inetAddresses)) {
                    if (!address.isLoopbackAddress) {
                        val hostAddress = address.hostAddress.uppercase(Locale.getDefault())
                        if (address is Inet4Address) {
                            ipAddress = hostAddress
                        }
                    }
                }
            }
        } catch (e: SocketException) {
        }

        // The details child combines the Wi-Fi name, signal label, delay, security label, IPv4
        // address and a fresh MAC lookup.
        val netDetailChild = arrayOf(
            WiFiResultChild.NetDetail(
                wifiName,
                signalStrengthText,
                delayText,
                securityLevelText,
                TrackEvents.orUnknown(ipAddress),
                speedTextUtils.getMacAddress(
                    mActivity?.applicationContext
                )
            )
        )

        val netDetailWiFiResultChild =
            WiFiResultChild(netDetailChild)
        val netDetailWiFiResultParent = WiFiResultParent(
            0,
            R.mipmap.wifi_result_net_detail,
            "网络详情",
            NetFunction.NET_DETAIL,
            mutableListOf(netDetailWiFiResultChild)
        )


        // Insertion order is the display order and must stay in step with expandGroup(0) through
        // expandGroup(3) below, which expand groups by position.
        val componentWiFiResultParent: MutableList<WiFiResultParent> =
            mutableListOf()
        componentWiFiResultParent.add(netMaxSpeedWiFiResultParent)
        componentWiFiResultParent.add(onlineDeviceWiFiResultParent)
        componentWiFiResultParent.add(netSecurityWiFiResultParent)
        componentWiFiResultParent.add(netDetailWiFiResultParent)

        if (mActivity?.applicationContext != null) {
            // Clearing first keeps a repeated initView from appending a second copy of the four
            // groups.
            mAdapter.groups.clear()
            mAdapter.groups.addAll(componentWiFiResultParent)
        }
        expand_list_view.setAdapter(mAdapter)
        expand_list_view.expandGroup(0)
        expand_list_view.expandGroup(1)
        expand_list_view.expandGroup(2)
        expand_list_view.expandGroup(3)

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Static entry points that take the fragment explicitly, repeating the back and speed-button
     * behaviour wired in initView for callers that bind clicks from outside.
     */
    companion object {
        /** SecurityViewClickListener 3: the title's back arrow. */
        @JvmStatic
        fun onBackClick(fragment: WifiSecurityResultFragment, v: View?) {
            fragment.mActivity?.onBackPressed()
        }

        /** SecurityClickListener 7: network acceleration when due, else the security finish page; this page closes. */
        @JvmStatic
        fun onNetSpeedButtonClick(fragment: WifiSecurityResultFragment, v: View?) {
            if (CacheSettings.isSpeedNetworkDue()) {
                fragment.startActivity(NetWorkActivity::class.java)
            } else {
                NewCleanSecurityFinishPlusActivity.start(fragment.mActivity, 8, false)
            }
            // Finishing after starting the next page takes this report off the back stack, so back
            // does not return to it.
            fragment.mActivity?.finish()
        }
    }
}
