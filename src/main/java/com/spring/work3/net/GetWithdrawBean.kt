/*
 * Withdrawal result holding one nullable ok flag, so null differs from false.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetWithdrawBean(
    val ok: Boolean?
)
