/*
 * Suspends for a network check of today's sign-in record, made after ensuring login. If the user
 * has not signed in today, it shows the sign dialog. If they have, it can show a toast instead.
 * The callback gets the signed state only on this full path; a failed request or a missing flag
 * returns without calling it.
 */
package dialog

import android.content.Context
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.net.api
import app.net.launcherApiEnsureLogin
import app.network.WifiUtils
import app.util.showToastMessage
import com.spring.work3.ui.dialog.WorkDailySignDialogFragment
import app.common2.ToastUtils

suspend fun showDailySignDialog(
    context: Context,
    showToastOnSigned: Boolean,
    callback: ((signed: Boolean) -> Unit)?
) {
    val signRecord = launcherApiEnsureLogin { api.checkSignRecord() }
    if (signRecord == null) {
        showToastMessage("抱歉出错了，请稍后再试")
        return
    }
    // A null today_signed ends here silently.
    val hasSigned = signRecord.today_signed ?: return
    val totalSignDay = WifiUtils.orZero(signRecord.total_signs)
    if (hasSigned == 0) {
        if (context is FragmentActivity) {
            // The tag lookup keeps a second dialog from stacking over one already showing.
            if (context.supportFragmentManager.findFragmentByTag(WorkDailySignDialogFragment::class.java.name) == null) {
                WorkDailySignDialogFragment().apply {
                    arguments = bundleOf("totalSignDay" to totalSignDay)
                }.show(context.supportFragmentManager)
            }
        }
    } else {
        if (showToastOnSigned) {
            ToastUtils.show(Toast.makeText(context, "您今日已签到", Toast.LENGTH_SHORT))
        }
    }
    // Any nonzero today_signed counts as signed.
    callback?.invoke(hasSigned != 0)
}
