/*
 * Contract between the red-packet group chat and its host app, with a process-wide holder in the
 * companion. queryRewardAmount returns the ecpm that fetchRewardAmount then takes as its amount to
 * claim coins.
 */
package app.hongbao

import android.content.Context
import androidx.lifecycle.LiveData
import app.loading.ActionLoadingView

/**
 * 红包群（hongbao_lite）对宿主应用的接口：金币余额、提现、激励视频和红包金币领取、用户资料。
 * 宿主在 Application 中调用 [init] 传入实现；未初始化时 [getInstance] 为 null。
 */
interface HongBaoLite {

    /** 家族群剧本中 "{}" 处填入的文字 */
    val sdkKey: String

    val userName: String

    val userAvatarUrl: String

    /** 回到聊天页时调用 */
    fun resume()

    fun balance(): Int

    fun coin(): Int

    /** 余额变化 */
    fun changeData(): LiveData<Int>

    fun withdraw(context: Context)

    /** 红包弹窗打开前调用 */
    fun prepare()

    /** 接受游戏邀请 */
    fun initContext(context: Context)

    fun soundEnabled(): Boolean

    /** 看激励视频，返回广告 ecpm（未获得奖励时 <= 0） */
    suspend fun queryRewardAmount(loadingView: ActionLoadingView): Double

    /** 以 ecpm 领取红包金币，返回领到的金币数 */
    suspend fun fetchRewardAmount(amount: Double): Int

    companion object {
        /**
         * A plain field with no synchronization. A later init replaces the earlier implementation.
         */
        private var instance: HongBaoLite? = null

        @JvmStatic
        fun getInstance(): HongBaoLite? = instance

        @JvmStatic
        fun init(sdk: HongBaoLite) {
            instance = sdk
        }
    }
}
