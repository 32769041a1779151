/*
 * Request body holding one Int rule_type; @Keep keeps its field name intact.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class GetPlateExtraReward(
    val rule_type: Int
)
