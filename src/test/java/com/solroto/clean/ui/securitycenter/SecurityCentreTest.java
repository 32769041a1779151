/*
 * Hosts the security centre fragment in StartRunner's host activity, taps the first grid cell and
 * follows the account check it opens through to its finish page. A TestScheduler replaces the
 * computation scheduler, so the check's timed steps advance only when the test moves that clock.
 * Each second on it is followed by one second of main-looper time. Building the finish page moves
 * the centre's recommend bar from the first check to the next.
 */
package com.solroto.clean.ui.securitycenter;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.channel.AppContext;
import cn.ixrevex.wealth8.R;
import cn.ixrevex.wealth8.StartRunner;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C21: the security centre's grid opens the account check, which ends on its finish page; the centre then recommends the next check. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCentreTest {
    /**
     * Every computation-scheduled timer in the test runs on this clock, and only
     * time.advanceTimeBy moves it.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        AppContext.context = ApplicationProvider.getApplicationContext();
        // Installed before any activity is built, so timers created during setup land on this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void gridOpensTheAccountCheckWhichEndsOnItsFinishPage() {
        ActivityController<StartRunner.HostActivity> controller = Robolectric.buildActivity(StartRunner.HostActivity.class,
            new Intent().putExtra("fragment", LorviBexFragment.class.getName())).setup();
        StartRunner.HostActivity host = controller.get();
        TextView recommend = host.findViewById(R.id.recommend_bar).findViewById(R.id.tv_title);
        // Before any check runs, the recommend bar points at the first check.
        assertEquals("您的微信账号未检测", recommend.getText().toString());
        GridView grid = host.findViewById(R.id.grid_view);
        // Six cells; the first, at position 0, is the one that opens AccountDetectionActivity.
        assertEquals(6, grid.getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        Intent check = shadowOf(host).getNextStartedActivity();
        assertEquals(AccountDetectionActivity.class.getName(), check.getComponent().getClassName());
        AccountDetectionActivity account = Robolectric.buildActivity(AccountDetectionActivity.class, check).setup().get();
        // Twenty rounds give twenty seconds on both clocks, alternating so that main-looper work
        // posted by each tick runs before the next tick.
        for (int i = 0; i < 20; i++) {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Intent finish = shadowOf(account).getNextStartedActivity();
        // 101 is the type the account check puts in EXTRA_TYPE; the default of 0 would mean the
        // extra was missing.
        assertEquals(101, finish.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_TYPE, 0));

        Robolectric.buildActivity(NewCleanSecurityFinishPlusActivity.class, finish).setup();
        // The same TextView object is read again: setting up the finish page updated the
        // still-living centre's bar to the next check.
        assertEquals("您的支付账号未检测", recommend.getText().toString());
        // Destroying the host tears down the fragment once the assertions are done.
        controller.destroy();
    }
}
