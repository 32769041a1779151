package app.withdraw

import android.view.ViewGroup
import app.ads.util.BannerLoader
import app.core2.AppContextHolder
import app.login.LoginRepo
import app.login.UserStore
import app.withdraw2.WithdrawItem
import app.withdraw2.WithdrawState
import cn.ixrevex.wealth8.R
import withdraw.Withdrawer
import withdrawrecord.WithdrawRecord

/**
 * The app's side of the withdraw module (WithdrawerHolder.instance): WeChat app id, coin balance,
 * account binding and deletion, payment options, records and details from the app's server.
 */
object WithdrawLauncher : Withdrawer {
    /** The WeChat app id the module signs in with. */
    override fun getName(): String = AppContextHolder.getApplication().getString(R.string.WX_APPID)

    /** The user's coin balance; an option costing more can't be withdrawn. */
    override fun getType(): Int = UserStore.INSTANCE.coinBalance

    /** The withdraw screen's banner. */
    override fun attach(container: ViewGroup) = BannerLoader.loadBanner(container, R.string.ad_withdraw)

    override fun detach() {}

    /** The withdraw settings screen's banner. */
    override fun bindView(container: ViewGroup) = BannerLoader.loadBanner(container, R.string.ad_withdraw_setting)

    /** Deleting the account (TeldaTor.delete). */
    override suspend fun checkPermission(): Boolean = LoginRepo.delete()

    /** Binding WeChat with the sign-in code. */
    override suspend fun verifyAccount(account: String): Boolean = LoginRepo.bindWechat(account)

    override fun refresh() {}

    override fun reset() {}

    override suspend fun fetchPayments(): List<WithdrawItem> = WithdrawRepo.withdrawList()

    override fun onStart() {}

    override fun onStop() {}

    override fun pause() {}

    override fun getStatus(): Int = UserStore.INSTANCE.status

    override fun resume() {}

    override fun release() {}

    override suspend fun fetchRecords(): List<WithdrawRecord> = WithdrawRepo.recordList()

    override suspend fun fetchDetail(id: Int): WithdrawState = WithdrawRepo.getWithdraw(id)

    /** The app keeps one balance: red packets pay coins (as `WorkHongBaoLite.balance`). */
    override fun getHongBao(): Int = UserStore.INSTANCE.coinBalance

    override fun onResume(type: Int) {}

    override fun onHintClick() {}
}
