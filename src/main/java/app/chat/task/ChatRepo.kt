/*
 * Builds the two simulated group chats: family conversation 0 and city conversation 1, backed by
 * ChatDBHelper. It seeds empty conversations, turns stored ChatMessageEntity rows into self or
 * other display data, and builds the menu previews. Robot users are drawn by id from a range tied
 * to the name list; a missing user triggers a user-table init and one retry. Family messages
 * follow a looping main-line script read from a bundled asset, and a new one is added only after
 * the last one is done. A background job started once inserts further city messages, and a local
 * broadcast tells listeners that messages changed.
 */
package app.chat.task

import android.content.Intent
import android.text.SpannableString
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.item.ChatItem
import app.holder.ApplicationHolder
import app.ui2.SpanUtils
import chat.db.ChatDBHelper
import chat.db.ChatMessageEntity
import chat.db.RobotUser
import cn.ixrevex.wealth8.R
import com.google.gson.Gson
import com.solroto.hongbao_lite.core.chat.detail.ChatFamilyData
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData
import com.solroto.hongbao_lite.core.chat.detail.ChatSelfData
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

object ChatRepo {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope, so the background
     * job can be launched again later.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * 当前系统支持的人名数量
     */
    private val nameCount = ApplicationHolder.application.resources.getStringArray(R.array.name_list).size

    /**
     * 红包消息中随机展示的提现金额
     */
    private val amounts = listOf(5, 10, 20, 50, 100, 200)

    /**
     * Lazy, so the resource array is read on the first random text message, not when the object is
     * first touched.
     */
    private val interactiveList by lazy { ApplicationHolder.application.resources.getStringArray(R.array.interactive) }

    /**
     * 插入随机用户的红包消息
     */
    suspend fun insertRandomHongBaoMessage(size: Int) {
        ChatDBHelper.instance.insert(randomHongBaoMessage(size))
    }

    /**
     * 会话 0 为家族群，会话 1 为同城群
     */
    suspend fun chatMenu(): List<Any> {
        // Seeding runs before the reads below, so the menu never shows an empty family chat on
        // first launch.
        val lastFamilyChat = ChatDBHelper.instance.last(0)
        if (lastFamilyChat == null) {
            insertMainLineTaskMessage(false)
        }
        val cityChat = ChatDBHelper.instance.last(1)
        if (cityChat == null) {
            ChatDBHelper.instance.insert(randomHongBaoMessage(20))
        }
        // Re-read after seeding: lastFamilyChat is still null when the first main-line message was
        // just inserted.
        val lastFamilyChat2 = ChatDBHelper.instance.last(0)
        val unreadFamilyCount = ChatDBHelper.instance.unReadCountSuspend(0)
        val lastCityChat = ChatDBHelper.instance.last(1)
        val unreadCityCount = ChatDBHelper.instance.unReadCountSuspend(1)

        val familyChat = ChatItem(
            0,
            "我的家族群",
            R.mipmap.__hongbao_lite_ic_family,
            messagePreview(lastFamilyChat2),
            unreadFamilyCount,
            true,
            lastFamilyChat2?.time ?: System.currentTimeMillis()
        )
        val cityChatItem = ChatItem(
            1,
            "同城群",
            R.mipmap.__hongbao_lite_ic_tcq,
            messagePreview(lastCityChat),
            unreadCityCount,
            true,
            lastCityChat?.time ?: System.currentTimeMillis()
        )
        return listOf(familyChat, cityChatItem)
    }

    /**
     * Rows with isSelf become ChatSelfData; all other rows become ChatOtherData, which also
     * carries the type, red-packet and task fields.
     */
    fun toChatData(chatStub: ChatMessageEntity): Any = if (chatStub.isSelf) {
        ChatSelfData(
            id = chatStub.dbId,
            nickName = chatStub.nickName,
            avatar = chatStub.avatar,
            content = chatStub.text,
        )
    } else {
        ChatOtherData(
            id = chatStub.dbId,
            nickName = chatStub.nickName,
            avatar = chatStub.avatar,
            text = chatStub.text,
            messageType = chatStub.messageType,
            hongBaoText = chatStub.hongBaoText,
            isDone = chatStub.isDone,
            isTask = chatStub.taskId > 0,
            picUrl = chatStub.picUrl,
        )
    }

    /**
     * A null entity gives an empty preview, not null.
     */
    private fun messagePreview(entity: ChatMessageEntity?): CharSequence? {
        if (entity == null) return ""
        return when (entity.messageType) {
            "1" -> "[图片]"
            "2" -> {
                val tag = "[求助]"
                val atYouPrefix = "有人@你"
                // The text is prefix + nickname + tag; each colour call is given the literal
                // prefix or tag text to colour.
                SpannableString.valueOf("$atYouPrefix${entity.nickName}$tag").apply {
                    SpanUtils.setForegroundColor(this, atYouPrefix, 0xffff2441.toInt())
                    SpanUtils.setForegroundColor(this, tag, 0xffff2441.toInt())
                }
            }

            "3" -> {
                val tag = "[红包]"
                val atYouPrefix = "有人@你"
                SpannableString.valueOf("$atYouPrefix${entity.nickName}$tag").apply {
                    SpanUtils.setForegroundColor(this, atYouPrefix, 0xffff2441.toInt())
                    SpanUtils.setForegroundColor(this, tag, 0xffff2441.toInt())
                }
            }

            else -> {
                // Type "0" and any unknown type show the raw message text.
                entity.text
            }
        }
    }

    suspend fun scheduleRandomHongBao(messageId: Int) {
        // Only marks the given message finished; nothing is scheduled here.
        ChatDBHelper.instance.finishMessageSuspend(messageId)
    }

    suspend fun getUserById(userId: Int): RobotUser {
        var user = ChatDBHelper.instance.queryUserByIdSuspend(userId)
        if (user != null) {
            Log.d("__debug_chat", "[${Thread.currentThread().name}] getUserById, user = $user")
            return user
        }
        // The table init runs on IO even if the caller is on the main thread; it runs only when
        // the first lookup misses.
        withContext(Dispatchers.IO) { ChatDBHelper.instance.initUserTable() }
        Log.d("__debug_chat", "[${Thread.currentThread().name}] getUserById, id = $userId, 没有找到目标用户,初始化用户数据库")
        user = ChatDBHelper.instance.queryUserByIdSuspend(userId)
        // A second miss means the id is outside the seeded users, so the caller gets an exception
        // rather than null.
        if (user == null) throw IllegalArgumentException("无效的id:$userId")
        Log.d("__debug_chat", "[${Thread.currentThread().name}] getUserById, again = $user")
        return user
    }

    private fun readMainLineList(): List<ChatFamilyData> {
        // A read failure yields an empty string, and a parse failure below yields an empty list.
        val json = try {
            val ins = ApplicationHolder.application.assets.open("main_line.json")
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            ins.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
        return try {
            // The anonymous TypeToken keeps the List element type, so Gson builds ChatFamilyData
            // objects and not maps.
            Gson().fromJson(json, object : TypeToken<List<ChatFamilyData>>() {}.type)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            emptyList()
        }
    }

    /**
     * 同城群初始化，数据库中没有同城群消息时插入红包消息
     */
    suspend fun initCity() {
        if (ChatDBHelper.instance.last(1) != null) return
        ChatDBHelper.instance.insert(randomHongBaoMessage(20))
    }

    /**
     * 插入一条主线消息
     */
    suspend fun insertMainLineTaskMessage(replyMessage: Boolean): ChatOtherData? {
        // The next step depends on the newest family row: none, done, or still pending.
        val lastChatMessage = ChatDBHelper.instance.last(0)
        var chatItem: ChatFamilyData? = null
        if (lastChatMessage == null) {
            chatItem = readMainLineList()[0]
        } else if (lastChatMessage.isDone) {
            val lastTaskId = lastChatMessage.taskId
            // Wraps to the first task after the last: with 5 entries, taskId 5 gives 6 > 5, so 1;
            // taskId 3 gives 4.
            val newTaskId = if (lastTaskId + 1 > readMainLineList().size) 1 else lastTaskId + 1
            chatItem = readMainLineList().find { it.taskId() == newTaskId }
        }
        if (chatItem == null) return null
        val userId = chatItem.userId()
        val robotUser = getUserById(userId)
        // The script entry gives the content, and the robot user gives the name and avatar shown
        // with it.
        val messageStub = chatItem.toChatStub(robotUser.nickName, robotUser.avatar, replyMessage)
        val inserted = ChatDBHelper.instance.insert(messageStub)
        // The returned row is converted, so the caller gets it with its database id.
        return toChatData(inserted) as ChatOtherData
    }

    /**
     * Adds plain text messages (type "0", already done) from random city users, then tells
     * listeners.
     */
    suspend fun insertRandomTextMessage(size: Int) {
        ChatDBHelper.instance.insert(
            takeCityUserRandom(size).map { user ->
                ChatMessageEntity(
                    dbId = 0,
                    taskId = 0,
                    messageType = "0",
                    userId = user.dbId,
                    nickName = user.nickName,
                    avatar = user.avatar,
                    text = interactiveList.random(),
                    hongBaoText = "",
                    isSelf = false,
                    time = System.currentTimeMillis(),
                    conversationId = 1,
                    hasRead = false,
                    picUrl = "",
                    isDone = true
                )
            }
        )
        notifyNewMessage()
    }

    /**
     * 加载数据库中的聊天消息内容
     */
    suspend fun messageList(conversationId: Int, fromId: Int?): List<Any> {
        val messageList = if (fromId != null) {
            // Paging uses 10 rows: with a fromId, rows before that id; without one, the newest
            // page.
            ChatDBHelper.instance.queryBeforeSuspend(conversationId, fromId, 10)
        } else {
            ChatDBHelper.instance.latestPage(conversationId, 10)
        }
        return messageList.map { toChatData(it) }
    }

    /**
     * 加载数据库中的聊天消息内容
     */
    suspend fun messageListAfter(conversationId: Int, fromId: Int): List<Any> {
        // Unlike messageList, this fetches up to 100 rows after fromId, in one page.
        val messageList = ChatDBHelper.instance.queryAfterSuspend(conversationId, fromId, 100)
        return messageList.map { toChatData(it) }
    }

    /**
     * Builds the rows but does not insert them; callers insert the list. Each is an unfinished red
     * packet in the city conversation.
     */
    suspend fun randomHongBaoMessage(size: Int): List<ChatMessageEntity> {
        return takeCityUserRandom(size).map { user ->
            ChatMessageEntity(
                dbId = 0,
                taskId = 0,
                messageType = "3",
                userId = user.dbId,
                nickName = user.nickName,
                avatar = user.avatar,
                text = "",
                hongBaoText = "我已累计提现${amounts.shuffled().first()}元，你也快来试试吧",
                isSelf = false,
                time = System.currentTimeMillis(),
                conversationId = 1,
                hasRead = false,
                picUrl = "",
                isDone = false
            )
        }
    }

    fun notifyNewMessage() {
        // Sent through LocalBroadcastManager, so only receivers in this app registered for this
        // action get it.
        val intent = Intent("action_new_message")
        LocalBroadcastManager.getInstance(ApplicationHolder.application).sendBroadcast(intent)
    }

    /**
     * Holds the running background job so runHongBaoTaskJob can tell whether it is still active.
     */
    private var hongBaoTaskJob: Job? = null

    /**
     * 启动后台任务：定时插入红包消息和随机互动消息（只启动一次）
     */
    fun runHongBaoTaskJob() {
        // A null, finished or cancelled job lets a new one start; an active one makes this a
        // no-op.
        if (hongBaoTaskJob?.isActive == true) return
        hongBaoTaskJob = scope.launch {
            // The inner launch runs startHongBaoTask alongside startSendRandomMessage, which runs
            // in the outer coroutine's body.
            launch { startHongBaoTask() }
            startSendRandomMessage()
        }
    }

    suspend fun readAll(conversationId: Int) {
        ChatDBHelper.instance.readAllSuspend(conversationId)

        // Counted after marking read; only the city conversation is ever trimmed.
        val itemCount = ChatDBHelper.instance.countMessagesSuspend(conversationId)
        // 同城群消息超过 1000 条时只保留最近的 100 条
        if (conversationId == 1 && itemCount > 1000) {
            val data = ChatDBHelper.instance.latestPage(conversationId, 100)
            if (data.isNotEmpty()) {
                Log.d(
                    "__debug_chat",
                    "[${Thread.currentThread().name}] 同城群历史消息条数:$itemCount,已经超过阈值:1000, 删除历史消息,仅保留100条数据"
                )
                // Deletes rows before the first entry of the newest 100-row page.
                ChatDBHelper.instance.deleteBeforeSuspend(conversationId, data.first().dbId)
            }
        }
    }

    suspend fun takeCityUserRandom(size: Int): List<RobotUser> {
        // Ids start at 11 and stay below nameCount. With nameCount 50 that is 39 distinct ids, so
        // a size above 39 returns only 39 users.
        return (11 until nameCount)
            .toList()
            .shuffled()
            .take(size)
            .map { getUserById(it) }
    }
}
