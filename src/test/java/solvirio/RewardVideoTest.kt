/*
 * Runs reward videos with the ad SDK initialised for test and checks the value each one resolves
 * to. One test goes through SolviRioManager.watchRewardVideo and closes the ad's dialog. The other
 * feeds AdInteractionCallback event sequences by hand and reads what CleanJunkCallback resumes the
 * waiting coroutine with.
 */
package solvirio

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ad.handler.AdInteractionCallback
import app.ad.info.AdInfo
import app.ad.info.AdType
import app.ads.AdError2
import app.loading.ActionLoadingView
import cn.ixrevex.wealth8.AppProcessRunner
import cn.solroto.statistics.StatisticsManager
import com.solroto.adsdk.AdSdkInitializer
import foreground.ForegroundTracker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A5: a reward video from the app's reward path grants the ad's ecpm when it closes, and only after the reward. */
@RunWith(AppProcessRunner::class)
class RewardVideoTest {
    /**
     * A loading view that does nothing, since watchRewardVideo needs one.
     */
    private val loading = object : ActionLoadingView {
        override fun showActionLoading() {}
        override fun hideActionLoading() {}
    }

    /**
     * Before each test, resets the static foreground tracker, points statistics at the
     * application, starts the ad SDK, then builds a resumed activity.
     */
    @Before
    fun setUp() {
        ForegroundTracker.instance = null
        val app = ApplicationProvider.getApplicationContext<Application>()
        StatisticsManager.context = app
        AdSdkInitializer.init(app, "test")
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rewardVideoGrantsItsEcpmWhenClosed() {
        var result: Double? = null
        // MainScope runs on the main looper, so the launched coroutine only advances when idle()
        // drains it.
        MainScope().launch { result = SolviRioManager.watchRewardVideo(loading, "slot_reward", false) }
        idle()
        // The ad shows as a dialog; while it is open the coroutine is still suspended, so result
        // is null.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(result)
        // Dismissing the dialog closes the video, and the close resumes watchRewardVideo with 1.0.
        dialog.dismiss()
        idle()
        assertEquals(1.0, result!!, 0.0)
    }

    /**
     * Builds a reward-video AdInfo, lets events drive its callback, and after one idle returns
     * what the coroutine was resumed with, or null if it never resumed.
     */
    private fun watch(events: (AdInteractionCallback) -> Unit): Double? {
        var result: Double? = null
        val info = AdInfo("slot_reward", AdType.REWARD_VIDEO, null, null, null, false, false, 0.0, 252)
        MainScope().launch {
            result = suspendCancellableCoroutine { cont -> events(AdInteractionCallback(info, CleanJunkCallback(cont))) }
        }
        idle()
        return result
    }

    @Test
    fun rewardOnlyOnACompletedVideo() {
        // A value then a close with no impression resolves to 0.0; with onAdImpression between
        // them the close pays the 2.0 value; a failure resolves to -1.0 at once.
        assertEquals(0.0, watch { it.onAdValue(2.0); it.onAdClose() }!!, 0.0)
        assertEquals(2.0, watch { it.onAdValue(2.0); it.onAdImpression(); it.onAdClose() }!!, 0.0)
        assertEquals(-1.0, watch { it.onAdFailed(AdError2(-1, "no fill")) }!!, 0.0)
    }
}
