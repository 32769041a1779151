package chat.db;

import app.util.AppUtils;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Loads up to pageSize messages with db_id above messageId, oldest first.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$queryAfter$2",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class QueryAfterCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final int conversationId;
    public final int messageId;
    public final int pageSize;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        return new QueryAfterCoroutine(this.conversationId, this.messageId, this.pageSize, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        // No re-sort is applied because the query already orders by ascending time. An empty list
        // means nothing newer is stored.
        return ChatDBHelper.getStubDao(ChatDBHelper.instance).queryAfter(this.conversationId, this.messageId, this.pageSize);
    }

    public QueryAfterCoroutine(int i, int i2, int i3, o0O0000O_2<? super QueryAfterCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.conversationId = i;
        this.messageId = i2;
        this.pageSize = i3;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        // Copies all three captured values into the new instance for each start.
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new QueryAfterCoroutine(this.conversationId, this.messageId, this.pageSize, (o0O0000O_2) continuation);
    }
}
