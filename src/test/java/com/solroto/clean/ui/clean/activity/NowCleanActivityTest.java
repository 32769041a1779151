/*
 * Robolectric test of the one-key clean screen. It writes three junk files under emulated external
 * storage: data left by an uninstalled app, cache of an installed app, and a stray apk. It then
 * opens the screen, unchecks the cache group and clicks clean. It expects only the residue to be
 * deleted, and a finish page to start carrying the size that remained checked. The static place
 * helper is also called by AppManagerTest and FileManagerScreensTest.
 */
package com.solroto.clean.ui.clean.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.channel.AppContext;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C2: one-key clean lists the junk by type and deletes the checked entries only. */
@RunWith(RobolectricTestRunner.class)
public class NowCleanActivityTest {

    @After
    public void tearDown() {
        // Removes the trampoline io handler installed by the test, so later tests in the same JVM
        // get RxJava's normal io scheduler.
        RxJavaPlugins.reset();
    }

    /**
     * Creates a zero-filled file of exactly the given length at a path relative to the external
     * storage root, creating parent folders and overwriting any existing file. Returns it so
     * callers can check later whether a delete removed it; for example, place("Download/old.apk",
     * 512) gives a 512-byte file.
     */
    public static File place(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // The result of mkdirs is ignored: it is false when the folders already exist, and the
        // stream below still opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void cleanDeletesTheCheckedJunkAndKeepsTheRest() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Must be assigned before the activity is built, because the app code reads its context
        // from this static field.
        AppContext.context = app;
        // Trampoline runs io-scheduled work at once on the calling thread, so the scan finishes
        // during setup and idle rather than on a worker thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PackageInfo cached = new PackageInfo();
        cached.packageName = "com.cached.app";
        cached.applicationInfo = new ApplicationInfo();
        cached.applicationInfo.packageName = cached.packageName;
        // Installing com.cached.app makes its data folder count as the cache of an installed app.
        // com.gone.app has no package, so its folder is expected to be listed as residue.
        shadowOf(app.getPackageManager()).installPackage(cached);
        File residue = place("Android/data/com.gone.app/files/a.bin", 2048);
        File cache = place("Android/data/com.cached.app/cache/c.bin", 1024);
        File apk = place("Download/old.apk", 512);

        // as the dashboard's clean button opens it
        NowCleanActivity activity = Robolectric.buildActivity(NowCleanActivity.class, new Intent(app, NowCleanActivity.class)).setup().get();
        // Runs the tasks posted to the main looper, such as scan results delivered to the list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_content_list);
        // A RecyclerView creates no child views until it is measured and laid out; 720x1440 is
        // enough room for all three rows, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1440);
        // cache, residue, apk (the apk of no installed app starts unchecked)
        assertEquals(3, list.getAdapter().getItemCount());
        TextView clean = activity.findViewById(R.id.tv_clean_junk);
        // 1024 (cache) + 2048 (residue) = 3072; the unchecked apk adds nothing. The expected label
        // is built with the same size formatter the screen is expected to use.
        assertEquals("清理 " + PrefsProvider.toCountEntity(3072).getResultSize(), clean.getText().toString());
        // the user unchecks the cache group
        list.getChildAt(0).findViewById(R.id.iv_check).performClick();
        // Unchecking row 0, the cache group, leaves 3072 − 1024 = 2048.
        assertEquals("清理 " + PrefsProvider.toCountEntity(2048).getResultSize(), clean.getText().toString());

        clean.performClick();
        // Moves the main looper clock two seconds ahead so that delayed steps of the clean run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(residue.exists());
        assertTrue(cache.exists());
        assertTrue(apk.exists());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("一键清理", finish.getStringExtra("title"));
        // The num extra uses getTotalSize, not the getResultSize used on the button, for the same
        // 2048 bytes.
        assertEquals(PrefsProvider.toCountEntity(2048).getTotalSize(), finish.getStringExtra("num"));
        assertTrue(activity.isFinishing());
    }
}
