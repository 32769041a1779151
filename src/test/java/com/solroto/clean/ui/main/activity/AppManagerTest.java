/*
 * Tests the app manager and phone slimming screens. The first test installs two user packages,
 * whitelists one through shared preferences and denies usage access. It then opens
 * SoftManageActivity, checks the row of com.example.one and presses delete, expecting an uninstall
 * intent for that package. The second test writes two videos and one image, waits for
 * PhoneThinActivity to show its results, expects the videos' total size, and expects the next
 * button to open the result screen.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import app.channel.AppContext;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

import static com.solroto.clean.ui.clean.activity.NowCleanActivityTest.place;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C17 app manager and C18 phone slimming. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    /**
     * JUnit builds a new instance for each test, so this field is read once per test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Registers a package with only its name. Flags stay 0, so the package is not a system app.
     */
    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void userAppsOutsideTheWhitelistAreListedAndTheCheckedOnesUninstalled() {
        AppContext.context = app;
        install("com.example.one");
        install("com.example.kept");
        // The preference file and key names must match the ones the app manager reads for its
        // whitelist.
        app.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE).edit()
                .putStringSet("white_list_soft_install_packe_name", Collections.singleton("com.example.kept")).commit();
        // no usage access (a fresh device): the list comes without sizes
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        SoftManageActivity activity = Robolectric.buildActivity(SoftManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out so that its rows exist as child views before they are read.
        activity.recycle_view.measure(0, 0);
        activity.recycle_view.layout(0, 0, 720, 1440);
        assertEquals(2, activity.mAdapter.getItemCount());
        // Each row's description is checked rather than relying on a fixed position, so the
        // clicked row is com.example.one wherever it sits.
        for (int i = 0; i < 2; i++) {
            TextView desc = activity.recycle_view.getChildAt(i).findViewById(R.id.tv_desc);
            if ("com.example.one".contentEquals(desc.getText())) activity.recycle_view.getChildAt(i).performClick();
        }
        activity.tv_delete.performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The data URI names only the checked package, so the whitelisted or unchecked app is not
        // part of the uninstall intent.
        assertEquals("package:com.example.one", uninstall.getDataString());
    }

    @Test
    public void slimmingSumsTheVideosAndOpensTheAppList() throws Exception {
        AppContext.context = app;
        place("Movies/a.mp4", 3000);
        place("Movies/b.mp4", 2000);
        place("DCIM/c.jpg", 7000);
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        // Polls up to 100 times, 50 ms of real sleep plus 500 ms of looper time each, until the
        // percent label gets text, which marks the scan as done.
        for (int i = 0; i < 100 && activity.tv_percent.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // 3000 + 2000 = 5000: only the two .mp4 files count, and the 7000-byte jpg is left out.
        assertEquals(FileUtils.formatSize(5000), activity.tv_size.getText().toString());
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(PhoneThinResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
