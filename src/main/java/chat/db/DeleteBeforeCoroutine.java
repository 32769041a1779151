package chat.db;

import app.util.AppUtils;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Deletes a conversation's messages whose db_id is strictly below messageId.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$deleteBefore$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class DeleteBeforeCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final int conversationId;
    public final int messageId;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        return new DeleteBeforeCoroutine(this.conversationId, this.messageId, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        // The message with messageId itself is kept. Rows of other conversations are untouched,
        // and with no older rows nothing is deleted.
        ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(this.conversationId, this.messageId);
        return o0000_2.OooO00o;
    }

    public DeleteBeforeCoroutine(int i, int i2, o0O0000O_2<? super DeleteBeforeCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.conversationId = i;
        this.messageId = i2;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        // Carries both captured ids into the new instance, in the same order as the constructor.
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new DeleteBeforeCoroutine(this.conversationId, this.messageId, (o0O0000O_2) continuation);
    }
}
