/*
 * Marks a whole conversation as read as a two-argument suspend lambda holding the conversation id.
 * create and invoke copy the id into a new instance bound to the given continuation. invokeSuspend
 * runs the stub DAO's markAllRead on the shared helper and returns Unit.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$readAll$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class ReadAllCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new ReadAllCoroutine(this.conversationId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Sets has_read to 1 on every row of the conversation, so a following countUnread for it
        // returns 0.
        ChatDBHelper.getStubDao(ChatDBHelper.instance).markAllRead(this.conversationId);
        return Unit.INSTANCE;
    }

    public ReadAllCoroutine(int i, Continuation<? super ReadAllCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.conversationId = i;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReadAllCoroutine(this.conversationId, (Continuation) continuation);
    }
}
