/*
 * Response with nullable Int fields reach_coin_limit and reach_video_limit, which @Keep leaves
 * unrenamed.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class CheckRewardLimitBean(
    val reach_coin_limit: Int?,
    val reach_video_limit: Int?
)
