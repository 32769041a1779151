/*
 * Builds the TaskApi service on first use and wraps requests so they run only once logged in, with
 * one retry after device re-registration on a 401.
 */
package app.net

import app.header.ServiceFactory
import app.login.LoginRepo
import app.network.WifiUtils
import com.spring.work3.net.Res
import kotlin.coroutines.cancellation.CancellationException

private val apiLazy = lazy {
    ServiceFactory.create("https://packet-api.example/", TaskApi::class.java)
}

val api: TaskApi
    get() = apiLazy.value

/**
 * 确保登录态，然后执行 [block]；若响应码含 401 则重新注册设备，注册成功后再执行一次。
 * 返回 data；未登录或出现异常时返回 null。
 */
suspend fun <T> launcherApiEnsureLogin(block: suspend () -> Res<T>): T? {
    return try {
        if (!LoginRepo.ensureLogin()) {
            return null
        }
        var res = block()
        // Any code whose digits contain 401, such as 40101, triggers the single retry.
        if (WifiUtils.orZero(res.code).toString().contains("401")) {
            if (LoginRepo.registerDevice() != null) {
                res = block()
            }
        }
        res.data
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine stops, and any other error becomes
        // null.
        if (e is CancellationException) throw e
        null
    }
}
