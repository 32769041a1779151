/*
 * Deletes the older history of one conversation as a two-argument suspend lambda holding the
 * conversation id and a message id. create and invoke copy both ids into a new instance bound to
 * the given continuation. invokeSuspend calls the stub DAO's deleteBefore on the shared helper and
 * returns Unit.
 */
package chat.db;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$deleteBefore$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class DeleteBeforeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int conversationId;
    public final int messageId;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new DeleteBeforeCoroutine(this.conversationId, this.messageId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Removes rows of this conversation whose db_id is strictly lower, so with messageId 10,
        // ids 1 to 9 go and 10 stays. Rows of other conversations are untouched.
        ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(this.conversationId, this.messageId);
        return Unit.INSTANCE;
    }

    public DeleteBeforeCoroutine(int i, int i2, Continuation<? super DeleteBeforeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.conversationId = i;
        this.messageId = i2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteBeforeCoroutine(this.conversationId, this.messageId, (Continuation) continuation);
    }
}
