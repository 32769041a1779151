/*
 * Suspend lambda that stores a list of chat messages through the stub DAO.
 * ChatDBHelper.insert(List) runs it on the IO dispatcher and only ever yields Unit from it.
 */
package chat.db;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$insert$4", f = "ChatDBHelper.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class InsertAllSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ChatMessageEntity> messages;

    public InsertAllSuspend(List<ChatMessageEntity> messages, Continuation<? super InsertAllSuspend> completion) {
        super(2, (Continuation) completion);
        this.messages = messages;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Makes a fresh copy bound to the new completion, so each run keeps its own continuation
        // while sharing the same message list.
        return (Continuation) (new InsertAllSuspend(this.messages, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh copy and runs its body at once, with Unit as the value it resumes with.
        return new InsertAllSuspend(this.messages, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatDBHelper helper = ChatDBHelper.instance;
        // Rethrows if the value it resumed with is a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        ChatDBHelper.getStubDao(helper).insert(this.messages);
        return Unit.INSTANCE;
    }
}
