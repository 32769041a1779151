package app.wifi.store

import com.tencent.mmkv.MMKV

/** Passwords of the networks the app has connected to: MMKV id "wifi", SSID -> password. */
object WifiStoreHolder {
    val wifiStore: MMKV by lazy { MMKV.mmkvWithID("wifi") }
}
