/*
 * Wraps callback-based ad SDK loading in suspend functions so callers can await ad display and
 * reward results in order. Each ad method suspends with suspendCancellableCoroutine and resumes
 * from an ad callback when the ad is released or fails. The reward flow can first check a
 * server-side daily limit. A loading view is shown before each ad is awaited and hidden after it
 * resumes.
 */
package solvirio

import app.header.TrackEvents

import app.util.showToastMessage

import com.solroto.adsdk.AdSdkInitializer
import com.spring.work3.net.CheckRewardLimitBean

import app.net.api
import app.net.launcherApiEnsureLogin

import app.ad.handler.AdCallbackAdapter

import app.ad.info.AdInfo
import app.ad.info.AdType

import adprovider.MadStrategyProvider

import app.loading.ActionLoadingView

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object SolviRioManager {

    suspend fun checkVideoLimit(isShowToast: Boolean): Boolean {
        val bean: CheckRewardLimitBean? = launcherApiEnsureLogin { api.checkRewardLimit() }
        // Either flag equal to 1 counts as limited. For example, video 0 and coin 1 gives true,
        // while a null response makes both comparisons false, so the result is false.
        val isLimit = bean?.reach_video_limit == 1 || bean?.reach_coin_limit == 1
        if (isLimit && isShowToast) {
            showToastMessage("今日已达到观看视频上限")
        }
        return isLimit
    }

    /**
     * 观看整视频
     */
    suspend fun watchFullVideo(
        activityLoading: ActionLoadingView,
        positionId: String
    ): Boolean {
        TrackEvents.trackDuration(1L)
        activityLoading.showActionLoading()
        // The result of loadVideoAd is ignored. The loading view stays up until an ad callback
        // resumes, and this method returns true on every path.
        loadVideoAd(positionId)
        activityLoading.hideActionLoading()
        return true
    }

    /**
     * Suspends until the SDK reports the ad was released or failed. Both paths resume with true,
     * so callers cannot tell the outcome from the returned value.
     */
    suspend fun loadVideoAd(adPositionId: String): Boolean = suspendCancellableCoroutine<Boolean> {
        AdSdkInitializer.loadInteractionAd(adPositionId, object : AdCallbackAdapter() {
            override fun onRelease(adInfo: AdInfo) {
                if (it.isActive) it.resume(true)
            }

            override fun onReady(adInfo: AdInfo) {
                adInfo.releaseBaseAd()
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                showToastMessage("视频加载出错，请稍后再试")
                it.resume(true)
            }
        })
    }

    suspend fun watchRewardVideo(
        activityLoading: ActionLoadingView,
        positionId: String,
        hasLimit: Boolean,
    ): Double {
        activityLoading.showActionLoading()
        // 检查视频限制
        if (hasLimit && checkVideoLimit(true)) {
            activityLoading.hideActionLoading()
            return 0.0
        }
        // Suspends until the callback resumes cont with a coin amount, so hideActionLoading runs
        // only after that resumption.
        val awardCoin = suspendCancellableCoroutine<Double> { cont ->
            MadStrategyProvider.go(positionId, AdType.REWARD_VIDEO, CleanJunkCallback(cont))
        }
        activityLoading.hideActionLoading()
        return awardCoin
    }

    /**
     * The interstitial's callback in WebJsBridge.openInsertScreen: shows the ad once it is ready and
     * resumes when it closes or fails to load.
     */
    class RewardAdCallback(private val cont: CancellableContinuation<Unit>) : AdCallbackAdapter() {

        override fun onReady(adInfo: AdInfo) {
            adInfo.releaseBaseAd()
        }

        override fun onRelease(adInfo: AdInfo) {
            super.onRelease(adInfo)
            // The isActive guard lets only the first of release or failure resume the
            // continuation, and skips resuming after cancellation.
            if (cont.isActive) cont.resume(Unit)
        }

        override fun onFailed(errorCode: String?, errorMessage: String?) {
            if (cont.isActive) cont.resume(Unit)
        }
    }
}
