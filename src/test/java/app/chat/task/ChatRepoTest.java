/*
 * Exercises ChatRepo against the real chat database. setUp registers a stub host and empties both
 * groups' messages on a worker thread. Every suspend call is run to completion with runBlocking.
 * Group 0 is the family group with a fixed script; group 1 is the city group, whose robot members
 * post red packets and texts.
 */
package app.chat.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import app.chat.item.ChatItem;
import app.hongbao.HongBaoLite;
import app.loading.ActionLoadingView;
import chat.db.ChatDBHelper;
import chat.db.ChatMessageEntity;
import cn.ixrevex.wealth8.AppProcessRunner;
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The group chats' rules: seeding of both groups, the family script's order, opened red packets, trimming. */
@RunWith(AppProcessRunner.class)
public class ChatRepoTest {
    private final ChatRepo repo = ChatRepo.INSTANCE;

    /** The host side of the chat; only the text for the script's "{}" is read here. */
    private static final class Host implements HongBaoLite {
        /**
         * This value fills the welcome text's placeholder, so the expected texts read "Wealth" at
         * that spot.
         */
        public String getSdkKey() { return "Wealth"; }
        public String getUserName() { return ""; }
        public String getUserAvatarUrl() { return ""; }
        public void resume() { }
        public int balance() { return 0; }
        public int coin() { return 0; }
        public LiveData<Integer> changeData() { return new MutableLiveData<>(); }
        public void withdraw(Context context) { }
        public void prepare() { }
        public void initContext(Context context) { }
        public boolean soundEnabled() { return false; }
        public Object queryRewardAmount(ActionLoadingView view, Continuation<? super Double> c) { return 0.0; }
        public Object fetchRewardAmount(double amount, Continuation<? super Integer> c) { return 0; }
    }

    /**
     * Passes the continuation that runBlocking supplies into a suspend call written as a lambda,
     * and casts the result to whatever type the caller's variable expects.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    @Before
    public void emptyDatabase() throws Exception {
        HongBaoLite.init(new Host());
        // The messages of both groups go; the robot members stay (their ids are fixed once made).
        Executors.newSingleThreadExecutor().submit(() -> {
            ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(0, Integer.MAX_VALUE);
            ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(1, Integer.MAX_VALUE);
        }).get();
    }

    @Test
    public void menuSeedsBothGroups() throws Exception {
        // The menu call itself seeds both empty groups; index 0 is the family group and index 1
        // the city group.
        List<?> menu = run(c -> repo.chatMenu(c));
        ChatItem family = (ChatItem) menu.get(0);
        ChatItem city = (ChatItem) menu.get(1);
        assertEquals("我的家族群", family.name);
        assertEquals("欢迎来到Wealth家族群，大家一起领红包！", family.desc.toString());
        // One unread message: the welcome line.
        assertEquals(1, family.badge);
        // 20 red packets are asked for; the city group has 19 members (ids 11 to 29).
        assertEquals("同城群", city.name);
        assertEquals(19, city.badge);
        assertTrue(city.desc.toString().matches("有人@你.+\\[红包\\]"));
    }

    @Test
    public void familyScriptWaitsForEachRedPacketToBeOpened() throws Exception {
        // Each call appends the script's next message and returns it, or returns null while the
        // script is waiting.
        ChatOtherData first = run(c -> repo.insertMainLineTaskMessage(true, c));
        assertEquals("欢迎来到Wealth家族群，大家一起领红包！", first.getText());
        ChatOtherData packet = run(c -> repo.insertMainLineTaskMessage(true, c));
        assertTrue(packet.isTypeHongBao());
        assertFalse(packet.isDone());
        // Nothing follows an unopened red packet.
        assertNull(run(c -> repo.insertMainLineTaskMessage(true, c)));

        // Opening it marks it done for good: reloaded, the row is done, and the script goes on.
        run(c -> repo.scheduleRandomHongBao(packet.getId(), c));
        List<?> rows = run(c -> repo.messageList(0, null, c));
        assertTrue(((ChatOtherData) rows.get(1)).isDone());
        ChatOtherData picture = run(c -> repo.insertMainLineTaskMessage(true, c));
        assertTrue(picture.isTypeImg());
        assertEquals("https://assets.example/config/chat_emoticons/emoticon-2.jpg", picture.getPicUrl());
        ChatOtherData game = run(c -> repo.insertMainLineTaskMessage(true, c));
        assertTrue(game.isTypeGame());
        // The game message also holds up the script until it is opened, as a red packet does.
        assertNull(run(c -> repo.insertMainLineTaskMessage(true, c)));
        run(c -> repo.scheduleRandomHongBao(game.getId(), c));
        // The script's last line, inserted once the game has been opened.
        run(c -> repo.insertMainLineTaskMessage(true, c));
        // After the last line the script starts again at the first.
        ChatOtherData again = run(c -> repo.insertMainLineTaskMessage(true, c));
        assertEquals(first.getText(), again.getText());

        List<?> all = run(c -> repo.messageList(0, null, c));
        // Six rows: the welcome, the packet, the picture, the game, the last line and the repeated
        // welcome.
        assertEquals(6, all.size());
    }

    @Test
    public void readingTheCityGroupKeepsItsLatestHundredOfOverAThousand() throws Exception {
        List<ChatMessageEntity> many = new ArrayList<>();
        // 1001 messages with texts t0 to t1000, inserted in that order, one more than a thousand.
        for (int i = 0; i < 1001; i++) {
            many.add(new ChatMessageEntity(0, 0, "0", 11, "n", "a", "t" + i, "", false, i, 1, false, "", true));
        }
        run(c -> ChatDBHelper.instance.insert(many, c));
        run(c -> repo.readAll(1, c));
        // readAll both marks the group read and, above a thousand rows, keeps only the latest
        // hundred; the last insert, t1000, must survive.
        assertEquals(100, (int) (Integer) run(c -> ChatDBHelper.instance.countMessagesSuspend(1, c)));
        assertEquals(0, (int) (Integer) run(c -> ChatDBHelper.instance.unReadCountSuspend(1, c)));
        List<ChatMessageEntity> latest = run(c -> ChatDBHelper.instance.latestPage(1, 1, c));
        assertEquals("t1000", latest.get(0).text);
    }

    @Test
    public void cityGroupGetsRedPacketsAndAnnouncedTexts() throws Exception {
        // Counts action_new_message broadcasts, the signal the open chat page listens for.
        int[] announced = {0};
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced[0]++;
            }
        }, new IntentFilter("action_new_message"));

        run(c -> repo.insertRandomHongBaoMessage(1, c));
        ChatMessageEntity packet = run(c -> ChatDBHelper.instance.last(1, c));
        // Message type "3" is the red-packet row, which starts unopened.
        assertEquals("3", packet.messageType);
        assertFalse(packet.isDone);
        assertTrue(packet.hongBaoText.matches("我已累计提现\\d+元，你也快来试试吧"));
        // Posted by a city member, whose ids start at 11.
        assertTrue(packet.userId >= 11);

        // A member's text is announced to the open chat page, which then loads what is new.
        run(c -> repo.insertRandomTextMessage(1, c));
        // The local broadcast is delivered through the main looper, so the looper is drained
        // before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, announced[0]);
        // Only rows after the packet's id come back, which here is the single text just inserted.
        List<?> after = run(c -> repo.messageListAfter(1, packet.dbId, c));
        assertEquals(1, after.size());
        assertTrue(((ChatOtherData) after.get(0)).isTypeText());
    }
}
