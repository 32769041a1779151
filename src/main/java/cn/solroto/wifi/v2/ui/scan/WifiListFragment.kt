/*
 * Shows a Wi-Fi scan screen with five mutually exclusive views, chosen by the view model's
 * wifiStatus. The scan results fill a RecyclerView through WifiListAdapterV2. Scans start with
 * true on view creation and on refresh, and with false on resume and on network changes. The
 * fragment registers with WifiConnectionManager in onViewCreated and unregisters in onDestroyView,
 * which keeps onNetWorkStateChange tied to the view's lifetime. Taps on the state views try to
 * enable Wi-Fi, or lead the user to location settings or the fine-location permission prompt.
 */
package cn.solroto.wifi.v2.ui.scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CommonUtilsKt
import app.clean.config.BaseView
import app.clean.dispatch.MultiTaskListener
import binding.ListHost
import app.junk.task.WifiConnectionManager
import app.network.RotateAnimator
import app.network.WifiUtil
import app.permission.RxPermissions
import cn.ixrevex.wealth8.R
import cn.solroto.wifi.databinding.WifiLayoutWifiListBinding
import com.bumptech.glide.Glide
import app.base.JunkListHolder
import com.solroto.base.vm.VMFragment
import wifi.annotation.MonitorWifi
import wifi.network.NetworkType

class WifiListFragment : VMFragment<WifiListViewModel, WifiLayoutWifiListBinding>(), ListHost, BaseView {
  /**
   * Built lazily on first use, normally when onViewCreated attaches it, so viewModel and arguments
   * are available by then.
   */
  private val wifiAdapter: WifiListAdapterV2 by lazy {
    // Falls back to 3 when there are no arguments or the key is missing.
    val defaultShowSize = arguments?.getInt("defaultShowSize", 3) ?: 3
    WifiListAdapterV2(this, viewModel, defaultShowSize)
  }
  var onExpandClick: (() -> Unit)? = null
  /**
   * Invoked on each refresh tap, before the forced rescan starts.
   */
  var onRefreshClick: (() -> Unit)? = null

  override fun initViewModel() {
    observe(viewModel.wifiStatus) {
      switchByWifiStatus(it)
    }
    observe(viewModel.wifiList) {
      wifiAdapter.setWifiList(it)
    }
    observe(viewModel.connectingWifi) {
      // Prefixes the SSID being connected with a fixed label meaning "connecting".
      binding.wifiConnecting.tvWifiSsid.text = "正在连接$it"
    }
  }

  private fun switchByWifiStatus(wifiStatus: WifiStatus) {
    when (wifiStatus) {
      WifiStatus.UN_OPEN -> {
        switchWifiStatusView(binding.wifiUnOpen.root)
      }
      WifiStatus.NO_PERMISSION -> {
        switchWifiStatusView(binding.wifiNoPermission.root)
      }
      WifiStatus.SCANNING -> {
        switchWifiStatusView(binding.wifiScan.root)
      }
      WifiStatus.DISPLAY -> {
        switchWifiStatusView(binding.wifiDisplay)
      }
      WifiStatus.CONNECTING -> {
        switchWifiStatusView(binding.wifiConnecting.root)
      }
    }
  }

  private fun switchWifiStatusView(
    wifiStatusView: View
  ) {
    // Exactly one view stays VISIBLE and the rest become GONE, so hidden states take no layout
    // space.
    listOf(
      binding.wifiUnOpen.root,
      binding.wifiNoPermission.root,
      binding.wifiScan.root,
      binding.wifiDisplay,
      binding.wifiConnecting.root
    ).forEach {
      it.visibility = if (it == wifiStatusView) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    WifiConnectionManager.getInstance().unregister(this)
  }

  @MonitorWifi
  fun onNetWorkStateChange(networkState: NetworkType) {
    // Network callbacks can arrive after the view is gone; without these checks, requireContext
    // would throw.
    if (this.view == null) return
    if (this.context == null) return

    viewModel.scanWifi(requireContext(), false)
  }

  override fun onResume() {
    super.onResume()

    viewModel.scanWifi(requireContext(), false)
  }

  @SuppressLint("CheckResult")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    RotateAnimator.getInstance().startRotation(binding.wifiConnecting.ivProgress03, 2000)

    Glide.with(this).asGif()
      .load(R.drawable.ic_wifi_big_new_animation)
      .into(binding.wifiScan.wifiAnimation)
    binding.wifiDisplay.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = wifiAdapter
    }

    CommonUtilsKt.onClick(binding.wifiUnOpen.root) {
      WifiUtil.wifiManager.setWifiEnabled(true)
    }
    CommonUtilsKt.onClick(binding.wifiNoPermission.root) {
      // hasLocationPermission actually checks whether location services are on. If they are off,
      // the location settings screen opens with a ScanWifiOnResult callback. If they are on but
      // fine location is not granted, the permission is requested. If both already hold, the tap
      // does nothing.
      if (!requireContext().hasLocationPermission()) {
        JunkListHolder.startForResult(
          this@WifiListFragment,
          Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
          ScanWifiOnResult(this) as (Intent?) -> Unit
        )
      } else if (ContextCompat.checkSelfPermission(
          requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
      ) {
        RxPermissions(this)
          .request(Manifest.permission.ACCESS_FINE_LOCATION)
          .subscribe(MultiTaskListener(this))
      }
    }

    CommonUtilsKt.onClick(binding.tvRefresh) {
      // The host callback runs first, then a forced scan.
      onRefreshClick?.invoke()

      viewModel.scanWifi(requireContext(), true)
    }

    // Paired with the unregister in onDestroyView so callbacks stop when the view is destroyed.
    WifiConnectionManager.getInstance().register(this)

    // onResume runs right after this, so a first display triggers this forced scan and then a
    // non-forced one.
    viewModel.scanWifi(requireContext(), true)
  }

  /** Whether the device's location services are switched on. */
  private fun Context.hasLocationPermission(): Boolean {
    // API 28 and newer ask LocationManager directly. Older versions read LOCATION_MODE, which
    // counts as off when the setting is absent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
      locationManager.isLocationEnabled
    } else {
      val locationMode = Settings.Secure.getInt(
        contentResolver, Settings.Secure.LOCATION_MODE,
        Settings.Secure.LOCATION_MODE_OFF
      )
      locationMode != Settings.Secure.LOCATION_MODE_OFF
    }
  }
}
