/*
 * Request body carrying a single code string; @Keep preserves its field name.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class BindWechatParam(
    val code: String
)
