/*
 * Holds the full Wi-Fi list and derives a shorter display list for the parent adapter. When there
 * are more items than defaultShowSize, a collapsed list shows only the first items plus a
 * WifiListDefaults row, and an expanded list shows every item plus a WifiListEmptyHolder row.
 * showAll flips the mode and rebuilds from the stored full list.
 */
package cn.solroto.wifi.v2.ui.scan

import android.net.wifi.ScanResult
import app.wifi.ui.WifiListDefaults
import app.wifi.ui.WifiListEmptyHolder
import app.wifi.ui.WifiListItemData
import binding.ListHost
import app.clean.config.BaseView
import app.base.JunkListHolder
import com.ixnovik.adapter.AppAdapter

class WifiListAdapterV2(
    pageInterface: ListHost,
    private val wifiListViewModel: WifiListViewModel,
    private val defaultShowSize: Int = 3
) : AppAdapter(pageInterface) {

  private val wifiList = ArrayList<WifiListItemData>()
  private val displayList = mutableListOf<Any>()
  private var isShowAll = false

  init {
    addItemBinder(WifiListItemData::class.java, WifiListItemBinder())
    addItemBinder(WifiListDefaults::class.java, WifiListItemMoreBinder())
    addItemBinder(WifiListEmptyHolder::class.java, WifiListItemCollapseBinder())
  }

  fun connect(
    scanResult: ScanResult
  ) {
    // pageInterface must also be a BaseView or this cast throws.
    wifiListViewModel.connect(context, scanResult, JunkListHolder.fragmentManager(pageInterface as BaseView))
  }

  fun setWifiList(list: List<WifiListItemData>) {
    val data = list.toMutableList()
    this.wifiList.clear()
    this.displayList.clear()
    this.wifiList.addAll(data)
    val size = data.size
    // With 5 items and defaultShowSize 3, collapsed mode shows 3 items plus WifiListDefaults (4
    // rows) and expanded mode shows 6 rows. With 3 or fewer items, no extra row is added.
    if (size > defaultShowSize) {
      if (isShowAll) {
        this.displayList.addAll(data)
        this.displayList.add(WifiListEmptyHolder.instance)
      } else {
        this.displayList.addAll(data.subList(0, defaultShowSize))
        this.displayList.add(WifiListDefaults.instance)
      }
    } else {
      this.displayList.addAll(data)
    }
    setList(displayList)
  }

  fun showAll(isShowAll: Boolean) {
    this.isShowAll = isShowAll
    // Passes a copy because setWifiList clears wifiList before it reads the data back.
    setWifiList(wifiList.toMutableList())
  }
}
