/*
 * Handles a tap on a withdraw option row: a checked item is unchecked, an eligible item becomes
 * the single checked item in the adapter's list, and an ineligible one shows a toast giving the
 * reason. Every path ends by asking the WithdrawActivity to refresh its limit message, so
 * binder.context must be that activity.
 */
package app.withdraw2

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.solroto.withdraw.ui.withdraw.WithdrawActivity
import com.solroto.withdraw.ui.withdraw.WithdrawItemBinder
import kotlin.jvm.internal.Lambda
import app.common2.ToastUtils
import withdraw.WithdrawerHolder

class WithdrawClickAction(
    val binder: WithdrawItemBinder,
    val item: WithdrawItem
) :
    Lambda<Unit>(1), (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        if (item.checked) {
            item.checked = false
            binder.adapter.notifyDataSetChanged()
        } else {
            if (item.canWithdraw()) {
                binder.adapter.data.forEach {
                    // Single selection: each WithdrawItem is checked only if it is this item, and
                    // other entries in the data list are left alone.
                    if (it is WithdrawItem) it.checked = it == item
                }
                binder.adapter.notifyDataSetChanged()
            } else {
                val context = binder.context
                // The SDK must have been initialised before any balance can be read
                val withdrawer = WithdrawerHolder.instance
                    ?: throw Exception("请先在Application中进行SDK初始化:Withdraw.init()")
                ToastUtils.show(
                    Toast.makeText(
                        context, when {
                            // The first matching condition picks the message, so the coin check
                            // takes precedence over the times and countdown checks.
                            item.coin > withdrawer.type -> "金币余额不足"
                            item.type == 1 && item.remainingTimes == 0 -> "提现次数已用完"
                            item.type == 2 && item.countdownSec > 0 -> "未到达可提现时间"
                            else -> "暂不满足提现条件"
                        }, Toast.LENGTH_SHORT
                    )
                )
            }
        }
        (binder.context as WithdrawActivity).updateLimitMsg()
    }
}
