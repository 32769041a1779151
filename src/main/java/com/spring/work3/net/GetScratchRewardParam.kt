/*
 * Scratch reward request, where rule_type defaults to null and click_type to 2.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetScratchRewardParam(
    val rule_type: Int? = null,
    val click_type: Int = 2
)
