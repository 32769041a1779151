/*
 * Robolectric test of phone cooling. setUp installs com.example.game, reports one running process
 * for it through the shadow ActivityManager, and makes the io scheduler synchronous; tearDown
 * removes that scheduler. The test opens the screen and expects a state line naming one app and a
 * visible cool button. After clicking it, it expects the finish page with the screen's title and a
 * count of 4, and the cooling task no longer due.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.channel.AppContext;
import app.common2.CacheSettings;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C5: cooling lists the running apps, cools and ends on the finish page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCoolingActivityTest {

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        Context context = ApplicationProvider.getApplicationContext();
        AppContext.context = context;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.game";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        shadowOf(context.getPackageManager()).installPackage(app);
        // Builds the process with process name, pid 4242 and a package list holding the installed
        // package, so it can be matched to an installed app.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.game", 4242, new String[]{"com.example.game"});
        // setProcesses replaces the shadow's running-process list, so this is the only process the
        // screen sees.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void coolingEndsOnTheFinishPage() {
        PhoneCoolingActivity activity = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        // Two seconds of looper time lets the listing of running apps reach the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The count of 1 in the expected text comes from the single process set up above.
        assertEquals("1个应用正在导致手机发热", activity.tv_cooling_state.getText().toString());
        assertEquals(View.VISIBLE, activity.tv_cool.getVisibility());
        assertTrue(CacheSettings.isCoolingDue());

        activity.tv_cool.performClick();
        // Three seconds of looper time covers the cooling run, after which the finish page is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("手机降温", finish.getStringExtra("title"));
        assertEquals("4", finish.getStringExtra("num"));
        // The due flag was true before the click, so its change to false shows that cooling ran to
        // the end.
        assertFalse(CacheSettings.isCoolingDue());
    }
}
