/*
 * Tests the battery page against a sticky ACTION_BATTERY_CHANGED broadcast with level 60 of 100
 * and a temperature of 315 tenths of a degree. RxJava's computation scheduler is swapped for a
 * TestScheduler, so the optimize countdown moves only when the test advances it. tearDown resets
 * the plugins so later tests get real schedulers again. The test reads the shown values, then runs
 * the countdown in 300 ms steps until the finish page starts, and checks the stored check time and
 * the random cleaned minutes.
 */
package com.solroto.clean.ui.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.channel.AppContext;
import app.common2.CacheSettings;
import cn.ixrevex.wealth8.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C6 battery doctor: the info page shows the battery, the optimize countdown ends on the security finish page (109). */
@RunWith(RobolectricTestRunner.class)
public class BatteryCheckTest {
    /**
     * A virtual clock: work scheduled on it runs only when advanceTimeBy reaches it.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        AppContext.context = context;
        // Must be in place before the activity is built so its timers use the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 60);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        // A sticky broadcast stays available, so registering a receiver for ACTION_BATTERY_CHANGED
        // returns this intent at once.
        context.sendStickyBroadcast(battery);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void optimizeEndsOnTheSecurityFinishPage() {
        Context context = ApplicationProvider.getApplicationContext();
        // as LorviBexFragment's battery bar opens it
        BatteryCheckActivity activity = Robolectric.buildActivity(BatteryCheckActivity.class,
                new Intent(context, BatteryCheckActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 60 of a scale of 100 is shown as " 60%", with the screen's leading space. For the hours
        // below, 60% of 24 hours is 14.4, which is shown as 14.
        assertEquals(" 60%", ((TextView) activity.findViewById(R.id.tv_surplus_percent)).getText().toString());
        // a full charge counts as 24 hours
        assertEquals(" 14 ", ((TextView) activity.findViewById(R.id.tv_available_hour)).getText().toString());
        // 315 tenths of a degree is shown as 31.5.
        assertEquals("31.5℃", ((TextView) activity.findViewById(R.id.tv_temperature)).getText().toString());

        activity.findViewById(R.id.btn_onkey_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.tv_numerator));
        Intent finish = null;
        // Up to 40 steps of 300 ms, or 12 virtual seconds. Each step is followed by idling the
        // main looper so that work observed there runs.
        for (int tick = 0; tick < 40 && finish == null; tick++) {
            time.advanceTimeBy(300, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            finish = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(finish);
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // The 0 default makes a missing type extra fail the check.
        assertEquals(109, finish.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_TYPE, 0));
        assertTrue(activity.isFinishing());
        // The check time must have been written within the last minute of wall-clock time.
        assertTrue(System.currentTimeMillis() - context.getSharedPreferences("key_caches_files", Context.MODE_PRIVATE).getLong("battery_check_time", 0L) < 60000L);
        // Whatever the random value is, it must lie between 10 and 59 inclusive.
        int minutes = CacheSettings.getRandomCleanedBatteryMinutes();
        assertTrue(minutes >= 10 && minutes <= 59);
    }
}
