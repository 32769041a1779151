/*
 * Replaces the stored robot users with a given list as a two-argument suspend lambda. create and
 * invoke pass the same list reference into a new instance bound to the given continuation.
 * invokeSuspend clears the user table and then inserts the list.
 */
package chat.db;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$resetRobotUser$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class ResetRobotUserCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List<RobotUser> users;

    @Override
    public Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return new ResetRobotUserCoroutine(users, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ChatDBHelper helper = ChatDBHelper.instance;
        // Clearing must come first. Each call opens its own transaction, so if the insert fails
        // the table is left empty, and an empty list also leaves it empty.
        ChatDBHelper.getUserDao(helper).deleteAll();
        ChatDBHelper.getUserDao(helper).insert(users);
        return Unit.INSTANCE;
    }

    public ResetRobotUserCoroutine(List<RobotUser> list, Continuation<? super ResetRobotUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.users = list;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetRobotUserCoroutine(this.users, (Continuation) continuation);
    }
}
