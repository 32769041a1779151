/*
 * Immutable holder of nine nullable values; amount_balance is a Double while coin_balance is an
 * Int.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class UserInfoBean(
    val amount_balance: Double?,
    val coin_balance: Int?,
    val login_time: String?,
    val nick_name: String?,
    val open_id: String?,
    val popularity_value: Int?,
    val status: Int?,
    val user_id: Int?,
    val wechat_avatar: String?,
)
