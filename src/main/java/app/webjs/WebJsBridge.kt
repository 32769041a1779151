/*
 * Exposes methods that scripts in a WebView page call through the bridge; each takes the page's
 * message, and most also take a completion handler that answers the page. The reward calls run on
 * an IO coroutine scope, parse the message, and then switch to the main thread. There they may
 * play a full-screen video ad, claim coins through a login-checked API call, and show a reward
 * dialog whose callback completes the handler. The constructor's type picks the turntable flow (1)
 * or the scratch flow (any other value). request relays page HTTP calls with encrypted bodies, and
 * trackEvent forwards analytics synchronously.
 */
package app.webjs

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.net.launcherApiEnsureLogin
import cn.ixrevex.wealth8.R
import cn.solroto.api.model.H5RequestBean
import cn.solroto.api.model.TrackEventParam
import app.codec.AesCipher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solroto.adsdk.AdSdkInitializer
import com.spring.work3.net.GetRewardBean
import com.spring.work3.ui.dialog.WorkCoinRewardDialogFragment
import java.nio.charset.Charset
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.loading.ActionLoadingView
import app.network.WifiUtils
import app.network.WifiUtils.wifiLog
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.coin.repo.PlateExtraRewardCoroutine
import app.coin.repo.RewardCoroutine
import app.coin.repo.ScratchCoinsCoroutine
import app.header.ResponseCallback
import app.header.ServiceFactory
import app.header.TrackEvents
import app.header.TrackHelper
import app.util.showCoinClaimMessage
import app.util.showToastMessage
import wendu.dsbridge.CompletionHandler
import solvirio.SolviRioManager

class WebJsBridge(
    val context: Context,
    val iActionLoading: ActionLoadingView,
    val type: Int
) {

    private val tag = "web_js"
    /**
     * One IO-dispatcher scope is shared by every launched bridge call, and main-thread work is
     * entered with withContext.
     */
    val scope = WifiUtils.createScope(Dispatchers.IO)

    @JavascriptInterface
    fun getUserInfo(msg: Any, handler: CompletionHandler<String>) {
        wifiLog(tag, "getUserInfo, msg:$msg")
    }

    @JavascriptInterface
    fun openSurpriseBox(msg: Any, handler: CompletionHandler<String>) {
    }

    @JavascriptInterface
    fun openWinDialog(msg: Any, handler: CompletionHandler<String>) {
        wifiLog(tag, "openWinDialog, msg:$msg")
        // Parsing and event tracking happen off the main thread before any UI work.
        scope.launch {
            var extraFlag = 0
            var ruleType = 0
            // Malformed JSON or missing keys leave both values at 0, so a bad message with type 1
            // takes the plain video reward branch.
            try {
                val map = Gson().fromJson<HashMap<String, Int>>(
                    msg.toString(),
                    object : TypeToken<HashMap<String, Int>>() {}.type
                )
                extraFlag = WifiUtils.orZero(map["extraFlag"])
                ruleType = WifiUtils.orZero(map["ruleType"])
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Turntable extra events are tracked only for flags 1 to 3; flag 0 or any other value
            // tracks nothing.
            if (type == 1) {
                when (extraFlag) {
                    1 -> TrackEvents.trackNamedEvent("turntable_extra1", null, 2)
                    2 -> TrackEvents.trackNamedEvent("turntable_extra2", null, 2)
                    3 -> TrackEvents.trackNamedEvent("turntable_extra3", null, 2)
                }
            }

            // Turntable with flag 0 plays a video and then calls RewardCoroutine with 7. Turntable
            // with any other flag claims the extra reward for ruleType without a video. Any other
            // type plays a video and then claims scratch coins for ruleType.
            withContext(Dispatchers.Main) {
                val bean = if (type == 1 && extraFlag == 0) {
                    SolviRioManager.watchFullVideo(
                        iActionLoading,
                        context.getString(R.string.ad_scratch_full)
                    )
                    launcherApiEnsureLogin(RewardCoroutine(7, null, null)) as GetRewardBean?
                } else if (type == 1 && extraFlag != 0) {
                    launcherApiEnsureLogin(PlateExtraRewardCoroutine(ruleType)) as GetRewardBean?
                } else {
                    SolviRioManager.watchFullVideo(
                        iActionLoading,
                        context.getString(R.string.ad_scratch_full)
                    )
                    launcherApiEnsureLogin(ScratchCoinsCoroutine(ruleType)) as GetRewardBean?
                }

                // A null result shows an error toast and completes the handler with no value.
                if (bean == null) {
                    showToastMessage("抱歉出错了，请稍后再试")
                    handler.complete()
                    return@withContext
                }
                // Exactly zero coins shows the claim message instead of the dialog; a null
                // reward_coins passes this check and becomes 0 through orZero below.
                if (bean.reward_coins != null && bean.reward_coins == 0) {
                    showCoinClaimMessage()
                    handler.complete()
                    return@withContext
                }

                val activity = context

                // This is the dialog's source code. Turntable flags 1, 2 and 3 map to 5, 6 and 7,
                // and any other flag maps to 4; the scratch flow always gives 8. For example, type
                // 1 with extraFlag 2 gives from = 6.
                val from = if (type == 1) {
                    when (extraFlag) {
                        1 -> 5
                        2 -> 6
                        3 -> 7
                        else -> 4
                    }
                } else {
                    8
                }

                val coin = WifiUtils.orZero(bean.reward_coins)

                // The handler is completed from the dialog's callback, so the page waits until the
                // dialog reports that it is done.
                if (activity is FragmentActivity) {
                    WorkCoinRewardDialogFragment()
                        .apply {
                            arguments = bundleOf("coin" to coin, "from" to from)
                            mCallback = {
                                wifiLog(this@WebJsBridge.tag, "openWinDialog, complete")
                                handler.complete()
                            }
                        }
                        .show(activity.supportFragmentManager)
                }
            }
        }
    }

    @JavascriptInterface
    fun openInsertScreen(msg: Any, handler: CompletionHandler<String>) {
        wifiLog(tag, "openInsertScreen, msg:$msg")
        scope.launch {
            withContext(Dispatchers.Main) {
                val adId = context.getString(R.string.ad_plate_insert)
                // Suspends until RewardAdCallback resumes the continuation, so the handler
                // completes only after the interstitial ad callback fires.
                suspendCancellableCoroutine<Unit> {
                    AdSdkInitializer.loadInteractionAd(
                        adId,
                        SolviRioManager.RewardAdCallback(it)
                    )
                }
                wifiLog(tag, "openInsertScreen, complete")
                handler.complete()
            }
        }
    }

    @JavascriptInterface
    fun request(msg: Any, handler: CompletionHandler<String>) {
        val msgStr = msg.toString()
        val bean = H5RequestBean.fromJson(msgStr)
        val url = bean?.url.orEmpty()
        val method = bean?.method.orEmpty()
        val json = bean?.data.orEmpty()
        wifiLog(tag, "request, url = $url, method = $method, json = $json, msgStr = $msgStr")
        // A missing url or method sends nothing and completes the handler with no data.
        if (url.isBlank() || method.isBlank()) {
            handler.complete()
            return
        }
        // Non-empty data is encrypted with AesCipher and turned back into a string using the
        // charset named by cipherConfig. Empty data sends no body, and OkHttp's method() accepts a
        // null body only for methods that permit one, such as GET.
        val body = if (json.isNotEmpty()) {
            var encryptedStr: String? = null
            try {
                val charsetName = AesCipher.cipherConfig
                val jsonByteArray = json.toByteArray(Charset.forName(charsetName))
                val encrypted = AesCipher.encrypt(jsonByteArray)
                encryptedStr = String(encrypted, Charset.forName(charsetName))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            encryptedStr!!.toRequestBody(ServiceFactory.mediaType)
        } else {
            null
        }
        val request = Request.Builder().url(url).method(method, body).build()
        // ResponseCallback yields the response text, which is passed to the page unchanged.
        ServiceFactory.httpClient.newCall(request).enqueue(ResponseCallback { data: String ->
            wifiLog(tag, "request, send result to h5:$data")
            handler.complete(data)
        })
    }

    @JavascriptInterface
    fun trackEvent(msg: Any): String {
        try {
            val map = Gson().fromJson<HashMap<String, String>>(
                msg.toString(),
                object : TypeToken<HashMap<String, String>>() {}.type
            )
            // The category, action and opt_label keys fill the event, and missing keys become
            // null. The current time in milliseconds is attached as the extra field.
            TrackHelper.INSTANCE.track(
                TrackEventParam(
                    map["category"],
                    map["action"],
                    map["opt_label"],
                    null,
                    TrackEventParam.OptExtra(System.currentTimeMillis())
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return ""
    }
}
