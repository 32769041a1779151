package com.spring.work3.ui.dialog;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.UserStore;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import cn.solroto.statistics.StatisticsManager;
import com.solroto.adsdk.AdSdkInitializer;
import dialog.NewerRewardDialogCoroutineKt;
import foreground.ForegroundTracker;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R2, R3: the newcomer packet shows once, with its coins; the sign-in dialog's 7-day cycle; a failed claim keeps them open. */
@RunWith(AppProcessRunner.class)
public class RewardEntryDialogsTest {

    private static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static FragmentActivity activity() {
        Application app = ApplicationProvider.getApplicationContext();
        ForegroundTracker.instance = null;
        StatisticsManager.context = app;
        AdSdkInitializer.init(app, "test");
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void newcomerPacketShowsOnceWithItsCoinsAndStaysOpenOnAFailedClaim() throws Exception {
        FragmentActivity activity = activity();
        // A device that registered as new: its token and the coins the registration named.
        UserStore.INSTANCE.setAccessToken("token");
        UserStore.INSTANCE.setFirstRegister(true);
        UserStore.INSTANCE.setNewsRewardCoins(6666);
        int[] calls = {0};
        for (int i = 0; i < 2; i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    NewerRewardDialogCoroutineKt.showNewerRewardOnlyOnce(activity, () -> { calls[0]++; return Unit.INSTANCE; }, c));
            pass(100);
        }
        // The second time it is not shown again: the chain goes straight on.
        assertEquals(1, calls[0]);
        WorkNewerRewardDialogFragment dialog = (WorkNewerRewardDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("6666", ((TextView) dialog.requireView().findViewById(R.id.tv1)).getText().toString());

        // A tap plays the reward video; the claim fails in the HTTP stack: its toast, the dialog stays.
        dialog.requireView().performClick();
        pass(1000);
        ShadowDialog.getLatestDialog().dismiss();
        pass(1000);
        assertEquals("抱歉出错了，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // A tap within 500 ms of the last one is dropped.
        Thread.sleep(600);
        dialog.requireView().findViewById(R.id.ivClose).performClick();
        pass(100);
        assertFalse(dialog.isAdded());
        assertEquals(2, calls[0]);
        UserStore.INSTANCE.setAccessToken("");
    }

    private static WorkDailySignDialogFragment sign(FragmentActivity activity, int totalSignDay) throws Exception {
        Bundle args = new Bundle();
        args.putInt("totalSignDay", totalSignDay);
        WorkDailySignDialogFragment dialog = new WorkDailySignDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager());
        pass(100);
        return dialog;
    }

    @Test
    public void signDialogCyclesSevenDaysAndStaysOpenOnAFailedClaim() throws Exception {
        FragmentActivity activity = activity();
        // 6 days signed: today is day 7, the big packet only; 7 signed: a new cycle, pro and normal.
        WorkDailySignDialogFragment day7 = sign(activity, 6);
        assertEquals(View.VISIBLE, day7.requireView().findViewById(R.id.signMax).getVisibility());
        assertEquals(View.GONE, day7.requireView().findViewById(R.id.signNormal).getVisibility());
        day7.dismissAllowingStateLoss();
        WorkDailySignDialogFragment day1 = sign(activity, 7);
        assertEquals(View.GONE, day1.requireView().findViewById(R.id.signMax).getVisibility());
        assertEquals(View.VISIBLE, day1.requireView().findViewById(R.id.signPro).getVisibility());

        day1.requireView().findViewById(R.id.signNormal).performClick();
        pass(13000);
        assertEquals("抱歉出错了，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(day1.isAdded());
    }
}
