/*
 * Counts the stored messages of one conversation as a two-argument suspend lambda. create and
 * invoke each build a fresh instance carrying the same conversation id and the given continuation.
 * invoke then runs invokeSuspend directly, which reads the stub DAO from the shared helper
 * instance and returns the COUNT(*) result boxed as an Integer.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$count$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class CountMessagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new CountMessagesCoroutine(this.conversationId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure passed in as the resume value is thrown here, before any query runs.
        ResultKt.throwOnFailure(object);
        return new java.lang.Integer(ChatDBHelper.getStubDao(ChatDBHelper.instance).count(this.conversationId));
    }

    public CountMessagesCoroutine(int i, Continuation<? super CountMessagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.conversationId = i;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountMessagesCoroutine(this.conversationId, (Continuation) continuation);
    }
}
