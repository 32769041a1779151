/*
 * Turns one scripted chat entry, whose fields are all strings, into a ChatMessageEntity row
 * through toChatStub. That call parses id and userType as integers, puts the SDK key into the
 * text, maps "[n]" content to an emoticon URL and leaves game and hongbao messages not done.
 * HongBaoLite must be initialized first.
 */
package com.solroto.hongbao_lite.core.chat.detail

import androidx.annotation.Keep
import chat.db.ChatMessageEntity
import java.io.Serializable
import kotlin.random.Random
import app.hongbao.HongBaoLite

@Keep
data class ChatFamilyData(
    val id: String,
    val messageType: String?,
    val userType: String,
    val content: String?
) : Serializable {

    /**
     * Non-numeric id or userType makes toInt throw NumberFormatException, so toChatStub fails.
     */
    fun taskId() = id.toInt()
    fun userId() = userType.toInt()

    // Game (2) and hongbao (3) messages start out not done
    private fun defaultIsDone() = !(messageType == "3" || messageType == "2")

    // Fills the "{}" placeholder with the value from the initialized SDK
    private fun formatText(): String {
        val text = content.orEmpty()
        // With no SDK instance this throws, and so does every toChatStub call.
        val key = HongBaoLite.getInstance()?.sdkKey
                ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
        return text.replace("{}", key)
    }

    // "[n]" picks emoticon n; an index out of range falls back to a random one
    private fun picUrl(): String {
        var url = ""
        val text = content.orEmpty()
        if (text.startsWith("[") && text.endsWith("]")) {
            var num = text.replace("[", "")
            num = num.replace("]", "")
            // "[3]" gives index 2 and "[16]" gives 15. "[0]" and "[17]" fall out of range and get
            // a random index in 0..15. "[x]" throws, and unbracketed text keeps url empty.
            var index = num.toInt() - 1
            if (index < 0 || index > 15) {
                index = Random.nextInt(0, 16)
            }
            url = "https://assets.example/config/chat_emoticons/emoticon-${index}.jpg"
        }
        return url
    }

    /**
     * The timestamp and any random emoticon are fixed at each call, so repeated calls can differ.
     */
    fun toChatStub(nickName: String, avatar: String, win: Boolean) =
        ChatMessageEntity(
            0,
            taskId(),
            messageType,
            userId(),
            nickName,
            avatar,
            formatText(),
            "恭喜发财，大吉大利",
            false,
            System.currentTimeMillis(),
            0,
            win,
            picUrl(),
            defaultIsDone()
        )
}
