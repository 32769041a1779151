/*
 * Implements the chat contract on the app's own user data. Balances come from UserStore, while
 * names, avatar and the observable balance come from UserLiveData. Withdrawal and invitations
 * start app activities. The reward video goes through SolviRioManager, and the coin claim goes
 * through launcherApiEnsureLogin.
 */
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

/** The app's side of the red-packet group chat: its coins, withdrawal, reward video and reward request. */
object WorkHongBaoLite : HongBaoLite {

    /**
     * Read on each access, so it follows the current resources' app_name.
     */
    override val sdkKey: String
        get() = ApplicationHolder.application.getString(R.string.app_name)

    /**
     * A missing nickname or avatar becomes an empty string, never null.
     */
    override val userName: String
        get() = UserLiveData.nickName.value.orEmpty()

    override val userAvatarUrl: String
        get() = UserLiveData.avatar.value.orEmpty()

    /** 回到聊天页时刷新余额 */
    override fun resume() {
        // Writing the stored balance into the LiveData notifies observers of changeData, since
        // both use the same holder.
        UserLiveData.coinBalance.value = balance()
    }

    override fun balance(): Int = UserStore.INSTANCE.coinBalance

    /**
     * Returns the same stored value as balance().
     */
    override fun coin(): Int = UserStore.INSTANCE.coinBalance

    override fun changeData(): LiveData<Int> = UserLiveData.coinBalance

    override fun withdraw(context: Context) {
        context.startActivity(Intent(context, WithdrawActivity::class.java))
    }

    /** 激励视频在点"开"时才加载 */
    override fun prepare() {
    }

    /** 接受游戏邀请：打开 H5 游戏（大转盘） */
    override fun initContext(context: Context) {
        context.startActivity(Intent(context, Work3PlateActivity::class.java))
    }

    override fun soundEnabled(): Boolean = UserStore.INSTANCE.soundOn

    override suspend fun queryRewardAmount(loadingView: ActionLoadingView): Double =
        SolviRioManager.watchRewardVideo(
            loadingView,
            ApplicationHolder.application.getString(R.string.ad_home_reward_video),
            true
        )

    /** 红包金币（奖励类型 3）；请求失败时为 0 */
    override suspend fun fetchRewardAmount(amount: Double): Int =
        launcherApiEnsureLogin(RewardCoroutine(3, amount, null))?.reward_coins ?: 0
}
