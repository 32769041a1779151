/*
 * Claims the reward of a single task as a suspend block that returns the response, so each invoke
 * sends one more claim request.
 */
package app.coin.repo

import app.login.UserStore
import app.net.api
import com.spring.work3.net.GetRewardBean
import com.spring.work3.net.GetTaskRewardParam
import com.spring.work3.net.Res

/**
 * 领取任务奖励：返回的 data 中带金币余额时更新本地 coinBalance。
 */
class TaskCoinsCoroutine(
    private val taskId: Int,
) : suspend () -> Res<GetRewardBean> {

    override suspend fun invoke(): Res<GetRewardBean> {
        val param = GetTaskRewardParam(task_id = taskId)
        val res = api.getTaskReward(param)
        // The balance is converted with toInt before it is stored.
        res.data?.coin_balance?.let { bal ->
            UserStore.INSTANCE.coinBalance = bal.toInt()
        }
        return res
    }
}
