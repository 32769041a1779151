/*
 * Runs the pay environment check under a test clock and follows it to the security finish page,
 * where the first recommended row opens the next due check. The pay-detection due flag goes from
 * true to false by the time the check ends. The finish page's type 102 and its title come from the
 * check's intent. A second test recreates the activity and counts the check fragments to show that
 * rebuilding it does not add a duplicate.
 */
package com.solroto.clean.ui.toolbox;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.channel.AppContext;
import app.common2.CacheSettings;
import cn.ixrevex.wealth8.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C21: the pay environment check runs its rows and ends on the security finish page, which recommends the checks still due. */
@RunWith(RobolectricTestRunner.class)
public class PayEnvironmentTest {
    /**
     * Replaces the computation scheduler's clock so the check's delayed steps run only on
     * advanceTimeBy.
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

    @Test
    public void checkEndsOnTheSecurityFinishPage() {
        assertTrue(CacheSettings.isPayDetectionDue());
        PayEnvironmentActivity activity = Robolectric.buildActivity(PayEnvironmentActivity.class).setup().get();
        // Idles once so work posted during setup runs, then advances the Rx clock ten seconds,
        // then runs the main-looper work posted in the next three seconds.
        shadowOf(Looper.getMainLooper()).idle();
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // 102 is this check's type; SecurityCentreTest expects 101 from the account check, so the
        // finish page tells the two apart by this extra.
        assertEquals(102, finish.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_TYPE, 0));
        // The due flag is already cleared by the time the finish intent exists.
        assertFalse(CacheSettings.isPayDetectionDue());

        NewCleanSecurityFinishPlusActivity page = Robolectric.buildActivity(NewCleanSecurityFinishPlusActivity.class, finish).setup().get();
        assertEquals("支付环境", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout recommend = page.findViewById(R.id.layout_recommend);
        // the full virus scan is the first check still due
        recommend.getChildAt(0).findViewById(R.id.btn_recommend).performClick();
        // Compared as a class name string, since the test does not import the virus activity.
        assertEquals("com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity",
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedCheckRunsOnce() {
        // recreate() destroys and rebuilds the activity with its saved state, and the fragment
        // manager restores fragments that already exist, so a count of 1 shows the rebuilt
        // activity did not add a second check.
        PayEnvironmentActivity activity = Robolectric.buildActivity(PayEnvironmentActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        long checks = activity.getSupportFragmentManager().getFragments().stream()
            .filter(fragment -> fragment instanceof PayEnvironmentFragment).count();
        assertEquals(1, checks);
    }
}
