/*
 * Suspending entry point for the chat Room database. Each operation wraps its arguments in its own
 * suspend lambda and runs it with withContext on the IO dispatcher, so callers suspend instead of
 * blocking their thread. The database is built lazily by ChatDbInitializer on first DAO access,
 * which needs the application already stored in ApplicationHolder. Each method takes a
 * Continuation and returns either the result or the suspended marker, following Kotlin's suspend
 * calling convention.
 */
package chat.db;

import kotlin.LazyKt;

import com.solroto.hongbao_lite.core.chat.detail.db.ChatDB;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Chat SQLite数据库
 */
public final class ChatDBHelper {
    public static final ChatDBHelper instance = new ChatDBHelper();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * database.
     */
    public static final Lazy<ChatDB> database = LazyKt.lazy(ChatDbInitializer.INSTANCE);

    /**
     * Both DAO getters go through database.getValue(), so whichever runs first creates the
     * database.
     */
    public static final ChatStubDao getStubDao(ChatDBHelper thiz) {
        return ChatDBHelper.database.getValue().stubDao();
    }

    public static final RobotUserDao getUserDao(ChatDBHelper thiz) {
        return ChatDBHelper.database.getValue().userDao();
    }

    /**
     * The continuation receives whatever the stub DAO's latest lookup returns, with no null check
     * on the way.
     */
    public final Object last(final int conversationId, final Continuation<? super ChatMessageEntity> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LastSuspend(conversationId, null), continuation);
    }

    public final Object insert(final List<ChatMessageEntity> messages, final Continuation<? super Unit> continuation) {
        final Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new InsertAllSuspend(messages, null), continuation);
        // If withContext suspended, its marker is passed up so the caller suspends. Otherwise the
        // insert has finished and Unit is returned.
        return (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) ? withContext : Unit.INSTANCE;
    }

    public final Object insert(final ChatMessageEntity message, final Continuation<? super ChatMessageEntity> continuation) {
        // Completes with the conversation's latest row as read back after the insert, not with the
        // passed object itself.
        return BuildersKt.withContext(Dispatchers.getIO(), new InsertOneSuspend(message, null), continuation);
    }

    public final Object latestPage(final int conversationId, final int pageSize, final Continuation<? super List<ChatMessageEntity>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LatestPageCoroutine(conversationId, pageSize, null), continuation);
    }

    public final Object queryBeforeSuspend(final int conversationId, final int messageId, final int pageSize, final Continuation<? super List<ChatMessageEntity>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new QueryBeforeCoroutine(conversationId, messageId, pageSize, null), continuation);
    }

    public final Object queryAfterSuspend(final int conversationId, final int messageId, final int pageSize, final Continuation<? super List<ChatMessageEntity>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new QueryAfterCoroutine(conversationId, messageId, pageSize, null), continuation);
    }

    public final Object readAllSuspend(final int conversationId, final Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ReadAllCoroutine(conversationId, null), continuation);
    }

    public final Object countMessagesSuspend(final int conversationId, final Continuation<? super Integer> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CountMessagesCoroutine(conversationId, null), continuation);
    }

    public final Object unReadCountSuspend(final int conversationId, final Continuation<? super Integer> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CountUnreadCoroutine(conversationId, null), continuation);
    }

    public final Object finishMessageSuspend(final int messageId, final Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FinishMessageCoroutine(messageId, null), continuation);
    }

    public final Object deleteBeforeSuspend(final int conversationId, final int messageId, final Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeleteBeforeCoroutine(conversationId, messageId, null), continuation);
    }

    public final Object queryUserByIdSuspend(final int userId, final Continuation<? super RobotUser> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new QueryUserByIdSuspend(userId, null), continuation);
    }

    public final Object resetRobotUser(final List<RobotUser> users, final Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ResetRobotUserCoroutine(users, null), continuation);
    }

    /**
     * Fills the robot user table from R.array.name_list.
     */
    public final Object initUserTable(final Continuation<? super Unit> continuation) {
        // Hands the caller's continuation straight to initUser, so this suspends exactly when that
        // call does.
        return app.chat.task.InitUserJobKt.initUser(continuation);
    }
}
