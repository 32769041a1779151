/*
 * Groups three non-null lists of TaskItemBean entries, one daily and two extra.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class TaskBean(
    val day_task_list: List<TaskItemBean>,
    val extra_task_list1: List<TaskItemBean>,
    val extra_task_list2: List<TaskItemBean>,
)
