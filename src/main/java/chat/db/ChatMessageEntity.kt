package chat.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 聊天消息（表 ChatStub）。dbId 为 0 时由数据库分配主键。
 */
@Keep
@Entity(tableName = "ChatStub")
data class ChatMessageEntity(
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "db_id") val dbId: Int,
    @JvmField @ColumnInfo(name = "task_id") val taskId: Int,
    //0文本，1图片，2游戏，3红包
    @JvmField @ColumnInfo(name = "message_type") val messageType: String?,
    @JvmField @ColumnInfo(name = "user_id") val userId: Int,
    @JvmField @ColumnInfo(name = "nick_name") val nickName: String,
    @JvmField @ColumnInfo(name = "avatar") val avatar: String,
    @JvmField @ColumnInfo(name = "text") val text: String,
    @JvmField @ColumnInfo(name = "hong_bao_text") val hongBaoText: String,
    @JvmField @ColumnInfo(name = "is_self") val isSelf: Boolean,
    @JvmField @ColumnInfo(name = "time") val time: Long,
    @JvmField @ColumnInfo(name = "conversation_id") val conversationId: Int,
    @JvmField @ColumnInfo(name = "has_read") val hasRead: Boolean,
    @JvmField @ColumnInfo(name = "pic_url") val picUrl: String,
    @JvmField @ColumnInfo(name = "is_done") val isDone: Boolean,
)
