/*
 * Suspend lambda behind ChatDBHelper.last. It looks up the latest message of one conversation
 * through the stub DAO and returns it as the coroutine result.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$last$2", f = "ChatDBHelper.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class LastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;

    public LastSuspend(int conversationId, Continuation<? super LastSuspend> completion) {
        super(2, (Continuation) completion);
        this.conversationId = conversationId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copy bound to the new completion; only conversationId is carried over.
        return (Continuation) (new LastSuspend(this.conversationId, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Invoking creates a fresh copy and runs its body straight away with Unit as input.
        return new LastSuspend(this.conversationId, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatDBHelper helper = ChatDBHelper.instance;
        ResultKt.throwOnFailure(result);
        // Returned without a null check, so an empty lookup result reaches the caller unchanged.
        return ChatDBHelper.getStubDao(helper).latest(this.conversationId);
    }
}
