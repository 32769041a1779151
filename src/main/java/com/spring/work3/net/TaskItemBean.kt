/*
 * One task entry in which every field is nullable.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class TaskItemBean(
    val app_id: Int?,
    val ask_time: Int?,
    val enabled: Int?,
    val entrance_type: Int?,
    val id: Int?,
    val receive_status: Int?,
    val reward_coin: Int?,
    val task_title: String?,
    val task_type: Int?,
    val finish_times: Int?,
) {
    /**
     * True only when receive_status equals 1; null or any other value yields false.
     */
    fun isRewarded() = receive_status != null && receive_status == 1
}
