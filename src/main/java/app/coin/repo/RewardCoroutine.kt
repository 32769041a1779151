/*
 * Claims a generic reward of one type, with an optional rate and serial id, as a suspend block
 * that returns the server response untouched.
 */
package app.coin.repo

import app.login.UserStore
import app.net.api
import com.spring.work3.net.GetRewardBean
import com.spring.work3.net.GetRewardParam
import com.spring.work3.net.Res

/**
 * 通用奖励领取：返回的 data 中带金币余额时更新本地 coinBalance。
 * bonus_rate 以 Float 传给接口。
 */
class RewardCoroutine(
    private val rewardType: Int,
    private val bonusRate: Double?,
    private val bonusId: Long?,
) : suspend () -> Res<GetRewardBean> {

    override suspend fun invoke(): Res<GetRewardBean> {
        // A null bonusRate or bonusId is sent as null, and a Double rate such as 0.1 is narrowed
        // to the nearest Float.
        val param = GetRewardParam(
            type = rewardType,
            ecpm = bonusRate?.toFloat(),
            coin_serial_no = bonusId,
        )
        val res = api.getRewards(param)
        res.data?.coin_balance?.let { bal ->
            UserStore.INSTANCE.coinBalance = bal.toInt()
        }
        return res
    }
}
