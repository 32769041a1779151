package chat.db;

import app.util.AppUtils;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Marks a single message as done, looked up by its database id.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$finishMessage$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class FinishMessageCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final int messageId;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        return new FinishMessageCoroutine(this.messageId, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        // The update matches on db_id alone, in any conversation. An unknown id changes no rows
        // and raises no error.
        ChatDBHelper.getStubDao(ChatDBHelper.instance).markDone(this.messageId);
        return o0000_2.OooO00o;
    }

    public FinishMessageCoroutine(int i, o0O0000O_2<? super FinishMessageCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.messageId = i;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        // Copies the captured message id into a new instance for each start.
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new FinishMessageCoroutine(this.messageId, (o0O0000O_2) continuation);
    }
}
