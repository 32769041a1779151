package com.solroto.hongbao_lite.core.chat.detail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.hongbao.HongBaoLite;
import app.hongbao.WorkHongBaoLite;
import chat.db.ChatDBHelper;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import cn.solroto.statistics.StatisticsManager;
import com.solroto.adsdk.AdSdkInitializer;
import com.solroto.hongbao_lite.core.chat.unpack.UnpackedActivity;
import foreground.ForegroundTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R9, R10: the family group's script arrives on its timer; its red packet opens once, through the claims screen. */
@RunWith(AppProcessRunner.class)
public class ChatDetailActivityTest {

    /** Time passes on the clock and for the database's threads alike. */
    private static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Before
    public void setUp() throws Exception {
        // What BaseApplication.businessInit sets up for the chat: the ad SDK and the chat's host.
        Application app = ApplicationProvider.getApplicationContext();
        ForegroundTracker.instance = null;
        StatisticsManager.context = app;
        AdSdkInitializer.init(app, "test");
        HongBaoLite.init(WorkHongBaoLite.INSTANCE);
        Executors.newSingleThreadExecutor().submit(() -> {
            ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(0, Integer.MAX_VALUE);
            ChatDBHelper.getStubDao(ChatDBHelper.instance).deleteBefore(1, Integer.MAX_VALUE);
        }).get();
    }

    @Test
    public void scriptArrivesEvery1500msAndItsRedPacketOpensOnce() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatDetailActivity.class).putExtra("type", 0);
        Activity chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.rvContent);
        pass(1000);
        assertEquals(0, list.getAdapter().getItemCount());
        pass(1500);
        assertEquals(1, list.getAdapter().getItemCount());
        // The red packet follows 1.5 s later; nothing follows it while it is unopened.
        pass(1500);
        assertEquals(2, list.getAdapter().getItemCount());
        pass(4500);
        assertEquals(2, list.getAdapter().getItemCount());

        View packet = list.getChildAt(1).findViewById(R.id.groupHongBao);
        packet.performClick();
        pass(1000);
        Dialog unpack = ShadowDialog.getLatestDialog();
        // A tap within 500 ms of the last one is dropped.
        Thread.sleep(600);
        unpack.findViewById(R.id.ivUnpack).performClick();
        // The reward video (after the limit check fails in the HTTP stack), closed by the user.
        pass(13000);
        ShadowDialog.getLatestDialog().dismiss();
        // The claim fails there too: the claims screen opens with 0 coins.
        pass(14000);
        ShadowActivity.IntentForResult claims = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(UnpackedActivity.class.getName(), claims.intent.getComponent().getClassName());
        assertEquals(0, claims.intent.getIntExtra("amount", -1));
        // Its 关闭 closes it, as back does.
        Activity claimsScreen = Robolectric.buildActivity(UnpackedActivity.class, claims.intent).setup().get();
        pass(1000);
        Thread.sleep(600);
        ((RecyclerView) claimsScreen.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvClose).performClick();
        assertTrue(claimsScreen.isFinishing());
        shadowOf(chat).receiveResult(claims.intent, Activity.RESULT_OK, null);
        pass(100);

        assertEquals("已领取", ((TextView) list.getChildAt(1).findViewById(R.id.tvHongBao)).getText().toString());
        assertFalse(packet.isClickable());
        // An opened packet does not open again.
        int shown = ShadowDialog.getShownDialogs().size();
        Thread.sleep(600);
        packet.performClick();
        pass(100);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertFalse(unpack.isShowing());
        // Once it is opened, the script goes on: a picture, then a game invite, which it waits for in turn.
        pass(6000);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
