package chat.db;

import app.util.AppUtils;

import collections.CollectionUtils2;

import o00ooOo0.o0000_2;

import o00ooOoo.o0O0000O_2;

import o00ooo0.o00O0O_2;

import o00oooOo.o0O0OOO0_2;

/**
 * Loads the newest pageSize messages of a conversation and returns them oldest first.
 */
@o00O0O_2(c="com.solroto.hongbao_lite.core.chat.detail.db.ChatDBHelper$last$4",f="ChatDBHelper.kt",l={},m="invokeSuspend")
public final class LatestPageCoroutine extends o00ooo0.o00oO0o_2 implements o0O0OOO0_2 {
    public final int conversationId;
    public final int pageSize;

    @Override
    public Object invoke(Object object, Object object2) {
        o0O000.o00000O0_2 coroutineScope = (o0O000.o00000O0_2) object;
        o0O0000O_2 continuation = (o0O0000O_2) object2;
        return new LatestPageCoroutine(this.conversationId, this.pageSize, continuation).invokeSuspend(o0000_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppUtils.throwOnFailure(object);
        // The query takes the newest rows in descending order, and the sort reverses them for
        // display. With pageSize 3, times 50, 40, 30 come back as 30, 40, 50.
        return CollectionUtils2.sortedWith(ChatDBHelper.getStubDao(ChatDBHelper.instance).latestPage(this.conversationId, this.pageSize), new LatestPageComparator<>());
    }

    public LatestPageCoroutine(int i, int i2, o0O0000O_2<? super LatestPageCoroutine> continuation) {
        super(2, (o0O0000O_2) continuation);
        this.conversationId = i;
        this.pageSize = i2;
    }

    @Override
    public final o0O0000O_2<o0000_2> create(Object object, o0O0000O_2<?> continuation) {
        // Copies the captured values into the new instance for each start.
        return (o0O0000O_2<o0000_2>) (o0O0000O_2) new LatestPageCoroutine(this.conversationId, this.pageSize, (o0O0000O_2) continuation);
    }
}
