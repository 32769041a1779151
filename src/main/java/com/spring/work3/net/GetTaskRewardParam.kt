/*
 * Task reward request carrying one required task_id with no default value.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetTaskRewardParam(
    val task_id: Int
)
