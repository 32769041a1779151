/*
 * Ticks a withdraw item's countdownSec down once per second in an endless suspend loop, refreshing
 * the right-hand status text and its visibility on each tick.
 */
package app.withdraw2

import android.view.View
import com.solroto.withdraw.databinding.WithdrawItemWithdrawBinding
import com.solroto.withdraw.ui.withdraw.WithdrawItemBinder
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val item: WithdrawItem,
    private val binding: WithdrawItemWithdrawBinding,
    private val binder: WithdrawItemBinder
) {
    suspend fun run() {
        while (true) {
            delay(1000)
            if (item.countdownSec > 0) {
                item.countdownSec = (item.countdownSec - 1).coerceAtLeast(0)
                binding.tvRight.text = item.getStatusText()
                binding.tvRight.visibility = if (item.isPending()) View.VISIBLE else View.GONE
                // Restyling happens only on the tick that reaches zero; later ticks skip the whole
                // block, so it runs once.
                if (item.countdownSec == 0) {
                    binder.updateStyle(binding, item)
                }
            }
        }
    }
}
