/*
 * Request body of coins plus type, which defaults to 3 when omitted.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetHomeHongBaoRewardParam(
    val coins: Int,
    val type: Int = 3,
)
