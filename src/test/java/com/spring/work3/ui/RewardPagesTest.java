/*
 * Drives the reward pages under Robolectric against TaskServerRule, which serves canned answers
 * keyed by request name and records each request as a string in server.calls. The first test loads
 * the wheel and scratch activities and the game fragment, and checks the URL each one puts in its
 * DWebView. It then fires the wheel page's bridge call to see the extra-prize request go out. The
 * second test fills the task fragment's list from a canned answer, taps a row's go and claim
 * buttons, and checks the started activity, the claim request and the coin dialog that follows.
 */
package com.spring.work3.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.net.TaskServerRule;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import com.spring.h5_game.plate.GamePlateFragment;
import com.spring.work3.net.GetRewardBean;
import com.spring.work3.net.Res;
import com.spring.work3.net.TaskBean;
import com.spring.work3.net.TaskItemBean;
import com.spring.work3.ui.dialog.WorkCoinRewardDialogFragment;
import com.spring.work3.ui.plate.Work3PlateActivity;
import com.spring.work3.ui.scratch.Work3ScratchActivity;
import com.spring.work3.ui.task.Work3TaskFragment;
import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R5-R8: the wheel and scratch pages with their bridge, the H5-game copy, and a task row's buttons. */
@RunWith(AppProcessRunner.class)
public class RewardPagesTest {
    /**
     * JUnit creates a fresh instance for each test, so the answers put in one test and the calls
     * it records stay out of the others.
     */
    @Rule
    public final TaskServerRule server = new TaskServerRule();

    /**
     * Depth-first search from v that returns the first view of the given type whose isShown is
     * true, so hidden or detached copies are passed over; returns null when no such view exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the URL that the page's web view last loaded, as Robolectric's shadow records it; the
     * activity must already show a DWebView.
     */
    private static String pageOf(Activity activity) {
        DWebView web = find(activity.getWindow().getDecorView(), DWebView.class);
        return shadowOf(web.getView()).getLastLoadedUrl();
    }

    @Test
    public void wheelAndScratchLoadTheirPagesAndThePagesPrizeCallClaims() throws Exception {
        // setup runs create, start and resume, so the page has been loaded by the time pageOf
        // reads it.
        FragmentActivity wheel = Robolectric.buildActivity(Work3PlateActivity.class).setup().get();
        assertEquals("https://packet-h5.example/#/lucky-wheel", pageOf(wheel));
        // The page's spin ends on an extra prize: it calls openWinDialog through the DSBridge.
        server.answers.put("getBigTurntableExtraBonus", new Res<>(new GetRewardBean(200, 1200, null, null), 0));
        DWebView web = find(wheel.getWindow().getDecorView(), DWebView.class);
        // DSBridge registers its JavaScript interface under the name _dsbridge; the shadow hands
        // back that object, and its class is reached here only by reflection.
        Object bridge = shadowOf(web.getView()).getJavascriptInterface("_dsbridge");
        // Calls the interface the way page script would: a method name, then a JSON string whose
        // data is the method's argument and whose _dscbstub names the script callback for the
        // answer.
        bridge.getClass().getMethod("call", String.class, String.class)
                .invoke(bridge, "openWinDialog", "{\"data\":{\"extraFlag\":1,\"ruleType\":3},\"_dscbstub\":\"cb\"}");
        // The claim may finish on another thread, so this polls for at most 10 s of wall time,
        // draining main-thread tasks between short sleeps until the server records a call.
        long end = System.currentTimeMillis() + 10_000;
        while (server.calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // ruleType 3 from the bridge JSON arrives as rule_type=3 in the request, and it is the
        // only call made.
        assertEquals(List.of("getBigTurntableExtraBonus GetPlateExtraReward(rule_type=3)"), server.calls);

        assertEquals("https://packet-h5.example/#/scratch", pageOf(Robolectric.buildActivity(Work3ScratchActivity.class).setup().get()));
        // GamePlateFragment is hosted in a bare FragmentActivity and still loads the same
        // lucky-wheel address as Work3PlateActivity.
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        game.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GamePlateFragment()).commitNow();
        assertEquals("https://packet-h5.example/#/lucky-wheel", pageOf(game));
    }

    @Test
    public void aTaskRowsGoOpensItsRouteAndItsClaimAsksTheReward() {
        TaskItemBean header = new TaskItemBean(1, 0, 1, 0, 1, -1, 500, "日常", 0, 0);
        TaskItemBean wheel = new TaskItemBean(1, 1, 1, 0, 2, -1, 100, "玩大转盘", 2, 0);
        TaskItemBean scratch = new TaskItemBean(1, 1, 1, 0, 3, 0, 100, "刮刮卡", 4, 1);
        // The answers are set before the fragment is added, because the list is requested once the
        // fragment is added and the looper idles.
        server.answers.put("getTaskList", new Res<>(new TaskBean(List.of(header, wheel, scratch), List.of(), List.of()), 0));
        server.answers.put("getTaskReward", new Res<>(new GetRewardBean(100, 1100, null, null), 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Work3TaskFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // Measuring and laying out at 720 by 1440 gives the RecyclerView room to bind every row
        // before they are counted; the 3 children are the three beans in list order.
        rv.measure(720, 1440);
        rv.layout(0, 0, 720, 1440);
        assertEquals(3, rv.getChildCount());

        // Zeroes the static time of the last accepted tap, so the throttle does not drop this
        // click as too close to an earlier one.
        app.click.ThrottledClickListener.lastClickTime = 0;
        // Child 1 is the second bean, the wheel task; its go button starts Work3PlateActivity,
        // which the shadow records instead of launching.
        rv.getChildAt(1).findViewById(R.id.tvGo).performClick();
        assertEquals(Work3PlateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing first makes index 0 the claim request; the scratch row's bean carries 3 as its
        // fifth argument, the task_id that is sent.
        server.calls.clear();
        app.click.ThrottledClickListener.lastClickTime = 0;
        rv.getChildAt(2).findViewById(R.id.tvGet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("getTaskReward GetTaskRewardParam(task_id=3)", server.calls.get(0));
        // The coin dialog of the task centre (source 9), then the list asks again.
        WorkCoinRewardDialogFragment dialog = null;
        // Keeps the last coin dialog found among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkCoinRewardDialogFragment) dialog = (WorkCoinRewardDialogFragment) f;
        }
        assertEquals(9, dialog.requireArguments().getInt("from"));
        // The list request is recorded as its bare name, and finding it after the clear shows that
        // the list is asked for again after the claim.
        assertTrue(server.calls.contains("getTaskList"));
    }
}
