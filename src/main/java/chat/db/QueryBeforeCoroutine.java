/*
 * Loads the page of one conversation just before a given message, as a two-argument suspend lambda
 * holding the conversation id, message id and page size. create and invoke copy them into a new
 * instance bound to the given continuation. invokeSuspend fetches from the shared helper's stub
 * DAO and re-sorts the result.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$queryBefore$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class QueryBeforeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;
    public final int messageId;
    public final int pageSize;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new QueryBeforeCoroutine(this.conversationId, this.messageId, this.pageSize, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The DAO keeps rows with db_id below messageId and takes the newest pageSize of them. If
        // times rise with db_id, messageId 5 and pageSize 2 give ids 4, 3, which sortedWith turns
        // into 3, 4.
        return CollectionsKt.sortedWith(ChatDBHelper.getStubDao(ChatDBHelper.instance).queryBefore(this.conversationId, this.messageId, this.pageSize), new QueryBeforeComparator<>());
    }

    public QueryBeforeCoroutine(int i, int i2, int i3, Continuation<? super QueryBeforeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.conversationId = i;
        this.messageId = i2;
        this.pageSize = i3;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryBeforeCoroutine(this.conversationId, this.messageId, this.pageSize, (Continuation) continuation);
    }
}
