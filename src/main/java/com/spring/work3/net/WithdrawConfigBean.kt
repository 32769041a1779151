/*
 * Holds one withdrawal configuration entry as an immutable data class whose properties are all
 * nullable, so any field may be absent.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class WithdrawConfigBean(
    val amount: Double?,
    val coin: Int?,
    val created_at: String?,
    val created_by: String?,
    val enable_time: String?,
    val id: Int?,
    val remaining_times: Int?,
    val sort_value: Int?,
    val status: Int?,
    val time_interval: Any?,
    val times: Int?,
    val type: Int?,
    val updated_at: Any?,
    val updated_by: Any?,
    val description: String?,
    val countdown_sec: Int?
)
