/*
 * Immutable holder for one host string, kept intact by code shrinkers.
 */
package com.spring.h5_game.plate

import androidx.annotation.Keep

@Keep
data class H5HostBean(val host: String) {
}
