/*
 * Claims the turntable extra bonus for one plate as a no-argument suspend function, so
 * launcherApiEnsureLogin can run it, possibly twice.
 */
package app.coin.repo

import app.login.UserStore
import app.net.api
import com.spring.work3.net.GetPlateExtraReward
import com.spring.work3.net.GetRewardBean
import com.spring.work3.net.Res

/**
 * 大转盘额外奖励领取：返回的 data 中带金币余额时更新本地 coinBalance，并返回接口结果。
 */
class PlateExtraRewardCoroutine(
    private val plateId: Int,
) : suspend () -> Res<GetRewardBean> {

    override suspend fun invoke(): Res<GetRewardBean> {
        val param = GetPlateExtraReward(rule_type = plateId)
        val res = api.getBigTurntableExtraBonus(param)
        // The response is returned unchanged, whether or not a balance came back.
        res.data?.coin_balance?.let { bal ->
            UserStore.INSTANCE.coinBalance = bal.toInt()
        }
        return res
    }
}
