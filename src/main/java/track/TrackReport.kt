package track

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.db.TrackEventMapper
import app.db.TrackEventStore
import cn.solroto.api.model.AppBatchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

/**
 * Reports what TrackCollect stored: TrackReportStart runs every [reportIntervalMillis] on [scope]
 * (the remote config's track_event.interval overrides it) and calls [reportFromDb].
 */
object TrackReport {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    var reportIntervalMillis: Long = 60_000L

    /** Ticks while the screen is off; every 60th reports anyway. */
    @JvmField
    var reportCounter: Int = 0

    private const val BATCH = 50

    /**
     * Sends the stored events in batches (POST /track/event/batch); a batch the server took is
     * deleted, a failed one stays for the next round. [tag] names the caller in the log.
     */
    suspend fun reportFromDb(tag: String) {
        while (true) {
            val records = TrackEventStore.INSTANCE.take(BATCH)
            if (records.isEmpty()) return
            val events = records.map { TrackEventMapper.toTrackEventParam(it) }
            val ok = TrackApiClient.INSTANCE.batchReport(events)
            if (!ok) return
            TrackEventStore.INSTANCE.deleteList(records)
            if (records.size < BATCH) return
            delay(1000L)
        }
    }

    /** Sends the list of installed user apps (PUT /track/app/batch) after the device registered. */
    suspend fun reportAppBatch(context: Context): Boolean {
        val pm = context.packageManager
        val apps = pm.getInstalledPackages(0)
            .filter { it.applicationInfo != null && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            .map {
                @Suppress("DEPRECATION")
                val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode.toInt() else it.versionCode
                AppBatchItem(it.applicationInfo!!.loadLabel(pm).toString(), it.packageName, it.versionName ?: "", code)
            }
        if (apps.isEmpty()) return true
        return TrackApiClient.INSTANCE.appBatch(apps)
    }
}
