/*
 * Withdrawal request carrying one required withdrawal_id, an Int with no default.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetWithdrawParam(
    val withdrawal_id: Int
)
