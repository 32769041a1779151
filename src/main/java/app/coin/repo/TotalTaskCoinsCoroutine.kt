/*
 * Claims the daily tasks' total reward as a suspend block that returns the response; each invoke
 * sends one request and may overwrite the stored balance.
 */
package app.coin.repo

import app.login.UserStore
import app.net.api
import com.spring.work3.net.GetDailyTaskRewardsParam
import com.spring.work3.net.GetRewardBean
import com.spring.work3.net.Res

/**
 * 领取每日任务总奖励：返回的 data 中带金币余额时更新本地 coinBalance。
 */
class TotalTaskCoinsCoroutine(
    private val dailyId: Int
) : suspend () -> Res<GetRewardBean> {

    override suspend fun invoke(): Res<GetRewardBean> {
        // dailyId is sent in the type field.
        val param = GetDailyTaskRewardsParam(type = dailyId)
        val res = api.getDailyTaskRewards(param)
        res.data?.coin_balance?.let { bal ->
            UserStore.INSTANCE.coinBalance = bal.toInt()
        }
        return res
    }
}
