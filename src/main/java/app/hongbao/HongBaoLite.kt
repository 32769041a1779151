package app.hongbao

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import app.coin.repo.RewardCoroutine
import app.holder.ApplicationHolder
import app.loading.ActionLoadingView
import app.login.UserStore
import app.net.launcherApiEnsureLogin
import cn.ixrevex.wealth8.R
import com.solroto.withdraw.ui.withdraw.WithdrawActivity
import com.spring.work3.ui.plate.Work3PlateActivity
import solvirio.SolviRioManager
import solvirio.UserLiveData

/**
 * 红包群（hongbao_lite）对宿主应用的接口：金币余额、提现、激励视频和红包金币领取、用户资料。
 */
object HongBaoLite {

    @JvmStatic
    fun getInstance(): HongBaoLite? = this

    /** 家族群剧本中 "{}" 处填入的文字 */
    val sdkKey: String
        get() = ApplicationHolder.application.getString(R.string.app_name)

    val userName: String
        get() = UserLiveData.nickName.value.orEmpty()

    val userAvatarUrl: String
        get() = UserLiveData.avatar.value.orEmpty()

    /** 回到聊天页时刷新余额 */
    fun resume() {
        UserLiveData.coinBalance.value = balance()
    }

    fun balance(): Int = UserStore.INSTANCE.coinBalance

    fun coin(): Int = UserStore.INSTANCE.coinBalance

    fun changeData(): LiveData<Int> = UserLiveData.coinBalance

    fun withdraw(context: Context) {
        context.startActivity(Intent(context, WithdrawActivity::class.java))
    }

    /** 红包弹窗打开前调用；激励视频在点"开"时才加载 */
    fun prepare() {
    }

    /** 接受游戏邀请：打开 H5 游戏（大转盘） */
    fun initContext(context: Context) {
        context.startActivity(Intent(context, Work3PlateActivity::class.java))
    }

    fun soundEnabled(): Boolean = UserStore.INSTANCE.soundOn

    /** 看激励视频，返回广告 ecpm（未获得奖励时 <= 0） */
    suspend fun queryRewardAmount(loadingView: ActionLoadingView): Double =
        SolviRioManager.watchRewardVideo(
            loadingView,
            ApplicationHolder.application.getString(R.string.ad_home_reward_video),
            true
        )

    /** 以 ecpm 领取红包金币，返回领到的金币数；请求失败时为 0 */
    suspend fun fetchRewardAmount(amount: Double): Int =
        launcherApiEnsureLogin(RewardCoroutine(3, amount, null))?.reward_coins ?: 0
}
