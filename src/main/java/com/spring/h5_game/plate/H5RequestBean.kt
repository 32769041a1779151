/*
 * Serializable holder for a request's url, method and data, all nullable.
 */
package com.spring.h5_game.plate

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class H5RequestBean(
    val url: String?,
    val method: String?,
    val data: String?
) : Serializable {
    companion object
}
