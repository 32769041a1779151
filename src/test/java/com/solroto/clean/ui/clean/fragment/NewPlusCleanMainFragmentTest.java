/*
 * Robolectric tests of the cleaning home fragment, hosted in a bare FragmentActivity. One test
 * writes 2 MiB under an uninstalled app's data folder and expects the scan to store that size in
 * JunkScanCache and show it. The other sets the virus tool's last-run time to now, expects its
 * done mark, then sets the time to 0 and expects the mark to be gone after a pause and resume.
 * setUp installs the context and a synchronous io scheduler, and tearDown removes the scheduler.
 */
package com.solroto.clean.ui.clean.fragment;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.channel.AppContext;
import app.clean.config.JunkScanCache;
import app.util.PrefsProvider;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C1: the cleaning home scans the junk under the storage and shows its size. */
@RunWith(RobolectricTestRunner.class)
public class NewPlusCleanMainFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // what CleanModuleProvider does at process start
        AppContext.context = app;
        // With trampoline, the storage scan runs synchronously, so the size is in place once the
        // main looper is idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void scanShowsTheJunkSize() throws IOException {
        // a folder left by an app that is not installed
        File junk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.gone.app/files/a.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 2 * 1024 * 1024 = 2,097,152 bytes, the size both assertions expect.
            out.write(new byte[2 * 1024 * 1024]);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewPlusCleanMainFragment fragment = new NewPlusCleanMainFragment();
        // commitNow attaches the fragment and creates its views synchronously, before the looper
        // is idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2L * 1024 * 1024, JunkScanCache.getInstance().junkSize);
        assertEquals(PrefsProvider.toCountEntity(2L * 1024 * 1024).getResultSize(), fragment.tvCleanUp.getText().toString());
    }

    @Test
    public void aToolDueAgainLosesItsDoneMark() {
        // A "virus_time" of now in the "key_caches_files" preferences marks the virus tool as just
        // run.
        PrefsProvider.getPreferences(AppContext.getContext(), "key_caches_files").edit()
            .putLong("virus_time", System.currentTimeMillis()).commit();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewPlusCleanMainFragment fragment = new NewPlusCleanMainFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the layout order: the second child of the first row of the tool table is the
        // virus tool's label.
        TextView virus = (TextView) ((ViewGroup) fragment.homeMainTableView.getChildAt(0)).getChildAt(1);
        assertEquals("病毒查杀✓", virus.getText().toString());

        // the last virus kill is long past: the tool is due again when the home comes back
        PrefsProvider.getPreferences(AppContext.getContext(), "key_caches_files").edit()
            .putLong("virus_time", 0L).commit();
        // Pausing and resuming the host makes the fragment resume, which is when the test expects
        // it to read the stored times again.
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("病毒查杀", virus.getText().toString());
    }
}
