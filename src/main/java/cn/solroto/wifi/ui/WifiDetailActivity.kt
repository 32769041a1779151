/*
 * Shows the details of one Wi-Fi network, in one of two modes chosen by the launching intent. With
 * a "wifi_data" extra, it describes a scanned network from its ScanResult and the operation button
 * connects to it. Without the extra, it describes the current connection from WifiManager and the
 * button disconnects. In the connected mode, the latency starts as a random placeholder and is
 * replaced on the UI thread when the ping callback answers. The static companion handlers send
 * clicks into the same binding and view model paths that initData wires.
 */
package cn.solroto.wifi.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.network.AppContext
import app.network.DialogButtonListener
import app.network.NetPinger
import app.network.NetworkInfoUtil
import app.network.StatusBarUtil
import app.network.WifiUtil
import cn.ixrevex.wealth8.R
import cn.solroto.statistics.StatisticsManager
import cn.solroto.wifi.base.BaseActivity
import cn.solroto.wifi.databinding.ActivityWifiDestailBinding
import cn.solroto.wifi.presenter.WifiViewModel
import java.text.DecimalFormat
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import wifi.annotation.WifiStateListener
import wifi.event.WifiDisconnectEvent
import wifi.network.WifiDataItem

class WifiDetailActivity : BaseActivity() {
    private val viewModel by viewModels<WifiViewModel>()

    /**
     * Assigned only in initLayout; initData and all three companion handlers read it, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWifiDestailBinding
    override fun initLayout(savedInstanceState: Bundle?) {
        binding = ActivityWifiDestailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        StatusBarUtil.setDarkStatusBar(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.titleLayout.content_rl.visibility = View.GONE
        binding.titleLayout.rootLayout.setBackgroundColor(binding.titleLayout.resources.getColor(R.color.white))
        binding.tvBackBtn.setOnClickListener { finish() }

        if (intent.hasExtra("wifi_data")) {
            // A missing parcelable or an item without a ScanResult ends initData silently, so the
            // back button is the only control that gets wired.
            val wifiDataItem = intent.getParcelableExtra<WifiDataItem>("wifi_data") ?: return
            val wifiInfo = wifiDataItem.scanResult ?: return

            binding.tvNameValue.text = wifiInfo.SSID
            binding.tvEncryptValue.text = getEncryption(wifiInfo.capabilities)
            // level is the scan RSSI in dBm, bucketed into three words by
            // getWifiSignalStrengthDesc.
            binding.tvStrengthValue.text = getWifiSignalStrengthDesc(wifiInfo.level)

            // Latency, IP and MAC only describe a live connection, so their tags, values and rows
            // are hidden for a scanned network.
            arrayListOf<View>(
                binding.tvYanchiTag,
                binding.tvIpTag,
                binding.tvMacTag,
                binding.tvYanchiValue,
                binding.tvIpValue,
                binding.tvMacValue,
                binding.tvOLin04,
                binding.tvOLin05,
                binding.tvOLin06
            ).forEach { view ->
                view.visibility = View.GONE
            }

            binding.tvOperation.visibility = View.VISIBLE
            binding.tvOperation.text = "连接网络"
            // Connecting is handed to the view model with the whole item, not just its ScanResult.
            binding.tvOperation.setOnClickListener { viewModel.connect(this, wifiDataItem) }
        } else {
            // Random placeholder latency in 10..1000 ms until the ping answers
            var networkLatency = (Math.random() * 991 + 10).toInt().toLong()
            // The pinger starts when message 0 is sent to its handler. onResult goes through
            // runOnUiThread, so the text view is touched only on the UI thread, whatever thread
            // the callback runs on.
            NetPinger(this, "www.baidu.com", object : NetPinger.PingCallback {
                override fun onResult(latency: Long, statusCode: Int) {
                    Log.i("GGTag", "===========网络延迟:$latency")
                    networkLatency = latency
                    runOnUiThread { binding.tvYanchiValue.text = networkLatency.toString() + "ms" }
                }

                // On error, whatever latency text is already shown stays on screen.
                override fun onError(errorMessage: String) {
                    Log.i("GGTag", "==========获取网络延迟错误")
                }
            }).handler.sendEmptyMessage(0)
            val networkInfoUtil = NetworkInfoUtil()
            // The SSID may come wrapped in double quotes, and they are stripped for display.
            binding.tvNameValue.text = networkInfoUtil.getWifiSsid(AppContext.getContext()).replace("\"", "")
            val wifiManager = AppContext.getContext().applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

            val rssi = wifiManager.connectionInfo.rssi
            // Example: rssi -45 gives 1, -50 gives 2, and -70 gives 3 because the middle band
            // excludes -70. Any rssi of 0 or above also gives 3.
            val signalLevel = when {
                rssi > -50 && rssi < 0 -> 1
                rssi > -70 && rssi <= -50 -> 2
                else -> 3
            }
            binding.tvStrengthValue.text = when (signalLevel) {
                1 -> "强"
                2 -> "中"
                else -> "弱"
            }
            binding.tvMacValue.text = networkInfoUtil.getWifiMacAddress(AppContext.getContext())
            val connectionInfo = wifiManager.connectionInfo
            // 1: none, 2: WEP, 3: PSK, 4: EAP, 5: no matching saved network
            val encryptType = when {
                connectionInfo != null -> {
                    val configuredNetworks = wifiManager.configuredNetworks
                    // A saved configuration counts only when its unquoted SSID and its networkId
                    // both match the current connection. If none match, or configuredNetworks is
                    // null, the type is 5.
                    configuredNetworks?.find { config ->
                        val ssid = config.SSID
                        val connectedSsid = connectionInfo.ssid
                        if (ssid != null && connectedSsid != null) {
                            val plainSsid = ssid.replace("\"", "")
                            val plainConnectedSsid = connectedSsid.replace("\"", "")
                            plainConnectedSsid == plainSsid && connectionInfo.networkId == config.networkId
                        } else {
                            false
                        }
                    }?.let {
                        when {
                            // The checks run in order, so a configuration allowing both PSK and
                            // EAP reports PSK. WEP is inferred only from a non-null first WEP key.
                            it.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) -> 3
                            it.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) || it.allowedKeyManagement.get(
                                WifiConfiguration.KeyMgmt.IEEE8021X
                            ) -> 4

                            it.wepKeys[0] != null -> 2
                            else -> 1
                        }
                    } ?: 5
                }

                else -> 5
            }
            // Any value not listed, which here is only 1, shows NONE.
            binding.tvEncryptValue.text = when (encryptType) {
                2 -> "WEP"
                3 -> "PSK"
                4 -> "EAP"
                5 -> "UNKNOWN"
                else -> "NONE"
            }

            // Shows the random placeholder at once; the ping callback overwrites it when a result
            // arrives.
            binding.tvYanchiValue.text = networkLatency.toString() + "ms"
            binding.tvIpValue.text = networkInfoUtil.getIPv4Address(AppContext.getContext())
            binding.tvOperation.visibility = View.VISIBLE
            binding.tvOperation.text = "断开连接"
            binding.tvOperation.setOnClickListener {
                // On success, the code only posts a WifiDisconnectEvent and the page stays open.
                if (WifiUtil.wifiManager.disconnect()) {
                    EventBus.getDefault().post(WifiDisconnectEvent())
                } else {
                    // The system refused to disconnect, offer to open the Wi-Fi settings instead
                    val dialogContext = context
                    // onConnected opens the system Wi-Fi settings and closes this page, and
                    // onDisconnected does nothing. Which callback each button triggers depends on
                    // the 0 or 1 given to its DialogButtonListener.
                    val actionCallback = object : WifiStateListener {
                        override fun onConnected() {
                            context.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                            finish()
                        }

                        override fun onDisconnected() {}
                    }
                    val confirmColor = Color.parseColor("#06C581")
                    val cancelColor = Color.parseColor("#727375")
                    val dialog = AlertDialog.Builder(dialogContext).create()
                    // The dialog is built only while the activity is not finishing. show() comes
                    // first, so the dialog exists before its window content is swapped for the
                    // custom layout.
                    if (!(dialogContext as Activity).isFinishing) {
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(false)
                        val window = dialog.window!!
                        window.setContentView(R.layout.alite_redp_send_dialog)
                        val attributes = dialog.window!!.attributes
                        attributes.gravity = Gravity.CENTER
                        window.attributes = attributes
                        // A transparent background lets the custom layout draw its own shape.
                        window.setBackgroundDrawable(ColorDrawable(0))
                        val btnOk = window.findViewById<TextView>(R.id.btnOk)
                        btnOk.setTextColor(confirmColor)
                        val btnCancel = window.findViewById<TextView>(R.id.btnCancle)
                        btnCancel.setTextColor(cancelColor)
                        val tipText = window.findViewById<TextView>(R.id.tipTxt)
                        val contentText = window.findViewById<TextView>(com.kwad.sdk.R.id.content)
                        tipText.text = "无法断开网络"
                        contentText.text = "由于安卓系统限制，需要前往系统设置中进行操作"
                        btnOk.text = "立即前往"
                        btnCancel.text = "取消"
                        // Both buttons share the same dialog and callback and differ only in the
                        // index passed.
                        btnOk.setOnClickListener(DialogButtonListener(dialog, actionCallback, 0))
                        btnCancel.setOnClickListener(DialogButtonListener(dialog, actionCallback, 1))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, so coming back to this page counts again.
        StatisticsManager.onEvent("Network_details_show")
    }

    companion object {
        /** The operation button: connect or disconnect, whichever the page shows (ClickDispatcher 0). */
        @JvmStatic
        fun onOperationClick(activity: WifiDetailActivity, view: View?) {
            // callOnClick runs whichever listener initData set on tvOperation. It does nothing if
            // initData returned before wiring one.
            activity.binding.tvOperation.callOnClick()
        }

        /** "连接网络" for a listed network (ClickListener 1). */
        @JvmStatic
        fun onConnectClick(activity: WifiDetailActivity, item: WifiDataItem, view: View?) {
            // Uses the item passed in rather than the intent extra, but reaches the same view
            // model call as the in-page connect button.
            activity.viewModel.connect(activity, item)
        }

        /** The back button (ViewClickListener 3). */
        @JvmStatic
        fun onBackClick(activity: WifiDetailActivity, view: View?) {
            activity.finish()
        }
    }

    /**
     * calculateSignalLevel with 5 levels yields 0 to 4: the two lowest read weak, the middle two
     * read medium, and the top one reads strong.
     */
    private fun getWifiSignalStrengthDesc(level: Int): String {
        return when (WifiManager.calculateSignalLevel(level, 5)) {
            0, 1 -> "弱"
            2, 3 -> "中"
            4 -> "强"
            else -> "中"
        }
    }

    /**
     * Matches from most to least specific. For example, "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]"
     * contains both "WPA-" and "WPA2" and gives WPA/WPA2 PSK. "[WPA2-PSK-CCMP][ESS]" has no "WPA-"
     * and gives WPA2 PSK. An empty string, or one like "[ESS]", gives NONE.
     */
    private fun getEncryption(capabilities: String): String {
        DecimalFormat("0.00")
        Pattern.compile("[^A-Z0-9]")
        var encryptionType = "NONE"
        if (capabilities.isNotEmpty()) {
            if (capabilities.contains("WPA-") && capabilities.contains("WPA2"))
                encryptionType = "WPA/WPA2 PSK"
            else if (capabilities.contains("WPA2"))
                encryptionType = "WPA2 PSK"
            else if (capabilities.contains("WPA"))
                encryptionType = "WPA PSK"
            else if (capabilities.contains("WEP"))
                encryptionType = "WEP"
        }
        return encryptionType
    }

}
