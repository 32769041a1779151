/*
 * Shows the current connection and the nearby networks on one scrolling page. Each refresh,
 * whether from onResume, a network change event or a location request, rewrites the header from
 * the network type, starts a new internet check and asks WifiViewModel to scan. Scan results come
 * back through its wifiList LiveData into showList, which trims them for WifiListAdapter. Clicks,
 * scrolling and the posted banner task reach the companion's static functions through dispatcher
 * objects.
 */
package cn.solroto.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.util.BannerLoader
import app.clean.dispatch.ClickListener
import app.clean.dispatch.MultiTaskListener
import app.clean.dispatch.TaskDispatcher
import app.clean.dispatch.ViewClickListener
import app.junk.task.NetworkCheckTask
import app.junk.task.WifiConnectionManager
import app.network.NetworkTypeUtil
import app.permission.RxPermissions
import app.util.WifiScanUtils
import cn.ixrevex.wealth8.R
import cn.solroto.wifi.databinding.WifiFragmentWifiHomeBinding
import cn.solroto.wifi.presenter.WifiListAdapter
import cn.solroto.wifi.presenter.WifiViewModel
import cn.solroto.wifi.ui.SettingActivity
import cn.solroto.wifi.ui.WifiDetailActivity
import com.solroto.base.binding.BindingFragment
import wifi.annotation.MonitorWifi
import wifi.network.NetworkType
import wifi.network.WifiDataItem

/**
 * The v1 Wi-Fi home: the current connection (tap: its details), the networks around with the
 * WifiListAdapter rows (first 5 and a more row; a loading row while Wi-Fi or location is off or
 * the scan runs), settings, and a banner. Refreshes on resume and on network changes, and checks
 * the internet (NetworkCheckTask) each time.
 */
class WiFiHomeFragment : BindingFragment<WifiFragmentWifiHomeBinding>() {
    private val viewModel by viewModels<WifiViewModel>()
    /**
     * Built once per fragment instance, so a recreated view reuses it along with its allList, and
     * refresh then skips the loading row.
     */
    private val adapter by lazy { WifiListAdapter(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wifiList.layoutManager = LinearLayoutManager(requireContext())
        binding.wifiList.adapter = adapter
        adapter.onLocationClick = { askLocation() }
        binding.header.setOnClickListener(ClickListener(requireContext(), this))
        binding.ivSetting.setOnClickListener(ViewClickListener(this))
        binding.scrollView.setOnScrollChangeListener(MultiTaskListener(this))
        binding.adContainer.post(TaskDispatcher(this))
        // Tied to the view lifecycle, so showList never runs against a destroyed binding.
        viewModel.wifiList.observe(viewLifecycleOwner) { showList(it) }
        WifiConnectionManager.getInstance().register(this)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WifiConnectionManager.getInstance().unregister(this)
    }

    @MonitorWifi
    fun onNetWorkStateChange(networkState: NetworkType) {
        // A change can arrive after the view is gone or the fragment has detached, when refresh's
        // requireContext and binding would throw. networkState is ignored because refresh reads
        // the network type again.
        if (view != null && context != null) {
            refresh()
        }
    }

    @Suppress("DEPRECATION")
    private fun refresh() {
        val context = requireContext()
        when (NetworkTypeUtil.getNetworkType(context)) {
            NetworkType.WIFI -> {
                binding.tvConnectStatus.setText(R.string.net_state008)
                // An empty SSID falls back to the literal WiFi.
                binding.tvConnectName.text = WifiScanUtils.getCurrentSsid(context).ifEmpty { "WiFi" }
            }
            NetworkType.CELLULAR -> {
                binding.tvConnectStatus.text = "已连接"
                binding.tvConnectName.text = "移动网络"
            }
            else -> {
                binding.tvConnectStatus.text = "未连接到网络"
                binding.tvConnectName.text = ""
            }
        }
        // A fresh check starts on every refresh. TaskDispatcher is written in full because the
        // imported one from app.clean.dispatch has the same name.
        NetworkCheckTask(app.junk.task.TaskDispatcher(context)).execute()
        // The loading row shows at once only when no rows are known yet; otherwise the old rows
        // stay until the scan result arrives.
        if (adapter.allList.isEmpty()) {
            showList(emptyList())
        }
        viewModel.scanWifi(context)
    }

    private fun showList(list: List<WifiDataItem>) {
        adapter.allList = list
        // Example: 8 networks, not expanded, give the first 5 plus a more row, 6 rows in all;
        // exactly 5 show as they are; none give a single loading row; with isExpanded set, all
        // rows show.
        adapter.wifiDataList = when {
            list.isEmpty() -> listOf(WifiDataItem(null, WifiListAdapter.TYPE_LOADING, "", 0))
            list.size > 5 && !adapter.isExpanded -> list.take(5) + WifiDataItem(null, WifiListAdapter.TYPE_MORE, "", 0)
            else -> list
        }
        adapter.notifyDataSetChanged()
    }

    /** Location off: its settings page; permission missing: the permission request. */
    @SuppressLint("CheckResult")
    private fun askLocation() {
        if (!viewModel.isLocationEnabled(requireContext())) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            // The result value is ignored, so refresh runs whether the permission was granted or
            // denied.
            RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { refresh() }
        }
    }

    companion object {
        /** The connection header: details of the current network (ClickListener 0). */
        @JvmStatic
        fun onViewClick(context: Context, fragment: WiFiHomeFragment, v: View?) {
            context.startActivity(Intent(context, WifiDetailActivity::class.java))
        }

        /** The settings icon (ViewClickListener 0). */
        @JvmStatic
        fun handleClick(fragment: WiFiHomeFragment, v: View?) {
            fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
        }

        /** The title bar fades in as the page scrolls under it (MultiTaskListener 3). */
        @JvmStatic
        fun onNestedScrollChanged(fragment: WiFiHomeFragment, v: NestedScrollView?, scrollX: Int, scrollY: Int,
                                  oldScrollX: Int, oldScrollY: Int) {
            // Height is 0 before the header is measured, and the floor of 1 keeps the division
            // below defined.
            val height = fragment.binding.header.height.coerceAtLeast(1)
            // Example: height 400 and scrollY 100 give 255*100/400 = 63; a scrollY of 400 or more
            // gives 255, and a negative one gives 0. mutate keeps the alpha change from reaching
            // drawables that share this one's state.
            fragment.binding.titleBar.background.mutate().alpha = (255 * scrollY.coerceIn(0, height) / height)
        }

        /** Loads the banner once the page is laid out (TaskDispatcher 0). */
        @JvmStatic
        fun runPosted(fragment: WiFiHomeFragment) {
            // The posted task can run after the fragment has detached, and the banner is then
            // skipped.
            if (fragment.context != null) {
                BannerLoader.loadBanner(fragment.binding.adContainer, R.string.ad_wifi_home)
            }
        }
    }
}
