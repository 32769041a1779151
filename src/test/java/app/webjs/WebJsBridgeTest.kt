/*
 * Calls WebJsBridge's methods as a page would and records what each passes back through the
 * CompletionHandler. A value is recorded as given, and a call to complete() with no value is
 * recorded as "done". setUp sets the statistics context and runs the ad SDK's init before building
 * the bridge on a created FragmentActivity. idleUntil drives the main looper so asynchronous work
 * can reach the handler before the assertions run.
 */
package app.webjs

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.loading.ActionLoadingView
import cn.ixrevex.wealth8.AppProcessRunner
import cn.solroto.statistics.StatisticsManager
import com.solroto.adsdk.AdSdkInitializer
import foreground.ForegroundTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wendu.dsbridge.CompletionHandler

/** R5/R6/R7: the wheel and scratch pages' bridge answers the page's calls. */
@RunWith(AppProcessRunner::class)
class WebJsBridgeTest {
    private val answers = mutableListOf<String?>()
    private val handler = object : CompletionHandler<String> {
        override fun complete(retValue: String?) {
            answers.add(retValue)
        }

        override fun complete() {
            answers.add("done")
        }

        override fun setProgressData(value: String?) {}
    }
    private val loading = object : ActionLoadingView {
        override fun showActionLoading() {}
        override fun hideActionLoading() {}
    }
    private lateinit var bridge: WebJsBridge

    @Before
    fun setUp() {
        ForegroundTracker.instance = null
        val app = ApplicationProvider.getApplicationContext<Application>()
        StatisticsManager.context = app
        AdSdkInitializer.init(app, "test")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        bridge = WebJsBridge(activity, loading, 1)
    }

    /**
     * Each pass runs the main looper's queued tasks, then sleeps 10 ms so other threads can post
     * more. It stops when done() holds or after 10 s, without failing, so a timeout shows up as a
     * failed assertion afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun insertScreenAnswersThePageWhenTheAdCloses() {
        bridge.openInsertScreen("{}", handler)
        // The insert screen shows a dialog. Until it closes, the page has no answer.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(answers.isEmpty())
        // Closing the dialog is what makes the bridge answer "done".
        dialog.dismiss()
        idleUntil { answers.isNotEmpty() }
        assertEquals(listOf("done"), answers)
    }

    @Test
    fun requestWithoutUrlOrMethodAnswersAtOnce() {
        // One request has no url and one is not JSON at all. Both are answered before request
        // returns, so no looper idling is needed.
        bridge.request("{\"method\":\"GET\"}", handler)
        bridge.request("not json", handler)
        assertEquals(listOf("done", "done"), answers)
    }
}
