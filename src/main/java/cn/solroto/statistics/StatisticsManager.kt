package cn.solroto.statistics

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's statistics front: every event goes to Umeng (MobclickAgent). context, umengKey and
 * channel are set by BaseApplication.onCreate before any event.
 */
class StatisticsManager {

    /** Real-time statistics (ad requests): counted like any other event. */
    fun addRealTimeStatistic(name: String) {
        onEvent(name)
    }

    companion object {
        lateinit var context: Context
        lateinit var umengKey: String
        lateinit var channel: String

        @JvmStatic
        val instance: StatisticsManager by lazy { StatisticsManager() }

        private val eventStarts = HashMap<String, Long>()

        @JvmStatic
        fun onEvent(name: String) {
            MobclickAgent.onEvent(context, name)
        }

        @JvmStatic
        fun onEvent(name: String, key: String, value: String) {
            onEventWithParams(name, hashMapOf<String, Any>(key to value))
        }

        @JvmStatic
        fun onEventWithParams(name: String, params: Map<String, Any>) {
            MobclickAgent.onEventObject(context, name, params)
        }

        @JvmStatic
        fun trackEvent(name: String) = onEvent(name)

        @JvmStatic
        fun trackDuration(name: String, key: String, value: String) = onEvent(name, key, value)

        @JvmStatic
        fun onViewEvent(name: String) = onEvent(name)

        @JvmStatic
        fun onViewResume(page: String) = MobclickAgent.onPageStart(page)

        @JvmStatic
        fun onViewPause(page: String) = MobclickAgent.onPageEnd(page)

        /** Starts timing [name]; onEventEnd sends the time passed as its "duration". */
        @JvmStatic
        fun onEventStart(name: String) {
            synchronized(eventStarts) { eventStarts[name] = System.currentTimeMillis() }
        }

        @JvmStatic
        fun onEventEnd(name: String) {
            val start = synchronized(eventStarts) { eventStarts.remove(name) } ?: return
            onEvent(name, "duration", (System.currentTimeMillis() - start).toString())
        }

        /** The device id Umeng gives (its OAID). */
        suspend fun fetchDeviceId(): String = suspendCancellableCoroutine { cont ->
            UMConfigure.getOaid(context) { id -> if (cont.isActive) cont.resume(id ?: "") }
        }
    }
}
