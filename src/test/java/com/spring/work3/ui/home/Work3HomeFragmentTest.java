package com.spring.work3.ui.home;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.hongbao.HongBaoLite;
import app.hongbao.WorkHongBaoLite;
import app.login.UserStore;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import cn.solroto.statistics.StatisticsManager;
import com.solroto.adsdk.AdSdkInitializer;
import com.solroto.hongbao_lite.core.chat.detail.ChatDetailActivity;
import foreground.ForegroundTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** R1-R4, R9: the home tab lists the two groups and opens one; its coin entries end at the failed request (hidden strings). */
@RunWith(AppProcessRunner.class)
public class Work3HomeFragmentTest {

    /** Time passes on the clock and for the database's and the HTTP stack's threads alike. */
    private static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void listsTheGroupsAndEndsItsRewardsAtTheFailedRequest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ForegroundTracker.instance = null;
        StatisticsManager.context = app;
        AdSdkInitializer.init(app, "test");
        HongBaoLite.init(WorkHongBaoLite.INSTANCE);
        UserStore.INSTANCE.setAccessToken("");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Work3HomeFragment()).commitNow();
        // On resume: the newcomer packet needs a registered device, registration fails (3 tries, 12 s), so
        // the chain goes on to the sign-in, whose record request fails the same way: its toast, no dialog.
        pass(26000);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("抱歉出错了，请稍后再试", ShadowToast.getTextOfLatestToast());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) assertFalse(f instanceof DialogFragment);

        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        assertEquals(2, groups.getChildCount());
        assertEquals("我的家族群", ((TextView) groups.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("同城群", ((TextView) groups.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        groups.getChildAt(1).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("type", -1));

        // The sign-in button asks for the record again (a tap within 500 ms of the last one is dropped).
        Thread.sleep(600);
        activity.findViewById(R.id.sign).performClick();
        pass(13000);
        assertEquals(2, ShadowToast.shownToastCount());
        // The video red packet: the reward video plays and is closed, then the claim fails.
        Thread.sleep(600);
        activity.findViewById(R.id.video).performClick();
        pass(13000);
        ShadowDialog.getLatestDialog().dismiss();
        pass(13000);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("抱歉出错了，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
