/*
 * A RecyclerView adapter that renders a Wi-Fi list in which each item's type picks one of three
 * sub-layouts inside a single inflated row: a placeholder, a "more" row or a network row. The
 * placeholder row either asks the user to turn on Wi-Fi, asks them to turn on location, or shows a
 * spinner. The rows shown come from wifiDataList, and tapping the more row replaces that list with
 * allList and sets isExpanded. Network rows compare each scan result's SSID with the SSID of the
 * current connection to pick the icon, subtitle and button. Clicks go to the view model, to a
 * method channel call, or to onLocationClick, and each is logged through StatisticsManager.
 */
package cn.solroto.wifi.presenter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.network.AppContext
import app.network.WifiUtil
import wifi.network.WifiDataItem
import cn.ixrevex.wealth8.R
import cn.solroto.statistics.StatisticsManager
import cn.solroto.wifi.databinding.ItemWifiNewBinding
import com.solroto.methodchannel.MethodChannel
import java.text.DecimalFormat
import java.util.regex.Pattern

class WifiListAdapter(val viewModel: WifiViewModel) :
    RecyclerView.Adapter<WifiListAdapter.WifiListViewHolder>() {

    /**
     * These static handlers take the adapter as an argument and do the same work as the click
     * listeners set inline in onBindViewHolder.
     */
    companion object {
        /**
         * These values are matched against WifiDataItem.type, and any value other than
         * TYPE_LOADING or TYPE_MORE is drawn as a network row.
         */
        const val TYPE_WIFI = 0
        const val TYPE_LOADING = 1
        const val TYPE_MORE = 2

        /**
         * There are five signal icons, indexed by levelNum, so only levels 0 to 4 select one (see
         * the range check in onBindViewHolder).
         */
        private val normalArray = arrayOf(
            R.drawable.icon_wifi_normal00,
            R.drawable.icon_wifi_normal01,
            R.drawable.icon_wifi_normal02,
            R.drawable.icon_wifi_normal03,
            R.drawable.icon_wifi_normal04,
        )

        /**
         * The locked icons are used for secured networks and also for the currently connected
         * network, whatever its encryption.
         */
        private val lockedArray = arrayOf(
            R.drawable.icon_wifi_locked00,
            R.drawable.icon_wifi_locked01,
            R.drawable.icon_wifi_locked02,
            R.drawable.icon_wifi_locked03,
            R.drawable.icon_wifi_locked04,
        )

        /** "Open" on the loading row while Wi-Fi is off (WifiItemClickListener 0). */
        @JvmStatic
        fun onOpenWifiClick(adapter: WifiListAdapter, view: View?) {
            WifiUtil.wifiManager.isWifiEnabled = true
            // A full rebind makes the loading row read the Wi-Fi state again and pick its prompt
            // or spinner.
            adapter.notifyDataSetChanged()
            StatisticsManager.onEvent("open_now_click")
        }

        /** The more row: the whole list is shown (WifiItemClickListener 1). */
        @JvmStatic
        fun onMoreClick(adapter: WifiListAdapter, view: View?) {
            // The list is swapped before notifying so that the rebind sees the full list, which no
            // longer contains the more row unless allList does.
            adapter.wifiDataList = adapter.allList
            adapter.notifyDataSetChanged()
            adapter.isExpanded = true
            StatisticsManager.onEvent("show_more_click")
        }

        /** "Open" on the loading row while location is off (ViewClickListener 1). */
        @JvmStatic
        fun onEnableLocationClick(adapter: WifiListAdapter, view: View?) {
            adapter.onLocationClick()
            StatisticsManager.onEvent("open_now_click")
        }
    }

    /**
     * Only the more-row handlers write this flag, and only ever to true, so nothing in the adapter
     * sets it back.
     */
    var isExpanded = false
    /**
     * Assigning this or wifiDataList does not notify the RecyclerView, so the caller must call a
     * notify method afterwards.
     */
    var allList: List<WifiDataItem> = listOf()


    var wifiDataList:List<WifiDataItem> = listOf()

    /**
     * This is a no-op until the owner assigns it, so the location prompt does nothing until then.
     */
    var onLocationClick: () -> Unit = {}

    override fun getItemCount(): Int = wifiDataList.size

    /**
     * Holders are reused across row types, so each branch sets the visibility of all three
     * sub-layouts and of any views it depends on.
     */
    override fun onBindViewHolder(holder: WifiListViewHolder, position: Int) {
        val data = wifiDataList[position]
        if (data.type == TYPE_LOADING) {
            holder.binding.wifiLayout.isVisible = false
            holder.binding.loadingLayout.isVisible = true
            holder.binding.moreLayout.isVisible = false

            val locationPermissionEnabled =
                viewModel.isLocationPermissionEnabled(holder.itemView.context)
            // open is true only when both the permission is granted and location is enabled, so
            // the check below depends only on open.
            val open = locationPermissionEnabled && viewModel.isLocationEnabled(holder.itemView.context)
            val wifiEnabled = WifiUtil.wifiManager.isWifiEnabled

            // Wi-Fi being off takes priority: the location prompt appears only once Wi-Fi is on.
            if (!wifiEnabled) {
                holder.binding.openWifiLogo.isVisible = true
                holder.binding.openWifiText.isVisible = true
                holder.binding.openBtn.isVisible = true
                holder.binding.loading.isVisible = false

                holder.binding.openWifiText.setText(R.string.open_wifi)
                holder.binding.openBtn.setOnClickListener {
                    WifiUtil.wifiManager.isWifiEnabled = true
                    notifyDataSetChanged()

                    StatisticsManager.onEvent("open_now_click")
                }
            } else if (!locationPermissionEnabled || !open) {
                holder.binding.openWifiLogo.isVisible = true
                holder.binding.openWifiText.isVisible = true
                holder.binding.openBtn.isVisible = true
                holder.binding.loading.isVisible = false
                holder.binding.openWifiText.setText(R.string.open_location)

                holder.binding.openBtn.setOnClickListener {
                    onLocationClick()
                    StatisticsManager.onEvent("open_now_click")
                }
            } else {
                holder.binding.openWifiLogo.isVisible = false
                holder.binding.openWifiText.isVisible = false
                holder.binding.openBtn.isVisible = false
                // The spinner shows only when Wi-Fi, location permission and location are all on.
                holder.binding.loading.isVisible = true
            }
        } else if (data.type == TYPE_MORE) {
            holder.binding.wifiLayout.isVisible = false
            holder.binding.loadingLayout.isVisible = false
            holder.binding.moreLayout.isVisible = true

            holder.binding.moreLayout.setOnClickListener {
                wifiDataList = allList
                notifyDataSetChanged()
                isExpanded = true

                StatisticsManager.onEvent("show_more_click")
            }
        } else {
            holder.binding.wifiLayout.isVisible = true
            holder.binding.loadingLayout.isVisible = false
            holder.binding.moreLayout.isVisible = false

            val wifiItem = wifiDataList[position]
            var df = DecimalFormat("0.00")
            val WifiDeviceName = Pattern.compile("[^A-Z0-9]")
            val context = AppContext.context
            var connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var activeNetInfo = connectivityManager?.activeNetworkInfo
            // The wifi manager is only consulted while a network is connected
            val manager = if (activeNetInfo != null && activeNetInfo.isConnected) {
                context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager?
            } else {
                null
            }
            var connectWifi = manager?.connectionInfo

            // The result is the SSID of the live connection, or an empty string whenever any step
            // in the chain is missing.
            val currentSSid =
                if (connectivityManager != null && activeNetInfo != null && activeNetInfo.isConnected && manager != null && connectWifi != null && !TextUtils.isEmpty(
                        connectWifi.ssid
                    )
                ) {
                    connectWifi.ssid
                } else {
                    ""
                }

            // The connected SSID is reported wrapped in quotes
            val ssid = (currentSSid ?: "").replace("\"", "")

            // A row without a scan result stops here, after the layout toggles, so its title, icon
            // and listeners are not set by this bind.
            val scanResult = wifiItem.scanResult ?: return
            val level = wifiItem.levelNum
            holder.binding.title.text = scanResult.SSID
            val hasNetwork = WifiUtil.hasSavedNetwork(scanResult.SSID)
            // Only the literal encryptType "NONE" counts as an open network.
            val hasPwd = wifiItem.encryptType != "NONE"
            // The subtitle reads "Connected" for the current network, and "Can connect directly"
            // for a secured network that has a saved configuration.
            holder.binding.subtitle.isVisible = ssid == scanResult.SSID || (hasPwd && hasNetwork)
            holder.binding.subtitle.text = if (ssid == scanResult.SSID) {
                "已连接"
            } else {
                "可直接连接"
            }
            // A level outside 0..4 skips this block, so the icon and button keep whatever a
            // previous binding of this holder set. For example, an open network at level 3 that is
            // not connected gets normalArray[3] and the free-connect button.
            if (level > -1 && level < 5) {
                // The current network always gets a locked icon and a white security-check button
                // that calls "startSoftwareCheck" over MethodChannel.
                if (ssid == scanResult.SSID) {
                    holder.binding.connectBtn.isVisible = true
                    holder.binding.icon.setImageResource(lockedArray[level])
                    holder.binding.connectBtn.setText(R.string.secure_check)
                    holder.binding.connectBtn.setTextColor(Color.WHITE)
                    holder.binding.connectBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_small,
                        0,
                        0,
                        0
                    )
                    holder.binding.connectBtn.setBackgroundResource(R.drawable.shape_blue_btn_14)

                    holder.binding.connectBtn.setOnClickListener {
                       MethodChannel.invokeMethod("startSoftwareCheck")

                        StatisticsManager.onEvent("Safety_detection_click")
                    }

                    // The drawable tint matches the white text on the blue background.
                    TextViewCompat.setCompoundDrawableTintList(
                        holder.binding.connectBtn,
                        ColorStateList.valueOf(Color.WHITE)
                    )
                } else if (!hasPwd){
                    holder.binding.connectBtn.isVisible = true
                    holder.binding.icon.setImageResource(normalArray[level])
                    holder.binding.connectBtn.setText(R.string.free_connect)
                    holder.binding.connectBtn.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.main_color
                        )
                    )
                    holder.binding.connectBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_free_small,
                        0,
                        0,
                        0
                    )
                    holder.binding.connectBtn.setBackgroundResource(R.drawable.shape_light_blue_btn_14)

                    holder.binding.connectBtn.setOnClickListener {
                        viewModel.connect(holder.binding.root.context, wifiItem)
                        StatisticsManager.onEvent("Free_connection_click")
                    }

                    TextViewCompat.setCompoundDrawableTintList(holder.binding.connectBtn, ColorStateList.valueOf(ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.main_color
                    )))
                } else {
                    // A secured network that is not connected shows no button, so the only way to
                    // connect is by tapping the row.
                    holder.binding.connectBtn.isVisible = false
                    holder.binding.icon.setImageResource(lockedArray[level])
                }
            }

            // Tapping the row tries to connect to any network, but the free-connection event is
            // logged only for open networks.
            holder.binding.root.setOnClickListener {
                viewModel.connect(holder.binding.root.context, wifiItem)
                if (!hasPwd) {
                    StatisticsManager.onEvent("Free_connection_click")
                }
            }

            // The more icon on a network row opens its details, which is separate from the more
            // row that expands the list.
            holder.binding.more.setOnClickListener {
                viewModel.openDetailInfo(holder.binding.root.context, wifiItem)

                StatisticsManager.onEvent("Network_details_click")
            }
        }
    }

    class WifiListViewHolder(
        val binding: ItemWifiNewBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * viewType is ignored, so every row inflates the same layout and onBindViewHolder switches
     * sub-layouts by visibility.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiListViewHolder {
        val binding =
            ItemWifiNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WifiListViewHolder(binding, binding.root)
    }
}
