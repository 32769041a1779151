/*
 * Requests splash ads for two ids of one session and turns ad callbacks into session states sent
 * on a producer channel. Both requests are issued first, then the flow suspends until the channel
 * closes, while listener callbacks launch coroutines in the producer scope to send ready, failure
 * and close states.
 */
package adprovider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import app.ad.handler.AdCallbackAdapter
import app.ad.info.AdInfo
import app.ad.info.AdType

class TwoSplashLoadFlow(private val session: AdSession) {

    suspend operator fun invoke(scope: ProducerScope<AdSession.State>) {

        // The comparison is by value, so if posId equals slotId both passes wait 200 ms.
        listOf(session.posId, session.slotId).forEach {

            // The second slot is requested a little after the first one
            if (it == session.slotId) delay(200)

            // Each id gets its own listener, so an error state names the id that failed.
            val adResultCallBack = SplashAdListener(scope, it, session)
            MadStrategyProvider.goKt(it, AdType.SPLASH, adResultCallBack, true)
        }

        scope.awaitClose()
    }


    private class SplashAdListener(
        private val scope: ProducerScope<AdSession.State>,
        private val posId: String,
        private val session: AdSession
    ) : AdCallbackAdapter() {
        override fun onReady(adInfo: AdInfo) {
            // Sending may suspend, so the non-suspending callback launches a coroutine to deliver
            // the state.
            scope.launch {
                scope.send(AdSession.State.ShowState(adInfo))
            }

        }

        override fun onFailed(errorCode: String, errorMsg: String) {
            scope.launch {
                scope.send(AdSession.State.ErrorState(posId, errorCode, errorMsg))
            }
        }

        override fun onShown(adInfo: AdInfo) {

            session.loader.let { }

        }

        fun onClicked(adInfo: AdInfo) {

            session.loader.let { }

        }

        /**
         * A released ad is reported downstream as a close state carrying the same ad info.
         */
        override fun onRelease(adInfo: AdInfo) {
            session.loader.let { }
            scope.launch {
                scope.send(AdSession.State.CloseState(adInfo))
            }
        }
    }
}
