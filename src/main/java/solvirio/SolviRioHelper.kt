package solvirio

import app.header.TrackEvents
import app.login.UserStore
import java.text.DecimalFormat

/** Texts and tracking of the newcomer red packet's success dialog. */
object SolviRioHelper {

    /** Tracks that the newcomer reward of [coin] coins was shown. */
    @JvmStatic
    fun showRewardVideo(coin: Int) {
        TrackEvents.trackTimedEvent("home_first_award_win", null, 2)
    }

    /** "已存入我的现金币 N≈X元": the balance the reward went into, 10000 coins to the yuan. */
    @JvmStatic
    fun buildContentText(coin: Int): CharSequence {
        val balance = UserStore.INSTANCE.coinBalance
        val yuan = when {
            balance <= 0 -> "0.00"
            balance < 100 -> "0.01"
            else -> DecimalFormat("#0.00").format(balance / 10000f)
        }
        return "已存入我的现金币 $balance≈ ${yuan}元"
    }
}
