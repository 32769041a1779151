package chat.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.ixrevex.wealth8.AppProcessRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The chat database: pages come oldest first, unread counts, read marks, done marks, trimming. */
@RunWith(AppProcessRunner.class)
public class ChatDBHelperTest {
    private final ChatDBHelper db = ChatDBHelper.instance;

    private static ChatMessageEntity message(int conversationId, long time, String text) {
        return new ChatMessageEntity(0, 0, "3", 11, "n", "a", text, "hb", false, time, conversationId, false, "", false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    private static List<String> texts(List<ChatMessageEntity> list) {
        List<String> texts = new ArrayList<>();
        for (ChatMessageEntity e : list) texts.add(e.text);
        return texts;
    }

    @Before
    public void emptyDatabase() throws Exception {
        // The messages of both groups go; the robot members stay (their ids are fixed once made).
        Executors.newSingleThreadExecutor().submit(() -> {
            ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(0, Integer.MAX_VALUE);
            ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(1, Integer.MAX_VALUE);
        }).get();
    }

    @Test
    public void messagesAreStoredPagedMarkedAndTrimmed() throws Exception {
        List<ChatMessageEntity> city = new ArrayList<>();
        for (int i = 1; i <= 5; i++) city.add(message(1, 1000L * i, "m" + i));
        run(c -> db.insert(city, c));
        ChatMessageEntity family = run(c -> db.insert(message(0, 9000L, "f1"), c));
        assertEquals("f1", family.text);
        assertTrue(family.dbId > 0);

        // The newest page, oldest first; the page before an id; the rows after an id.
        List<ChatMessageEntity> latest = run(c -> db.latestPage(1, 3, c));
        assertEquals(Arrays.asList("m3", "m4", "m5"), texts(latest));
        List<ChatMessageEntity> before = run(c -> db.queryBeforeSuspend(1, latest.get(0).dbId, 10, c));
        assertEquals(Arrays.asList("m1", "m2"), texts(before));
        List<ChatMessageEntity> after = run(c -> db.queryAfterSuspend(1, before.get(1).dbId, 10, c));
        assertEquals(Arrays.asList("m3", "m4", "m5"), texts(after));
        assertEquals("m5", ((ChatMessageEntity) run(c -> db.last(1, c))).text);

        // Unread counts per conversation; reading one conversation leaves the other unread.
        assertEquals(5, (int) (Integer) run(c -> db.unReadCountSuspend(1, c)));
        run(c -> db.readAllSuspend(1, c));
        assertEquals(0, (int) (Integer) run(c -> db.unReadCountSuspend(1, c)));
        assertEquals(1, (int) (Integer) run(c -> db.unReadCountSuspend(0, c)));

        // A done mark touches only its row.
        run(c -> db.finishMessageSuspend(latest.get(2).dbId, c));
        List<ChatMessageEntity> marked = run(c -> db.latestPage(1, 2, c));
        assertFalse(marked.get(0).isDone);
        assertTrue(marked.get(1).isDone);

        // Trimming keeps the given row and the newer ones of that conversation only.
        run(c -> db.deleteBeforeSuspend(1, latest.get(0).dbId, c));
        assertEquals(3, (int) (Integer) run(c -> db.countMessagesSuspend(1, c)));
        assertEquals(1, (int) (Integer) run(c -> db.countMessagesSuspend(0, c)));
    }
}
