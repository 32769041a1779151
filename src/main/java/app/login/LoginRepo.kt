/*
 * Keeps the device login and user profile in step with the server, storing results in UserStore
 * and posting profile values to UserLiveData. registerDevice gets a token, and ensureLogin retries
 * it until a token exists. bindWechat and refreshUserInfo build on that token, and after
 * registration and binding the shared Authorization header is rewritten from the stored token.
 */
package app.login

import app.util.StringDecryptor
import app.header.ServiceFactory
import app.header.TrackHelper
import app.net.api
import app.net.launcherApiEnsureLogin
import cn.solroto.api.model.TrackEventParam
import app.core2.AppContextHolder
import com.spring.work3.net.RegisterDeviceBean
import com.umeng.analytics.MobclickAgent
import com.spring.work3.net.BindWechatParam
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import solvirio.UserLiveData

/**
 * Login & user-info repository.
 * Uses UserStore for persistence.
 */
object LoginRepo {

    suspend fun registerDevice(): RegisterDeviceBean? {
        // Cancellation is rethrown so coroutine cancellation still spreads; any other failure is
        // printed and becomes null, which retryUntil counts as an empty attempt.
        val res = kotlin.runCatching { api.registerDevice() }.getOrElse { if (it is CancellationException) throw it; it.printStackTrace();null }
        res?.data?.let {
            UserStore.INSTANCE.setAccessToken(it.access_token ?: "")
            UserStore.INSTANCE.setHashId(it.hash_id ?: "")
            UserStore.INSTANCE.setIsNew(it.is_new ?: 1)
            UserStore.INSTANCE.setUserId(it.user_id ?: 0)
            // The flag is only set here, never cleared, and only when is_new is 1; a missing
            // is_new stores 1 but leaves the flag alone.
            if (it.is_new == 1) UserStore.INSTANCE.isFirstRegister = true
            // Cache news reward coins from registration
            it.news_reward_coins?.let { coins -> UserStore.INSTANCE.setNewsRewardCoins(coins.toInt()) }
        }
        // Runs even when registration failed, so the header then carries whatever token was stored
        // before.
        ServiceFactory.INSTANCE.addHeader("Authorization","Bearer ${UserStore.INSTANCE.accessToken2}")
        return res?.data
    }

    suspend fun ensureLogin(): Boolean {
        // A stored non-empty token skips the network; its validity is not checked.
        if (UserStore.INSTANCE.accessToken2.isNotEmpty()) return true
        return retryUntil { registerDevice() } != null
    }

    suspend fun bindWechat(openId: String): Boolean {
        if(!ensureLogin()){
            ServiceFactory.INSTANCE.addHeader("Authorization","Bearer ${UserStore.INSTANCE.accessToken2}")
            return false
        }
        var success = false
        val res = api.bindWechat(BindWechatParam( openId))
        // On code 4030003 the response data is not read and success stays false; the same event
        // name goes to both Umeng and TrackHelper.
        if (res.code == 4030003) {
            trackEvent("user_bind_wx_phone_exist", StringDecryptor.decrypt(""))

            TrackHelper.INSTANCE.track(
                TrackEventParam(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    "user_bind_wx_phone_exist",
                    null,
                    TrackEventParam.OptExtra(System.currentTimeMillis()),
                )
            )

        } else {
            res.data?.let {
                if (it.ok == true) {
                    // The profile is reloaded before true is returned, so callers see fresh
                    // values.
                    refreshUserInfo()
                    success = true
                }
            }
        }
        ServiceFactory.INSTANCE.addHeader("Authorization","Bearer ${UserStore.INSTANCE.accessToken2}")
        return success
    }

    suspend fun delete(): Boolean {
        // A null response or a null ok counts as failure, and the stored status changes only on
        // success.
        val ok = launcherApiEnsureLogin {
            api.logout()
        }?.ok?:false
        if (ok) {
            UserStore.INSTANCE.setStatus(2)
        }
        return ok
    }

    suspend fun refreshUserInfo() {
        val userInfoBean = launcherApiEnsureLogin { api.getUserInfo() }
        // Each field is applied only when present, so a partial response leaves the other stored
        // values as they were.
        userInfoBean?.coin_balance?.let {
            val coins = it.toInt()
            UserStore.INSTANCE.coinBalance = coins
            UserLiveData.coinBalance.postValue(coins)
        }
        userInfoBean?.nick_name?.let {
            UserStore.INSTANCE.setNickName(it)
            UserLiveData.nickName.postValue(it)
            UserLiveData.nickName.postValue(it)
        }
        userInfoBean?.wechat_avatar?.let {
            UserStore.INSTANCE.setAvatar(it)
            UserLiveData.avatar.postValue(it)
            UserLiveData.avatar.postValue(it)
        }
        userInfoBean?.status?.let {
            UserStore.INSTANCE.setStatus(it.toInt())
        }
        userInfoBean?.user_id?.let {
            val id = it.toInt()
            UserStore.INSTANCE.setUserId(id)
            UserLiveData.userId.postValue(id)
        }
    }

    // Tries the action up to three times, waiting longer after each empty result.
    suspend fun <T> retryUntil(action: suspend () -> T?): T? {
        repeat(3) { i ->
            val r = action()
            if (r != null) return r
            // Waits 2000, 4000, then 6000 ms, so three empty results take 12 seconds before null
            // is returned.
            delay((i + 1) * 2000L)
        }
        return null
    }
}

/** An analytics event with its label (Umeng). */
private fun trackEvent(name: String, label: String) =
    MobclickAgent.onEvent(AppContextHolder.getApplication(), name, label)
