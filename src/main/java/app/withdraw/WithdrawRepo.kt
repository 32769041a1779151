/*
 * Wraps the withdrawal network calls behind a login check and turns their raw responses into UI
 * models. getWithdraw maps a withdrawal attempt's result code to a WithdrawState. recordList turns
 * history entries into WithdrawRecord rows with parsed times and status colours. withdrawList
 * turns the wallet's withdrawal options into WithdrawItem values with missing fields defaulted to
 * zero or empty.
 */
package app.withdraw

import app.common.CommonUtils
import app.network.WifiUtils
import app.login.LoginRepo
import app.net.api
import app.net.launcherApiEnsureLogin
import withdrawrecord.WithdrawRecord
import app.withdraw2.WithdrawItem
import app.withdraw2.WithdrawState
import com.spring.work3.net.GetWithdrawParam
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

object WithdrawRepo {
    /**
     * Known error codes are checked before the payload. Any other code falls through to the
     * data.ok check, and if that isn't true the generic failure message is returned.
     */
    suspend fun getWithdraw(id: Int): WithdrawState {
        try {
            if (!LoginRepo.ensureLogin()) {
                return WithdrawState.Failure("抱歉出错了，请稍后再试")
            }
            val res = api.getWithdrawal(GetWithdrawParam(id))
            when (res.code) {
                4030007 -> {
                    return WithdrawState.Failure("你已进入注销状态，无法使用提现功能")
                }
                // 未到达可提现时间
                4030009 -> {
                    return WithdrawState.Failure("未到达可提现时间")
                }
                4030012 -> {
                    // This code is the only one mapped to Pending rather than to a Failure
                    // message.
                    return WithdrawState.Pending.instance
                }
                4030013 -> {
                    return WithdrawState.Failure("此时存在还未结束提现申请，用户不可进行本次提现")
                }
                // 用户已禁用
                4030014 -> {
                    return WithdrawState.Failure("您的账号已被封禁，请联系管理员")
                }
                4030016 -> {
                    return WithdrawState.Failure("完成每日任务即可提现")
                }
                4030017 -> {
                    return WithdrawState.Failure("视频播放次数未达到提现要求，无法提现")
                }
            }
            if (res.data?.ok == true) {
                // User info is refreshed before Available is returned, and only when the server
                // reports ok as exactly true.
                LoginRepo.refreshUserInfo()
                return WithdrawState.Available.instance
            }
        } catch (t: Throwable) {
            // Coroutine cancellation is rethrown so it propagates. Every other throwable is
            // swallowed and ends in the generic failure below.
            if (t is CancellationException) throw t
        }
        return WithdrawState.Failure("抱歉出错了，请稍后再试")
    }

    suspend fun recordList(): List<WithdrawRecord> {
        val result = launcherApiEnsureLogin {
            api.getMyWithdrawalRecord()
        }
       // A null result from the login-wrapped call yields an empty list.
       return (result ?: emptyList()).map { it ->
            // an unparseable date yields 0, a missing one the current time
            val time = it.created_at?.let { createdAt ->
                var millis = 0L
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createdAt)
                    if (date != null) {
                        millis = date.time
                    }
                } catch (e: Exception) {
                }
                millis
            } ?: System.currentTimeMillis()
            WithdrawRecord(
                (it.withdrawal_amount ?: 0.0).toDouble().toString(),
                time,
                CommonUtils.formatDate(time, "yyyy/MM/dd HH:mm:ss"),
                it.statusStr(),
                when (it.status) {
                    // The ARGB literals exceed Int range and so are Long, which is why toInt() is
                    // needed. Status 2 and status 4 get their own colours, and every other status
                    // gets the third colour.
                    2 -> 0xff43af56.toInt()
                    4 -> 0xffacacac.toInt()
                    else -> 0xff4accd5.toInt()
                }
            )
        }

    }
    suspend fun withdrawList(): List<WithdrawItem> {
        val data = launcherApiEnsureLogin {
            api.getMyWallet()
        }
        // A null wallet or a null config list yields no items. The final argument is always false.
        return (data?.withdrawal_config_list ?: emptyList()).map {
            WithdrawItem(
                WifiUtils.orZero(it.id),
                (it.amount ?: 0.0).toDouble().toString(),
                WifiUtils.orZero(it.coin),
                it.description ?: "",
                WifiUtils.orZero(it.type),
                WifiUtils.orZero(it.remaining_times),
                WifiUtils.orZero(it.countdown_sec),
                false
            )
        }

    }
}
