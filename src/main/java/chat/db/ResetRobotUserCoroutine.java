package chat.db;

import app.util.AppUtils;

import java.util.List;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Replaces the stored robot users with the given list, running off a suspending caller.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$resetRobotUser$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class ResetRobotUserCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final List<RobotUser> users;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once.
        return new ResetRobotUserCoroutine(users, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        ChatDBHelper helper = ChatDBHelper.instance;
        // The clear must come before the insert so that only the given users remain. The two calls
        // are separate transactions.
        ChatDBHelper.getUserDao(helper).deleteAll();
        ChatDBHelper.getUserDao(helper).insert(users);
        return o0000_2.OooO00o;
    }

    public ResetRobotUserCoroutine(List<RobotUser> list, o0O0000O_2<? super ResetRobotUserCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.users = list;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        // Copies the captured conversation id into a new instance for each start.
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new ResetRobotUserCoroutine(this.users, (o0O0000O_2) continuation);
    }
}
