/*
 * Response with nullable Int fields today_signed and total_signs, whose names @Keep preserves.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class CheckSignRecordBean(
    val today_signed: Int?,
    val total_signs: Int?
)
