package chat.db;

import app.util.AppUtils;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Counts all stored messages of one conversation, both read and unread.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$count$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class CountMessagesCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final int conversationId;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        return new CountMessagesCoroutine(this.conversationId, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        // The count is boxed because the suspend body returns Object. A conversation with no rows
        // gives 0.
        return new java.lang.Integer(ChatDBHelper.getStubDao(ChatDBHelper.instance).count(this.conversationId));
    }

    public CountMessagesCoroutine(int i, o0O0000O_2<? super CountMessagesCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.conversationId = i;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new CountMessagesCoroutine(this.conversationId, (o0O0000O_2) continuation);
    }
}
