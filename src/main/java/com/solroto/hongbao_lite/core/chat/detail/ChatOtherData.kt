/*
 * Holds a chat message from another sender; the isType checks read messageType codes "0" to "3",
 * so null or other codes match none. isDone is the only mutable field.
 */
package com.solroto.hongbao_lite.core.chat.detail

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatOtherData(
    val id: Int,
    val nickName: String,
    val avatar: String,
    val text: String,

    //0文本，1图片，2游戏，3红包
    val messageType: String?,
    val hongBaoText: String,
    var isDone: Boolean,

    val isTask: Boolean,
    val picUrl: String
) : Serializable {

    fun isTypeText() = messageType == "0"
    fun isTypeImg() = messageType == "1"
    fun isTypeGame() = messageType == "2"
    fun isTypeHongBao() = messageType == "3"
}
