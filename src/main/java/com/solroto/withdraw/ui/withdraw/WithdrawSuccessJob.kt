/*
 * After a successful withdrawal request, this suspend job shows a short toast and waits one
 * second. It then opens WithdrawRecordActivity with empty extras and finishes the calling
 * activity.
 */
package com.solroto.withdraw.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.solroto.withdraw.ui.record.WithdrawRecordActivity
import kotlinx.coroutines.delay
import app.common2.ToastUtils
import app.base.JunkListHolder

internal suspend fun WithdrawSuccessJob(activity: Activity) {
    ToastUtils.show(Toast.makeText(activity, "申请成功", Toast.LENGTH_SHORT))
    delay(1000)
    with(JunkListHolder) {
        val intent = Intent(
            getActivity(activity), WithdrawRecordActivity::class.java
        )
        intent.putExtras(bundleOf())
        startActivity(
            activity, intent, null
        )
        // Finishing the activity after the launch removes it from the back stack.
        activity.finish()
    }
}
