/*
 * Schedules a home-screen interstitial ad from the remote config. start waits first_show seconds,
 * then calls checkAndShow. checkAndShow loads the ad only when the app is in the foreground and no
 * ad-SDK activity is on top. Otherwise it calls checkNext, which retries after show_interval
 * seconds until today's count reaches show_limit. All coroutines run on the shared Main-dispatcher
 * scope, and the daily count lives in the MMKV store.
 */
package app.base

import animation.ActivityUtils
import animation.DateUtil
import app.config.ConfigManager
import app.core2.ActivityLifecycleTracker
import cn.ixrevex.wealth8.R
import com.solroto.adsdk.AdSdkInitializer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppInteractionAdManager {

    @JvmField val scope = CoroutineScope(Dispatchers.Main)
    private val store = MMKV.mmkvWithID("AppInteractionAdManager")

    @JvmField var job: Job? = null


    fun checkAndShow(target: AppInteractionAdManager) {

        // A missing tracker throws, and the catch treats that as foreground, so the ad load still
        // goes ahead.
        val isBackground = try {
            val tracker = ActivityLifecycleTracker.instance
                ?: throw IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get")
            !tracker.foreground
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (isBackground) {
            target.checkNext()
            return
        }

        target.run {
            // Do not show over an activity that belongs to an ad SDK
            val activity = ActivityUtils.getForegroundActivity()
            // Each entry is matched as a substring of the foreground activity's class name; a null
            // activity matches none.
            val haveAd = listOf(
                "com.qihoo.loader.a",
                "com.baidu.mobads",
                "com.bytedance.sdk",
                "com.kwad.sdk",
                "com.qq.e.ads",
                "com.ss.android",
            ).any {
                activity?.javaClass?.name?.contains(it) == true
            }

            if (haveAd) {
                target.checkNext()
                return@run
            }
            val app = BaseApplication.instance
            val id = app.getString(R.string.ad_home_insert)
            AdSdkInitializer.loadInteractionAd(id, HomeInsertAdListener())
        }
    }

    fun checkNext() {
        val bean = ConfigManager.config.home_insert_ad
        // A zero or negative interval turns retries off entirely.
        if (bean.show_interval <= 0) return
        // For example, with show_limit 3 and a count of 3 today, nothing more is scheduled.
        if (bean.show_limit <= getTodayShowCount()) {
            return
        }
        scope.launch {
            // The interval is in seconds, so 30 becomes a 30000 ms delay before the next attempt.
            delay(bean.show_interval * 1000L)
            checkAndShow(this@AppInteractionAdManager)
        }
    }

    fun getTodayShowCount(): Int {
        val ct = System.currentTimeMillis()
        val lt = store.decodeLong("lastShowTime")
        // If the stored time is from an earlier day, the count is reset to 0 and that reset is
        // saved.
        if (DateUtil.isSameDay(ct, lt)) {
            return store.decodeInt("showCount")
        }
        store.encode("showCount", 0)
        return 0
    }

    fun start() {
        scope.launch {
            val bean = ConfigManager.config.home_insert_ad
            // first_show is in seconds, like show_interval.
            delay(bean.first_show * 1000L)
            checkAndShow(this@AppInteractionAdManager)
        }
    }

}
