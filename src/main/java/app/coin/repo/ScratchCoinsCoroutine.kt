/*
 * Claims a scratch card reward for one card id as a suspend block, which launcherApiEnsureLogin
 * may call once more after a 401.
 */
package app.coin.repo

import app.login.UserStore
import app.net.api
import com.spring.work3.net.GetRewardBean
import com.spring.work3.net.GetScratchRewardParam
import com.spring.work3.net.Res

/**
 * 刮刮卡奖励领取：返回的 data 中带金币余额时更新本地 coinBalance。
 */
class ScratchCoinsCoroutine(
    private val scratchId: Int,
) : suspend () -> Res<GetRewardBean> {

    override suspend fun invoke(): Res<GetRewardBean> {
        // scratchId is sent as the request's rule_type.
        val param = GetScratchRewardParam(rule_type = scratchId)
        val res = api.clickScratchCard(param)
        res.data?.coin_balance?.let { bal ->
            UserStore.INSTANCE.coinBalance = bal.toInt()
        }
        return res
    }
}
