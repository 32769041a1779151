package chat.db;

import app.util.AppUtils;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Marks every message of one conversation as read, whatever its current state.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$readAll$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class ReadAllCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final int conversationId;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        return new ReadAllCoroutine(this.conversationId, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        // Sets has_read to 1 for all rows of the conversation, so countUnread then returns 0.
        ChatDBHelper.getStubDao(ChatDBHelper.instance).markAllRead(this.conversationId);
        return o0000_2.OooO00o;
    }

    public ReadAllCoroutine(int i, o0O0000O_2<? super ReadAllCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.conversationId = i;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        // Copies the captured conversation id into a new instance for each start.
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new ReadAllCoroutine(this.conversationId, (o0O0000O_2) continuation);
    }
}
