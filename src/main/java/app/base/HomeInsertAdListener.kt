package app.base

import app.ad.handler.AdCallbackAdapter
import app.ad.info.AdInfo
import com.tencent.mmkv.MMKV

/**
 * The home interaction ad's callback: shows the ad when ready, counts today's shows in the store
 * getTodayShowCount reads, and asks for the next one when it closes or fails.
 */
class HomeInsertAdListener : AdCallbackAdapter() {

    override fun onReady(info: AdInfo) {
        info.releaseBaseAd()
    }

    override fun onFilled(info: AdInfo) {
        val store = MMKV.mmkvWithID("AppInteractionAdManager")
        store.encode("showCount", AppInteractionAdManager.getTodayShowCount() + 1)
        store.encode("lastShowTime", System.currentTimeMillis())
    }

    override fun onRelease(info: AdInfo) {
        super.onRelease(info)
        AppInteractionAdManager.checkNext()
    }

    override fun onFailed(str: String?, str2: String?) {
        AppInteractionAdManager.checkNext()
    }
}
