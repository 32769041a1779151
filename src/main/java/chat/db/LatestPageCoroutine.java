/*
 * Loads the newest page of one conversation as a two-argument suspend lambda holding the
 * conversation id and page size. create and invoke copy both into a new instance bound to the
 * given continuation. invokeSuspend returns the page from the shared helper's stub DAO, re-sorted.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$last$4",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class LatestPageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;
    public final int pageSize;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new LatestPageCoroutine(this.conversationId, this.pageSize, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The DAO returns up to pageSize rows newest first, and sortedWith builds a new list
        // oldest first. Times 30, 20, 10 come back as 10, 20, 30, so the latest message is last.
        // An empty conversation yields an empty list.
        return CollectionsKt.sortedWith(ChatDBHelper.getStubDao(ChatDBHelper.instance).latestPage(this.conversationId, this.pageSize), new LatestPageComparator<>());
    }

    public LatestPageCoroutine(int i, int i2, Continuation<? super LatestPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.conversationId = i;
        this.pageSize = i2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LatestPageCoroutine(this.conversationId, this.pageSize, (Continuation) continuation);
    }
}
