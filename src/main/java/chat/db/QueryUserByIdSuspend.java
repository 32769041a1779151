/*
 * Suspend lambda behind ChatDBHelper.queryUserByIdSuspend. It reads one robot user by id through
 * the user DAO, whose first access creates the lazy database if needed.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$queryUserById$2", f = "ChatDBHelper.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class QueryUserByIdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int userId;

    public QueryUserByIdSuspend(int userId, Continuation<? super QueryUserByIdSuspend> completion) {
        super(2, (Continuation) completion);
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copy bound to the new completion, carrying over only userId.
        return (Continuation) (new QueryUserByIdSuspend(this.userId, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a fresh copy and runs its body at once with Unit as the resumed value.
        return new QueryUserByIdSuspend(this.userId, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatDBHelper helper = ChatDBHelper.instance;
        ResultKt.throwOnFailure(result);
        // The DAO result goes back as is, with no null check, so a missing id reaches the caller
        // unchanged.
        return ChatDBHelper.getUserDao(helper).findByUserId(this.userId);
    }
}
