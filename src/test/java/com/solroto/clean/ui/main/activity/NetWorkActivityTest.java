/*
 * Robolectric test of network acceleration. It checks the task is due, opens the screen, and
 * expects 20% shown at once. It then advances the main looper by the activity's RUN_TIME and
 * expects the finish page to start with the screen's title and 20 as its count, the activity to
 * finish, and the task no longer to be due.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.channel.AppContext;
import app.common2.CacheSettings;
import cn.ixrevex.wealth8.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W9: network acceleration runs, then is not due and ends on the finish page. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkActivityTest {

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        AppContext.context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void accelerationEndsOnTheFinishPage() {
        // Precondition: the process starts with network acceleration due, so the final assertFalse
        // shows that this run cleared it.
        assertTrue(CacheSettings.isSpeedNetworkDue());
        NetWorkActivity activity = Robolectric.buildActivity(NetWorkActivity.class).setup().get();
        assertEquals("20%", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        // Advancing the clock by exactly RUN_TIME is expected to bring the run to its end, so the
        // finish page has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NetWorkActivity.RUN_TIME));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("网络加速", finish.getStringExtra("title"));
        // The count reaches the finish page as the string "20", without the percent sign.
        assertEquals("20", finish.getStringExtra("num"));
        assertTrue(activity.isFinishing());
        assertFalse(CacheSettings.isSpeedNetworkDue());
    }
}
