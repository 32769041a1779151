/*
 * Runs the external quick clean end to end under AppProcessRunner. It sends "startExternalClean"
 * through the method channel with a size of 100 and an install flag of 1, and expects
 * SuperCleanActivity to be started. It then builds that activity from the same intent and polls
 * until the activity starts the finish page. The test expects the size and install flag on the
 * finish page, and expects the clean to be no longer due.
 */
package com.solroto.clean.ui.clean.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.methodchannel.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.ixrevex.wealth8.AppProcessRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.common2.CacheSettings;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C3: the external quick clean, opened by its method-channel route, ends on the finish page. */
@RunWith(AppProcessRunner.class)
public class SuperCleanActivityTest {

    @Test
    public void routeOpensTheCleanWhichEndsOnTheFinishPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Precondition: the process starts with the quick clean due, so the final assertFalse
        // shows that this run cleared it.
        assertTrue(CacheSettings.isNowCleanDue());
        Map<String, Object> args = new HashMap<>();
        args.put("cleanSize", 100);
        args.put("isInstall", 1);
        // The result callback is a Kotlin function type, so it has to return Unit.INSTANCE; the
        // result is ignored.
        MethodChannel.invokeMethod("startExternalClean", args, result -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SuperCleanActivity.class.getName(), started.getComponent().getClassName());

        // animations off, as on a test device: Lottie jumps to the end
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Building from the started intent passes the cleanSize and isInstall extras through, as a
        // real launch would.
        SuperCleanActivity activity = Robolectric.buildActivity(SuperCleanActivity.class, started).setup().get();
        Intent finish = null;
        // the animations load on a background thread
        for (int i = 0; i < 100 && finish == null; i++) {
            // A real sleep is needed because the background loading thread is not driven by the
            // looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            finish = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("建议清理", finish.getStringExtra("title"));
        // The integer 100 passed in the call arrives on the finish page as the string "100".
        assertEquals("100", finish.getStringExtra("num"));
        assertTrue(finish.getBooleanExtra("isExternalClean", false));
        assertEquals(1, finish.getIntExtra("isInstall", 0));
        assertTrue(activity.isFinishing());
        assertFalse(CacheSettings.isNowCleanDue());
    }
}
