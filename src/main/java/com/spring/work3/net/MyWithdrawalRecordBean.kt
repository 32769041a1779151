/*
 * Describes one withdrawal record, with every field nullable and one helper that labels its
 * status.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class MyWithdrawalRecordBean(
    val app_code: Int?,
    val created_at: String?,
    val status: Int?,
    val user_id: Int?,
    val withdrawal_amount: Double?,
    val withdrawal_config_id: Int?,
    val withdrawal_serial_no: Long?
) {

    /**
     * Status 2 and status 4 each get their own label; null or any other code falls through to the
     * under-review label.
     */
    fun statusStr(): String {
        return if (status != null && status == 2) "打款成功"
        else if (status != null && status == 4) "审核不通过"
        else "审核中"
    }

}
