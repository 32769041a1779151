/*
 * Waits 30 seconds and, if the given scope is still active, cancels the session's expire and load
 * jobs and then destroys the session.
 */
package adprovider

import animation.LogUtil
import kotlinx.coroutines.delay
import app.network.WifiUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 双开屏【加载】广告到达最长时间，销毁任务
 */
class TwoSplashLoadAction(val proxy: AdSession) {

    suspend fun invoke(scope: CoroutineScope) {
        delay(30000L)
        if (WifiUtils.isScopeActive(scope)) {
            proxy.expireJob?.cancel(null)
            proxy.loadJob?.cancel(null)
            LogUtil.logDebug("双开屏超时")
            AdSession.destroy(proxy)
        }
    }
}
