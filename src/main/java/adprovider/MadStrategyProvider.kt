/*
 * Runs ad requests per ad position on one main-dispatched scope, reusing a recent cached ad when
 * it can and otherwise building a platform adapter. go launches goKt and stores its job in jobs
 * under the position, so a later request for that position can wait for the earlier one. goKt
 * checks the global switch, records the request, joins any still-active earlier job, tries the
 * cache, then chooses an adapter by ad type, wires an AdInteractionCallback to it and calls show.
 * Each failure path in goKt reports through callback.onFailed with code "-1".
 */
package adprovider

import android.util.Log
import app.ad.handler.AdCallbackAdapter
import app.ad.handler.AdInteractionCallback
import app.ad.info.AdInfo
import app.ad.info.AdType
import app.ads.mediation.AdAdapterFactory
import app.config.ConfigManager
import app.header.TrackEvents
import app.header.TrackHelper
import app.network.WifiUtils
import animation.ActivityUtils
import animation.AppContext
import animation.LogUtil
import cn.ixrevex.wealth8.R
import cn.solroto.api.model.TrackEventParam
import cn.solroto.statistics.StatisticsManager
import cn.ixravan.mad.gromore.GMMediation
import com.solroto.adsdk.AdSdkInitializer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.coroutineContext
import java.util.concurrent.TimeUnit
import topon.ads.TopOnAdapter
import topon.ads.TopOnSdk

object MadStrategyProvider {

    //请求管理
    private val scope = WifiUtils.createScope(Dispatchers.Main)
    /**
     * Keeps the latest job for each position; a new go call overwrites the entry without
     * cancelling the old job.
     */
    val jobs = mutableMapOf<String, Job>()


    /**
     * Evaluated once; TopOn wins when both SDK class references resolve, and the result is an
     * empty string when neither does.
     */
    val adPlatform: String = run {
        val hasTopOn = runCatching { TopOnSdk::class }.getOrNull() != null
        val hasMplan = runCatching { GMMediation::class }.getOrNull() != null
        when {
            hasTopOn -> "topon"
            hasMplan -> "mplan"
            else -> ""
        }
    }


    /**
     * 广告请求(可预加载)
     */
    fun go(adPositionId: String, adType: AdType, callback: AdCallbackAdapter) {
        jobs[adPositionId] = scope.launch {
            goKt(adPositionId, adType, callback, needJoin = true)
        }
    }

    suspend fun goKt(adPositionId: String, adType: AdType, callback: AdCallbackAdapter, needJoin: Boolean) {
        // Stops only when the global switch is off and the SDK is not initialized; either one
        // being true lets the request go on.
        if (!ConfigManager.config.totalOpen && !AdSdkInitializer.initialized) {
            callback.onFailed("-1", "全局配置未开启")
            return
        }

        LogUtil.logDebug("广告请求开始/${adPositionId}")
        //广告动作统计
        StatisticsManager.instance.addRealTimeStatistic(adPositionId + "_request")
        //广告动作上报
        TrackHelper.INSTANCE.track(TrackEventParam.ad("request", adPositionId))
        //当前广告id请求未完成。此次请求需等待上一次请求完毕
        jobs[adPositionId]?.let {
            // The identity check stops a coroutine from joining its own stored job, which could
            // never finish.
            if (it.isActive && needJoin && it !== coroutineContext[Job]) {
                LogUtil.logDebug("等待上一次预加载请求执行完毕/${adPositionId}")
                // After the earlier request completes, the cache lookup below can pick up the ad
                // it loaded.
                it.join()
            }
        }

        //检查和读取用于填充的缓存
        if (needJoin) {
            // With needJoin false, this cache lookup is skipped and a fresh ad is always
            // requested.
            val adInfo = AdRegistry.cache[adPositionId]?.takeIf {
                // Example: an entry whose load started 29 minutes ago with loading true is reused;
                // at 31 minutes (over 1,800,000 ms) or with loading false, a new request is made.
                System.currentTimeMillis() - it.loadStartTime <= TimeUnit.MINUTES.toMillis(30L) && it.loading
            }
            if (adInfo != null) {
                LogUtil.logDebug("广告填充/${adPositionId}/从缓存填充/${adInfo.adType}/${adInfo.adPositionId}")
                TrackEvents.trackFill(adPositionId)
                // The cached entry is handed over without being removed from AdRegistry.cache
                // here.
                callback.onReady(adInfo)
                return
            }
        }

        LogUtil.logDebug("广告请求正式开始/${adPositionId}")
        val adInfo = AdInfo(adPositionId, adType, null, null, null, false, false, 0.0, 252).apply {
            union = adPlatform
        }
        try {
            // Native adapters fall back to the application context, while activity may stay null
            // and is passed that way to the other factories.
            val context = ActivityUtils.getForegroundActivity() ?: AppContext.getContext()
            val activity = ActivityUtils.getForegroundActivity()
            when (adType) {
                AdType.SPLASH -> {
                    adInfo.baseAd = AdAdapterFactory.createSplashAdapter(activity, adPlatform, adPositionId)
                }

                AdType.FEED -> {
                    // Feed ads get an adapter only with a foreground activity on TopOn; a
                    // constructor error becomes null and takes the adapter-not-found path.
                    adInfo.baseAd = if (activity != null && adPlatform == "topon") {
                        runCatching {
                            TopOnAdapter(activity, activity.getString(R.string.TOPON_APPID), adPositionId)
                        }.getOrNull()
                    } else {
                        null
                    }
                }

                AdType.INTERACTION -> {
                    adInfo.baseAd = AdAdapterFactory.createInterstitialAdapter(activity, adPlatform, adPositionId)
                }

                AdType.NATIVE -> {
                    adInfo.baseAd = AdAdapterFactory.createContextNativeAdapter(context, adPlatform, adPositionId)
                }

                AdType.REWARD_VIDEO -> {
                    adInfo.baseAd = AdAdapterFactory.createRewardVideoAdapter(activity, adPlatform, adPositionId)
                }

                AdType.NATIVE_TEMPLATE -> {
                    adInfo.baseAd = AdAdapterFactory.createNativeExpressAdapter(context, adPlatform, adPositionId)
                }

                else -> {
                    adInfo.baseAd = null
                }
            }
            // Reached for unlisted ad types, for a factory returning null, or for a feed request
            // that was not served.
            if (adInfo.baseAd == null) {
                callback.onFailed("-1", "未找到广告适配器")
                TrackEvents.trackRequestFail(adPositionId, "-1", "未找到广告适配器")
                LogUtil.logDebug("广告请求/${adPositionId}/联盟不可用/${adType}")
                return
            }

            adInfo.baseAd!!.apply {
                // The listener is attached before show so that show's results reach adInfo and the
                // caller's callback.
                listener = AdInteractionCallback(adInfo, callback)
                show()
            }
        } catch (e: Exception) {
            //异常报错
            callback.onFailed("-1", "未知错误")
            TrackEvents.trackRequestFail(adPositionId, "-1", "未知错误")
            Log.e("MadLog", "广告请求/${adPositionId}/请求失败/${adType}", e)
        }
    }

}
