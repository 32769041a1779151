/*
 * Robolectric tests of the speed-up screen. setUp installs com.example.game and makes the io
 * scheduler synchronous, and tearDown removes that scheduler. One test installs three user and two
 * system packages and expects AppUtils.getSystemApps to return two. The other opens the screen
 * with a title extra and expects a filled list and a visible bottom bar. It expects the button
 * label to carry the presenter's maxProgress in MB, and that value to reach the finish page as num
 * after the clean, which also clears the due flag.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.channel.AppContext;
import app.common2.AppUtils;
import app.common2.CacheSettings;
import cn.ixrevex.wealth8.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4: the speed-up lists the apps, counts up the memory to free and ends on the finish page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCleanActivityTest {

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        AppContext.context = ApplicationProvider.getApplicationContext();
        // Trampoline makes the app listing run synchronously on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.game";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(app);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void systemAppsAreCountedNotTheirPlaceInTheList() {
        for (String pkg : new String[]{"com.example.a", "com.example.b", "com.example.c", "com.system.a", "com.system.b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // Only the two com.system packages get FLAG_SYSTEM; the three com.example packages and
            // com.example.game from setUp do not.
            info.applicationInfo.flags = pkg.startsWith("com.system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
        }

        // The expected size of 2 matches the two packages flagged FLAG_SYSTEM above.
        assertEquals(2, AppUtils.getSystemApps(ApplicationProvider.getApplicationContext(), 2).size());
    }

    @Test
    public void speedUpEndsOnTheFinishPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PhoneCleanActivity.class);
        intent.putExtra("title_name", "一键加速");
        PhoneCleanActivity activity = Robolectric.buildActivity(PhoneCleanActivity.class, intent).setup().get();
        // One second of looper time lets the presenter's count-up of the memory figure finish
        // before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.mAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.rel_bottom.getVisibility());
        // The expected label and the finish page's count are both derived from maxProgress, so the
        // test does not fix a number of MB.
        String freed = String.valueOf(activity.mPresenter.maxProgress);
        assertEquals("一键加速 " + freed + "MB", ((TextView) activity.findViewById(R.id.tv_delete)).getText().toString());
        // Precondition for the final assertFalse: the speed-up is due before the clean runs.
        assertTrue(CacheSettings.isCleanDue());

        activity.tv_delete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("一键加速", finish.getStringExtra("title"));
        // The same maxProgress string shown on the button is expected as num on the finish page.
        assertEquals(freed, finish.getStringExtra("num"));
        assertTrue(activity.isFinishing());
        assertFalse(CacheSettings.isCleanDue());
    }
}
