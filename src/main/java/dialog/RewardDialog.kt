package dialog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.spring.work3.ui.dialog.WorkSignSuccessDialogFragment

/** The sign-in reward: opens the sign success dialog with the coins and serial number to double. */
object RewardDialog {
    @JvmStatic
    fun show(context: Context, coin: Int, coinSerialNo: Long, totalSignDay: Int) {
        // Like the other reward dialogs, nothing is shown from a context that is no FragmentActivity.
        if (context !is FragmentActivity) return
        WorkSignSuccessDialogFragment().apply {
            arguments = bundleOf(
                "coin" to coin,
                "coin_serial_no" to coinSerialNo,
                "totalSignDay" to totalSignDay,
            )
        }.show(context.supportFragmentManager)
    }
}
