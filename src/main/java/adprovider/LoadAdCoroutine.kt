/*
 * Runs a session of up to two ads from a flow of states, counting shows in errorCount, errors in
 * maxRetry and closes in retryInterval on the shared AdSession. The combination of these counts
 * decides whether to show an ad now, hold it until the open one closes, start a 2-second wait, or
 * destroy the session.
 */
package adprovider

import animation.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LoadAdCoroutine(
    private val adFlow: Flow<AdSession.State>,
    private val proxy: AdSession
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until adFlow completes or the calling coroutine is cancelled.
        adFlow.collect(AdResultCollector(scope, proxy))
    }

    class AdResultCollector(private val scope: CoroutineScope, private val proxy: AdSession) :
        FlowCollector<AdSession.State> {
        override suspend fun emit(value: AdSession.State) {
            // Events that arrive after the scope is inactive are dropped before any counter
            // changes.
            if (!scope.isActive) return

            when (value) {
                is AdSession.State.ShowState -> {
                    proxy.errorCount++
                    proxy.loader.onSuccess(value.adInfo.adPositionId, value.adInfo)
                    // A second successful load cancels the 2-second timer that a close may have
                    // started.
                    if (proxy.errorCount >= 2) {
                        proxy.expireJob?.cancel()
                    }
                    if (proxy.errorCount == 1 || (proxy.errorCount >= 2 && proxy.retryInterval > 0)) {
                        LogUtil.logDebug("展示第一个广告，或第一个广告关闭后请求成功展示第二个广告")
                        value.adInfo.showIn(proxy.container)
                    } else if (proxy.errorCount >= 2 && proxy.retryInterval == 0) {
                        LogUtil.logDebug("第二个广告请求成功，等待第一个广告展示完成")
                        proxy.adInfo = value.adInfo
                    }
                }

                is AdSession.State.ErrorState -> {
                    proxy.maxRetry++
                    proxy.loader.onError(value.posId, value.code, value.msg)
                    // Destroys the session once both loads have failed, or once one load has
                    // failed after an ad has closed.
                    if (proxy.maxRetry >= 2 || proxy.retryInterval >= 1) {
                        LogUtil.logDebug("两个广告都请求失败或一个广告展示完成另一个广告请求失败")
                        AdSession.destroy(proxy)
                    }
                }

                is AdSession.State.CloseState -> {
                    proxy.retryInterval++
                    // 第一个，第二个广告都展示完成，或者一个展示完成另一个广告请求失败
                    if (proxy.retryInterval >= 2 || proxy.maxRetry >= 1) {
                        LogUtil.logDebug("两个广告都展示完成或一个广告展示完成另一个广告请求失败")
                        AdSession.destroy(proxy)
                    } else {    // 一个广告展示完成，展示或等待另一个广告
                        if (proxy.errorCount >= 2 && proxy.adInfo != null) {
                            LogUtil.logDebug("一个广告已展示完成开始展示另一个广告")
                            proxy.adInfo?.showIn(proxy.container)
                            proxy.adInfo = null
                        } else {
                            LogUtil.logDebug("一个广告已展示完成等待另一个广告请求结果")
                            // Launched in proxy.scope rather than the collector's scope; it
                            // cancels the pending load and requests a new one unless a second load
                            // cancels it first.
                            proxy.expireJob = proxy.scope.launch {
                                // 如果另一个广告请求阻塞，2s超时取消上个请求
                                delay(2000)
                                if (this.isActive) {
                                    proxy.loadJob?.cancel()
                                    LogUtil.logDebug("2秒等待结束，取消请求")
                                    proxy.loader.onRequest()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
