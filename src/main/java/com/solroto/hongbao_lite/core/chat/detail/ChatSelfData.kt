/*
 * Holds one chat message as serializable data, kept by @Keep from shrinking.
 */
package com.solroto.hongbao_lite.core.chat.detail

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatSelfData(
    val id: Int,
    val nickName: String,
    val avatar: String,
    val content: String
) : Serializable
