/*
 * Shows details of one WiFi scan result passed in the launching intent: its name, a strength word,
 * the encryption type, a local IPv4 address, the MAC address and a latency figure. onCreate fills
 * these labels and then calls startWifiInspect. That method runs a timed dot animation in
 * lifecycleScope and, when it ends, swaps the inspect group for the result group showing a score.
 */
package cn.solroto.wifi.v2.ui.inspection

import android.graphics.Color
import android.net.wifi.ScanResult
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import app.common.CommonUtilsKt
import com.gyf.immersionbar.ImmersionBar
import app.network.NetworkInfoUtil
import app.util.WifiScanUtils
import cn.solroto.wifi.databinding.WifiActivityWifiInspectionBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.ToolbarUtils
import ui.insert.ViewInserter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random

class WifiInspectionActivity : BindingActivity<WifiActivityWifiInspectionBinding>() {

    companion object {}

    override fun createToolbar(): View =
        ToolbarUtils.inflateToolbar(this) { it.run {
            CommonUtilsKt.onClick(back, InspectionBackClickHandler(this@WifiInspectionActivity) as (ImageView) -> Unit)
            back.apply {
                setColorFilter(Color.WHITE)
            }
            title.apply {
                text = "安全检测"
                setTextColor(Color.WHITE)
            }
        } }

    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.run {
            statusBarDarkFont(false, 0.2f)
            barParams.apply {
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }
            fitsSystemWindows(false)
            init()
        }
    }

    override fun attachStyle(): ViewInserter {
        return ViewInserter.ViewInserters.FRAME_INSERTER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "scanResult" extra must be present; if it is missing, !! throws and onCreate fails.
        val result = intent.getParcelableExtra<ScanResult>("scanResult")!!

        binding.tvNameValue.text = result.SSID

        // Levels 0 and 1 map to weak, 2 and 3 to medium, and 4 or any other value to strong.
        binding.tvStrengthValue.text = when(WifiScanUtils.getSignalLevel(result)){
            0 -> "弱"
            1 -> "弱"
            2 -> "中"
            3 -> "中"
            4 -> "强"
            else -> "强"
        }

        binding.tvEncryptValue.text = WifiScanUtils.getEncryptionType(result)

        // nextInt excludes its upper bound, so the text is a random 10 to 999 followed by "ms",
        // drawn again each time the screen is created.
        binding.tvYanchiValue.text = Random.nextInt(10,1000).toString() + "ms"

        binding.tvIpValue.text = DecimalFormat("0.00").let { df ->
            val pattern = Pattern.compile("[^A-Z0-9]")

            var ipText = ""
            try {
                // Each non-loopback IPv4 address of each interface overwrites ipText, so the label
                // shows the last one in enumeration order. If none is found, or a SocketException
                // is thrown, the label is left blank.
                val list = Collections.list(NetworkInterface.getNetworkInterfaces())
                list.forEach {
                    val list2 = Collections.list(it.inetAddresses)
                    list2.forEach { address ->
                        if (!address.isLoopbackAddress) {
                            val sAddr = address.hostAddress.uppercase(Locale.getDefault())
                            val isIPv4 = address is Inet4Address
                            if (isIPv4){ // 获取ipv4地址
                                ipText = sAddr
                            }
                        }
                    }
                }
            } catch (e: SocketException) {
            }
            ipText
        }
        binding.tvMacValue.text = NetworkInfoUtil().getWifiMacAddress(this)

        startWifiInspect(result)
    }

    private fun startWifiInspect(result: ScanResult) {
        lifecycleScope.launch {
            // Setting both groups first keeps the result area hidden while the animation runs.
            binding.groupInspect.visibility = View.VISIBLE
            binding.groupResult.visibility = View.GONE
            binding.tvTitle.text = result.SSID

            repeat(3){
                binding.tvInspect.text = "安全检测中."

                delay(500)
                binding.tvInspect.text = "安全检测中.."

                delay(500)
                binding.tvInspect.text = "安全检测中..."

                delay(500)
            }

            binding.groupInspect.visibility = View.GONE
            binding.groupResult.visibility = View.VISIBLE
            // The upper bound is exclusive, so the score falls in 70..99.
            binding.tvScore.text = Random.nextInt(70,100).toString()
        }
    }
}
