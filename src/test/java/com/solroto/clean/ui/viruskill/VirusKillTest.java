/*
 * Drives the virus scan under a test clock. The first scan reports five risks, the kill passes
 * that count to the clean finish page, and the page's recommendation card moves to the next entry
 * when closed. A second scan in the same test finds nothing, so the kill's result outlives the
 * first activity. The automatic kill page starts with all three times ticked. After the second is
 * unticked and open is pressed, a fresh page shows that saved choice.
 */
package com.solroto.clean.ui.viruskill;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.channel.AppContext;
import cn.ixrevex.wealth8.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * C20/C22: the virus scan runs to its verdict, the kill ends on the finish page and its next card;
 * automatic virus kill opens with the times it was last turned on with (all before that).
 */
@RunWith(RobolectricTestRunner.class)
public class VirusKillTest {
    /**
     * Every computation-scheduler timer in these tests runs on this clock, and only pass moves it.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        AppContext.context = ApplicationProvider.getApplicationContext();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * First runs pending main-looper work so timers get scheduled, then moves the Rx clock by the
     * given seconds, then runs one second of main-looper time for the work those timers posted.
     */
    private void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idle();
        time.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void scanFindsTheRisksAndTheKillEndsOnTheFinishPage() {
        VirusKillActivity activity = Robolectric.buildActivity(VirusKillActivity.class).setup().get();
        // Sixty seconds on the Rx clock covers the whole scan before the verdict is read.
        pass(60);
        assertEquals("发现 5 个风险", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());

        activity.findViewById(R.id.btn_kill).performClick();
        pass(10);
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // num is a string, the same "5" the finish page then shows in its result text.
        assertEquals("5", finish.getStringExtra("num"));

        NewCleanFinishPlusActivity page = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, finish).setup().get();
        assertEquals("已处理 5个风险", ((TextView) page.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("一键清理", ((TextView) page.findViewById(R.id.tv_card_title)).getText().toString());
        // Closing the card replaces it with the next one, which the title below shows.
        page.findViewById(R.id.iv_card_close).performClick();
        assertEquals("内存加速", ((TextView) page.findViewById(R.id.tv_card_title)).getText().toString());

        // A new instance in the same test scans again and now finds no risks, so the earlier
        // kill's result was kept.
        VirusKillActivity again = Robolectric.buildActivity(VirusKillActivity.class).setup().get();
        pass(60);
        assertEquals("未发现风险，手机很安全", ((TextView) again.findViewById(R.id.tv_result)).getText().toString());
    }

    /**
     * Reads each child of layout_times as a CheckBox, in order, so list positions match time
     * positions; a child that is not a CheckBox would throw ClassCastException.
     */
    private static List<Boolean> ticked(AutomaticVirusActivity page) {
        LinearLayout times = page.findViewById(R.id.layout_times);
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < times.getChildCount(); i++) out.add(((CheckBox) times.getChildAt(i)).isChecked());
        return out;
    }

    @Test
    public void automaticKillOpensWithTheSavedTimes() {
        AutomaticVirusActivity page = Robolectric.buildActivity(AutomaticVirusActivity.class).setup().get();
        assertEquals(Arrays.asList(true, true, true), ticked(page));
        ((LinearLayout) page.findViewById(R.id.layout_times)).getChildAt(1).performClick();
        page.findViewById(R.id.btn_open).performClick();

        // A freshly built page reads the saved times: [true, false, true] matches the one change
        // made above.
        assertEquals(Arrays.asList(true, false, true), ticked(Robolectric.buildActivity(AutomaticVirusActivity.class).setup().get()));
    }
}
