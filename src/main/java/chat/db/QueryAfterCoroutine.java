/*
 * Loads the page of one conversation that follows a given message, as a two-argument suspend
 * lambda holding the conversation id, message id and page size. create and invoke copy all three
 * into a new instance bound to the given continuation. invokeSuspend returns the stub DAO's
 * queryAfter result from the shared helper.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$queryAfter$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class QueryAfterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;
    public final int messageId;
    public final int pageSize;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new QueryAfterCoroutine(this.conversationId, this.messageId, this.pageSize, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Rows with db_id greater than messageId come back already in ascending time, at most
        // pageSize of them, so no re-sort is done here.
        return ChatDBHelper.getStubDao(ChatDBHelper.instance).queryAfter(this.conversationId, this.messageId, this.pageSize);
    }

    public QueryAfterCoroutine(int i, int i2, int i3, Continuation<? super QueryAfterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.conversationId = i;
        this.messageId = i2;
        this.pageSize = i3;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryAfterCoroutine(this.conversationId, this.messageId, this.pageSize, (Continuation) continuation);
    }
}
