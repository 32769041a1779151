/*
 * Suspend-lambda body that counts one conversation's unread messages. It returns the count as a
 * boxed Integer from the ChatStub DAO on ChatDBHelper.instance.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

/**
 * Counts the unread messages of one conversation.
 */
@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$countUnread$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class CountUnreadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // The conversation to count, carried over to every copy made by invoke and create.
    public final int conversationId;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        // Each call builds a fresh instance bound to the given continuation and runs it at once
        // with Unit as the resume value.
        return new CountUnreadCoroutine(this.conversationId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the value passed in is a failed Result, its exception is rethrown before any query
        // runs.
        ResultKt.throwOnFailure(object);
        // The DAO query runs in this call with no suspension point, so the count is returned
        // directly.
        return new java.lang.Integer(ChatDBHelper.getStubDao(ChatDBHelper.instance).countUnread(this.conversationId));
    }

    public CountUnreadCoroutine(int i, Continuation<? super CountUnreadCoroutine> continuation) {
        // An arity of 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.conversationId = i;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Copies the lambda for a new continuation, keeping conversationId.
        return (Continuation<Unit>) (Continuation) new CountUnreadCoroutine(this.conversationId, (Continuation) continuation);
    }
}
