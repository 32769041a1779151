package chat.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * 消息落地存根
 */
@Dao
public interface ChatStubDao {
    /**
     * 返回会话最后一条消息
     *
     * @param conversationId 会话ID
     */
    @Query("SELECT * FROM ChatStub  WHERE conversation_id==:conversationId ORDER BY time DESC LIMIT 1")
    ChatMessageEntity latest(int conversationId);

    /**
     * 返回会话最新消息的一页
     */
    @Query("SELECT * FROM ChatStub  WHERE conversation_id==:conversationId ORDER BY time DESC LIMIT :pageSize")
    List<ChatMessageEntity> latestPage(int conversationId, int pageSize);

    /**
     * 返回会话指定消息ID之前的一页
     */
    @Query("SELECT * FROM ChatStub WHERE conversation_id==:conversationId AND db_id<:id ORDER BY time DESC LIMIT :pageSize")
    List<ChatMessageEntity> queryBefore(int conversationId, int id, int pageSize);

    /**
     * 返回会话指定消息ID之后的一页
     */
    @Query("SELECT * FROM ChatStub WHERE conversation_id==:conversationId AND db_id>:id ORDER BY time ASC LIMIT :pageSize")
    List<ChatMessageEntity> queryAfter(int conversationId, int id, int pageSize);

    /**
     * 插入多条消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ChatMessageEntity> messages);

    /**
     * 插入一条消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChatMessageEntity message);

    /**
     * 会话的消息总个数
     */
    @Query("SELECT COUNT(*) FROM ChatStub WHERE conversation_id==:conversationId")
    int count(int conversationId);

    /**
     * 会话的未读消息个数
     */
    @Query("SELECT COUNT(*) FROM ChatStub WHERE conversation_id==:conversationId AND has_read==0")
    int countUnread(int conversationId);

    /**
     * 标记会话的所有消息已阅读
     */
    @Query("UPDATE ChatStub SET has_read=1 WHERE conversation_id==:conversationId")
    void markAllRead(int conversationId);

    /**
     * 标记指定消息履约完成
     */
    @Query("UPDATE ChatStub SET is_done=1 WHERE db_id==:id")
    void markDone(int id);

    /**
     * 删除指定消息之前的所有消息记录
     */
    @Query("DELETE FROM ChatStub WHERE conversation_id==:conversationId AND db_id<:id")
    void deleteBefore(int conversationId, int id);
}
