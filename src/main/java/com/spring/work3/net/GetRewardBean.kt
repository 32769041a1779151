/*
 * Holds a reward result; every field is nullable, so missing values read null.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetRewardBean(
    val reward_coins: Int?,
    val coin_balance: Int?,
    val amount_balance: String?,
    val coin_serial_no: Long?
)
