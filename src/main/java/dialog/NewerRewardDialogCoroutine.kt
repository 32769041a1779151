/*
 * Shows the new-user reward dialog at most once per preferences store, and only to
 * first-registered users. When the dialog is shown, the callback is handed to it. In every other
 * case the callback runs at once.
 */
package dialog

import android.content.Context
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.login.LoginRepo
import app.login.UserStore
import com.spring.work3.ui.dialog.WorkNewerRewardDialogFragment
import app.util.PrefsProvider

suspend fun showNewerRewardOnlyOnce(context: Context, callback: (() -> Unit)?) {
    if (!LoginRepo.ensureLogin()) {
        callback?.invoke()
        return
    }
    if (UserStore.INSTANCE.isFirstRegister) {
        var hasShown = false
        val preferences = PrefsProvider.getPreferences(context, "__work_newer_reward")
        // A context that is not a FragmentActivity leaves the flag unset, so the dialog can still
        // appear on a later call.
        if (!preferences.getBoolean("key_is_displayed", false) && context is FragmentActivity) {
            // The flag is written before showing, so a dismissed or failed dialog is never offered
            // again.
            preferences.edit { putBoolean("key_is_displayed", true) }
            hasShown = true
            WorkNewerRewardDialogFragment().apply { mCallback = callback }
                .show(context.supportFragmentManager)
        }
        if (!hasShown) {
            callback?.invoke()
        }
    } else {
        callback?.invoke()
    }
}
