/*
 * Generic wrapper pairing a payload of type T with a nullable integer code.
 */
package com.spring.work3.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Res<T>(val data: T, val code: Int?) : Serializable
