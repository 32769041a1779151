package solvirio

import app.ad.handler.AdCallbackAdapter
import app.ad.info.AdInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The reward video's callback in [SolviRioManager.watchRewardVideo]: shows the ad once it is
 * ready, and when it closes resumes with the ad's ecpm if the video earned its reward (0.0
 * otherwise); a failed load resumes with -1.0.
 */
class CleanJunkCallback(private val cont: CancellableContinuation<Double>) : AdCallbackAdapter() {

    override fun onReady(info: AdInfo) {
        info.releaseBaseAd()
    }

    override fun onRelease(info: AdInfo) {
        super.onRelease(info)
        if (cont.isActive) cont.resume(if (info.rewarded) info.ecpm else 0.0)
    }

    override fun onFailed(str: String?, str2: String?) {
        if (cont.isActive) cont.resume(-1.0)
    }
}
