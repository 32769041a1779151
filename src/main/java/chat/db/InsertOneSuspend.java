/*
 * Suspend lambda that inserts one chat message and then reads back the latest message of that
 * message's conversation. It returns that row to ChatDBHelper.insert(ChatMessageEntity).
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$insert$2", f = "ChatDBHelper.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class InsertOneSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessageEntity message;

    public InsertOneSuspend(ChatMessageEntity message, Continuation<? super InsertOneSuspend> completion) {
        super(2, (Continuation) completion);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new InsertOneSuspend(this.message, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the completion and runs its body immediately with Unit.
        return new InsertOneSuspend(this.message, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatDBHelper helper = ChatDBHelper.instance;
        ResultKt.throwOnFailure(result);
        ChatDBHelper.getStubDao(helper).insert(this.message);
        // Reads back only after the insert call returns, within the same IO context, so the caller
        // gets the row as the DAO now reports it.
        ChatMessageEntity latest = ChatDBHelper.getStubDao(helper).latest(this.message.conversationId);
        // If the lookup finds nothing, this throws NullPointerException and the coroutine fails
        // instead of returning null.
        Intrinsics.checkNotNull(latest);
        return latest;
    }
}
