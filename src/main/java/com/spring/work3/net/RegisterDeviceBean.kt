/*
 * Immutable holder of five nullable values, kept intact by code shrinkers.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class RegisterDeviceBean(
    val access_token: String?,
    val hash_id: String?,
    val is_new: Int?,
    val user_id: Int?,
    val news_reward_coins: Int?,
)
