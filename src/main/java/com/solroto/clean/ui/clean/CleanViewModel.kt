/*
 * Runs a junk scan and collects its results into per-type groups. readyScanningJunk first builds
 * five empty groups in a fixed order and attaches a size listener to the scanner. scanningJunk
 * then runs the memory, APK, uninstall and cache/ad scans at the same time on the IO dispatcher.
 * Each result is routed through dispatchScanningJunkResult into its matching group. Running totals
 * reach scanJunkListener and the final map reaches scanFinishListener, both on the main
 * dispatcher. readyScanningJunk must run first, because the set methods discard any result whose
 * group does not exist.
 */
package com.solroto.clean.ui.clean

import androidx.lifecycle.ViewModel
import app.clean.config.JunkScanCache
import app.common2.JunkScanner
import app.common2.CollectionUtils
import app.common2.LogUtils
import com.solroto.clean.model.JunkWrapper
import com.solroto.clean.model.ScanningResultType
import com.solroto.clean.ui.main.bean.JunkGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CleanViewModel : ViewModel() {
    /**
     * Sum of every size reported through onJunkSizeFound since the last reset in scanningJunk or
     * stopScanning.
     */
    internal var totalJunk = 0L
    /**
     * Added to by the ad, cache and uninstall results (each sub-garbage's filesCount) and by the
     * APK results (one per entry); reset together with totalJunk.
     */
    private var fileCount: Int = 0
    /**
     * A linked map, so iteration follows the insertion order in initScanningJunkModel: cache,
     * uninstall, ad, APK, memory. This same instance, not a copy, is handed to scanFinishListener.
     */
    internal val mJunkGroups = linkedMapOf<ScanningResultType, JunkGroup>()
    val mFileQueryUtils = JunkScanner()
    /**
     * Set by scanningJunk and cleared by the FINISH marker or stopScanning; while it is true,
     * readyScanningJunk and scanningJunk return at once.
     */
    var isScaning = false
    var task: Job?=null
    var scanJunkListener: (Long)->Unit={}
    var scanFinishListener: (LinkedHashMap<ScanningResultType, JunkGroup>)->Unit={}

    /**
     * Synchronized because the four async scan children call this from IO threads at the same
     * time, so group and fileCount updates are serialized.
     */
    @Synchronized
    fun dispatchScanningJunkResult(`object`: Any?) {
        // Arguments that are neither a JunkWrapper nor a String are ignored.
        if (`object` is JunkWrapper) {
            val wrapper = `object`
            when (wrapper.type) {
                ScanningResultType.UNINSTALL_JUNK -> setUninstallJunkResult(wrapper)
                ScanningResultType.APK_JUNK -> setApkJunkResult(wrapper)
                ScanningResultType.MEMORY_JUNK -> setMemoryJunkResult(wrapper)
                ScanningResultType.CACHE_JUNK -> setCacheJunkResult(wrapper)
                ScanningResultType.AD_JUNK -> setAdJunkResult(wrapper)
            }
        }

        if (`object` is String) {
            val flag = `object` as String?
            if ("FINISH" == flag) {
                // The memory group's over flag is set only here, because setMemoryJunkResult never
                // sets it.
                mJunkGroups[ScanningResultType.MEMORY_JUNK]?.apply {
                    isScanningOver = true
                }
                // The listener reads scanFinishListener when the coroutine runs, so replacing it
                // before then (as onCleared does) changes what gets called.
                GlobalScope.launch(Dispatchers.Main){
                    scanFinishListener(mJunkGroups)
                }
                isScaning = false
            }
        }
    }

    /**
     * 展示扫描的垃圾
     */
    private fun initScanningJunkModel() {
        // Building new groups drops the previous round's children and sizes, so each scan starts
        // from empty groups.
        mJunkGroups[ScanningResultType.CACHE_JUNK] =
            JunkGroup(ScanningResultType.CACHE_JUNK.title, ScanningResultType.CACHE_JUNK.type)
        mJunkGroups[ScanningResultType.UNINSTALL_JUNK] =
            JunkGroup(ScanningResultType.UNINSTALL_JUNK.title, ScanningResultType.UNINSTALL_JUNK.type)
        mJunkGroups[ScanningResultType.AD_JUNK] =
            JunkGroup(ScanningResultType.AD_JUNK.title, ScanningResultType.AD_JUNK.type)
        mJunkGroups[ScanningResultType.APK_JUNK] =
            JunkGroup(ScanningResultType.APK_JUNK.title, ScanningResultType.APK_JUNK.type)
        mJunkGroups[ScanningResultType.MEMORY_JUNK] =
            JunkGroup(ScanningResultType.MEMORY_JUNK.title, ScanningResultType.MEMORY_JUNK.type)
    }

    private fun initScanningListener() {
        // The listener is left in place during a scan, so the running totals keep flowing to the
        // current scan.
        if(isScaning){
            return
        }
        // Replaces any listener previously set on the scanner.
        mFileQueryUtils.listener = object : JunkScanner.FileQueryListener {
            override fun onJunkSizeFound(filesize: Long) {
                // Each report adds to the running total and posts it, e.g. reports of 100 then 250
                // post 100 and then 350.
                totalJunk += filesize
                GlobalScope.launch(Dispatchers.Main){
                    scanJunkListener(totalJunk)
                }
            }

            override fun onFilePath(filePath: String) {

            }
        }
    }

    /**
     * If the AD_JUNK group is missing because readyScanningJunk was not called, the whole result
     * is dropped.
     */
    private fun setAdJunkResult(wrapper: JunkWrapper) {
        val junkInfoList = wrapper.junkInfoList
        val junkGroup = mJunkGroups[ScanningResultType.AD_JUNK]
        if (junkGroup != null) {
            for (junkInfo in junkInfoList) {
                junkGroup.mChildren.add(junkInfo)
                junkGroup.mSize += junkInfo.totalSize
                val subJunks = junkInfo.subGarbages
                // Sub-garbages that are null or empty add nothing to fileCount.
                if (subJunks != null && subJunks.size > 0) {
                    for (subJunk in subJunks) {
                        fileCount += subJunk.filesCount
                    }
                }
            }
            junkGroup.isScanningOver = true
        }
    }

    private fun setApkJunkResult(wrapper: JunkWrapper) {
        val junkInfoList = wrapper.junkInfoList
        val junkGroup = mJunkGroups[ScanningResultType.APK_JUNK]
        if (junkGroup != null) {
            for (junkInfo in junkInfoList) {
                junkGroup.mChildren.add(junkInfo)
                junkGroup.mSize += junkInfo.totalSize
            }
            // APK entries count as one file each, so three entries add 3.
            fileCount += junkInfoList.size
            junkGroup.isScanningOver = true
        }
    }

    private fun setCacheJunkResult(wrapper: JunkWrapper) {
        val junkInfoList = wrapper.junkInfoList
        val junkGroup = mJunkGroups[ScanningResultType.CACHE_JUNK]
        if (junkGroup != null) {
            for (junkInfo in junkInfoList) {
                junkGroup.mChildren.add(junkInfo)
                junkGroup.mSize += junkInfo.totalSize
                val subJunks = junkInfo.subGarbages
                if (subJunks != null && subJunks.size > 0) {
                    for (subJunk in subJunks) {
                        fileCount += subJunk.filesCount
                    }
                }

            }
            junkGroup.isScanningOver = true
        }
    }

    /**
     * Unlike the other set methods, this adds nothing to fileCount and leaves isScanningOver to
     * the FINISH handler.
     */
    private fun setMemoryJunkResult(wrapper: JunkWrapper) {
        val junkInfoList = wrapper.junkInfoList
        val junkGroup = mJunkGroups[ScanningResultType.MEMORY_JUNK]
        if (junkGroup != null) {
            for (junkInfo in junkInfoList) {
                junkGroup.mChildren.add(junkInfo)
                junkGroup.mSize += junkInfo.totalSize
            }
        }
    }

    private fun setUninstallJunkResult(wrapper: JunkWrapper) {
        val junkInfoList = wrapper.junkInfoList
        val junkGroup = mJunkGroups[ScanningResultType.UNINSTALL_JUNK]
        if (junkGroup != null) {
            for (junkInfo in junkInfoList) {
                junkGroup.mChildren.add(junkInfo)
                junkGroup.mSize += junkInfo.totalSize
                val subJunks = junkInfo.subGarbages
                if (subJunks != null && subJunks.size > 0) {
                    for (subJunk in subJunks) {
                        fileCount += subJunk.filesCount
                    }
                }
            }
            junkGroup.isScanningOver = true
        }
    }

    /**
     * Must run before scanningJunk; while a scan is active it does nothing, so the groups and
     * listener in use stay intact.
     */
    fun readyScanningJunk(){
        if(isScaning){
            return
        }
        LogUtils.logInfo("readyScanningJunk()")
        initScanningJunkModel()
        initScanningListener()
    }
    fun scanningJunk() {
        if(isScaning){
            return
        }
        isScaning = true
        // Cancels a leftover job, for example one from a stopped scan whose finally block has not
        // run yet.
        task?.cancel()
        // The four scans run in parallel; "FINISH" is dispatched once all are done or one failed
        task= GlobalScope.launch(Dispatchers.IO){
            try { coroutineScope {
                // The counters are reset inside the coroutine, before any child starts adding to
                // them.
                fileCount = 0
                totalJunk = 0L
                // Each child reads one scanner property, which does the blocking work on the IO
                // dispatcher.
                val memoryJob = async {
                    val memoryList = mFileQueryUtils.memoryJunk
                    // Skips dispatching when the scan was cancelled while the property was being
                    // read.
                    ensureActive()
                    dispatchScanningJunkResult(
                        JunkWrapper(
                            ScanningResultType.MEMORY_JUNK,
                            memoryList
                        )
                    )
                }
                val apkJob = async {
                    val apkList = mFileQueryUtils.apkJunk
                    // When the first read is empty, the property is read again and its items are
                    // appended to the same list.
                    if (CollectionUtils.isEmpty(apkList)) {
                        val downloadCacheFiles = mFileQueryUtils.apkJunk
                        apkList.addAll(downloadCacheFiles)
                    }
                    ensureActive()
                    dispatchScanningJunkResult(JunkWrapper(ScanningResultType.APK_JUNK, apkList))

                }
                val uninstallJob = async {
                    val uninstallList = mFileQueryUtils.uninstallJunk
                    ensureActive()
                    dispatchScanningJunkResult(
                        JunkWrapper(
                            ScanningResultType.UNINSTALL_JUNK,
                            uninstallList
                        )
                    )
                }
                val cacheadJob = async {
                    val junkMap = mFileQueryUtils.junkMap
                    // When the map is empty, neither the cache group nor the ad group gets a
                    // result, so their over flags stay false.
                    if (!CollectionUtils.isEmpty(junkMap)) {
                        val junkCache = junkMap[ScanningResultType.AD_JUNK]
                        val junkAd = junkMap[ScanningResultType.CACHE_JUNK]
                        ensureActive()
                        // The cache result is dispatched before the ad result.
                        dispatchScanningJunkResult(
                            JunkWrapper(
                                ScanningResultType.CACHE_JUNK,
                                junkAd
                            )
                        )
                        dispatchScanningJunkResult(
                            JunkWrapper(
                                ScanningResultType.AD_JUNK,
                                junkCache
                            )
                        )
                    }
                }
                // Inside coroutineScope, a failure in any child cancels the others and is rethrown
                // here, then caught below.
                memoryJob.await()
                apkJob.await()
                uninstallJob.await()
                cacheadJob.await()
            } }catch (e: Exception){
                e.printStackTrace()
            }finally {
                // This also runs after cancellation, and the listener is launched in a fresh
                // coroutine, so the finish callback still fires after stopScanning, unless a newer
                // scan has already replaced this job.
                if (isActive || task === coroutineContext[Job]) {
                    dispatchScanningJunkResult("FINISH")
                }
            }
        }
    }

    /**
     * Clearing isScaning here lets a new scan start at once, even while the cancelled job is still
     * finishing.
     */
    fun stopScanning() {
        fileCount = 0
        totalJunk = 0L
        isScaning = false
        // Also zeroes the shared scan count kept by JunkScanCache.
        JunkScanCache.getInstance().scanCount=0
        task?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the running scan when the ViewModel is cleared.
        task?.cancel()
        // Both listeners become no-ops, so main-thread callbacks that are already queued invoke
        // nothing belonging to the cleared owner.
        scanJunkListener = {}
        scanFinishListener = {}
    }
}
