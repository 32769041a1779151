/*
 * Response holding a nullable ok flag; @Keep stops its field being renamed.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class DeleteUserBean(
    val ok: Boolean?
)
