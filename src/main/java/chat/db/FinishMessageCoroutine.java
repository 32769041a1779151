/*
 * Marks one message as fulfilled as a two-argument suspend lambda holding its message id. create
 * and invoke copy the id into a new instance bound to the given continuation. invokeSuspend runs
 * the stub DAO's markDone on the shared helper and returns Unit.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$finishMessage$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class FinishMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int messageId;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new FinishMessageCoroutine(this.messageId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The update matches db_id alone, with no conversation filter, and sets is_done to 1. An
        // id with no row changes nothing and raises no error.
        ChatDBHelper.getStubDao(ChatDBHelper.instance).markDone(this.messageId);
        return Unit.INSTANCE;
    }

    public FinishMessageCoroutine(int i, Continuation<? super FinishMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.messageId = i;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FinishMessageCoroutine(this.messageId, (Continuation) continuation);
    }
}
