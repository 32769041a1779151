/*
 * Reward request body: type is required, while ecpm and coin_serial_no default to null.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetRewardParam(
    val type: Int,
    val ecpm: Float? = null,
    val coin_serial_no: Long? = null
)
