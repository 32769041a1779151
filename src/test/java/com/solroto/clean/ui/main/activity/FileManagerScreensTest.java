/*
 * Robolectric tests of the file manager home and its category screens: video, install package,
 * image with preview, big file and music. Each test writes files with place, opens a screen, waits
 * with settle until background work shows, checks the shown sizes, checks entries and deletes
 * them, then checks which files still exist. open follows the intent a screen started, confirm
 * presses OK on the newest dialog, and row lays out a list before returning a child. setUp gives
 * every test a context, the media provider and fixed storage figures.
 */
package com.solroto.clean.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.channel.AppContext;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.MediaIndex;
import cn.ixrevex.wealth8.R;

import static com.solroto.clean.ui.clean.activity.NowCleanActivityTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C11-C16: the file manager's home and its category screens list what the storage holds and delete the checked files. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerScreensTest {

    @Before
    public void setUp() {
        AppContext.context = RuntimeEnvironment.getApplication();
        // Registers the MediaIndex provider under the authority "media", so the screens' media
        // queries resolve against it.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        // With Robolectric's 4096-byte block size, 32768*256 blocks is 32 GiB total and 8192*256
        // is 8 GiB free. That gives the "24.0GB/32.0GB" used-space text checked below.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 32768 * 256, 8192 * 256, 8192 * 256);
    }

    /**
     * Polls up to 100 times: it tests the condition, sleeps 50 ms of real time for worker threads,
     * then advances the looper 500 ms. It returns quietly on timeout, so each caller asserts the
     * condition again afterwards.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes the intent out of the queue, so each started activity can be opened only once, and
        // a later open reads the next intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so any extras the previous screen set reach the new one.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void confirm() {
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_ok).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // The list has to be measured and laid out first, otherwise it has no children and
        // getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1440);
        return list.getChildAt(position);
    }

    @Test
    public void homeSizesTheCategoriesAndItsVideoAndPackageScreensDelete() throws Exception {
        place("DCIM/a.jpg", 5000);
        File video = place("Movies/m.mp4", 3000);
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/app.apk");
        apk.getParentFile().mkdirs();
        // an apk that parses: the app's own resources package
        Files.copy(Paths.get("target/app-res.apk"), apk.toPath());
        FileHomeActivity home = Robolectric.buildActivity(FileHomeActivity.class).setup().get();
        // Waits on the apk size because it is the value the test is waiting for; the image, video
        // and space values are then checked without waiting.
        settle(() -> home.tv_apk_size.getText().toString().equals(FileUtils.formatSize(apk.length())));
        assertEquals("已用：24.0GB/32.0GB", home.tv_space.getText().toString());
        assertEquals(FileUtils.formatSize(5000), home.tv_image_size.getText().toString());
        assertEquals(FileUtils.formatSize(3000), home.tv_video_size.getText().toString());

        click(home, R.id.ll_video);
        CleanVideoManageActivity videos = open(home, CleanVideoManageActivity.class);
        // The empty view hides once the video list has loaded, so check-all has entries to check.
        settle(() -> videos.findViewById(R.id.line_none).getVisibility() == View.GONE);
        click(videos, R.id.ll_check_all);
        // The video screen deletes without a dialog, so there is no confirm here.
        click(videos, R.id.tv_delete);
        settle(() -> !video.exists());
        assertFalse(video.exists());

        click(home, R.id.ll_apk);
        CleanInstallPackageActivity packages = open(home, CleanInstallPackageActivity.class);
        click(packages, R.id.tv_installed);
        // The test expects the copied apk to be the only entry under the installed tab.
        settle(() -> packages.mAdapter.getItemCount() == 1);
        assertEquals("Wealth", ((TextView) row(packages.recycle_view, 0).findViewById(R.id.tv_name)).getText().toString());
        click(packages, R.id.ll_check_all);
        click(packages, R.id.tv_delete);
        settle(() -> !apk.exists());
        assertFalse(apk.exists());
    }

    @Test
    public void previewDeletesItsImageAndTheGridTheCheckedOnes() throws Exception {
        File a = place("DCIM/a.jpg", 5000);
        File b = place("DCIM/b.png", 6000);
        ImageActivity images = Robolectric.buildActivity(ImageActivity.class).setup().get();
        // Waits until both images have been listed.
        settle(() -> images.mAdapter.lists.size() == 2);
        row(images.recycle_view, 0).findViewById(R.id.iv_photo).performClick();
        PreviewImageActivity preview = open(images, PreviewImageActivity.class);
        // "1/2" shows the tapped image is the first of two.
        assertEquals("1/2", preview.tv_title.getText().toString());
        click(preview, R.id.tv_delete);
        confirm();
        // Which file shows first is not fixed by the test, so it only requires that exactly one of
        // the two is gone.
        settle(() -> a.exists() != b.exists());
        assertTrue(a.exists() != b.exists());

        // The image removed from the preview is expected to be gone from the grid, so check-all
        // and delete remove the other one.
        click(images, R.id.cb_checkall);
        click(images, R.id.tv_delete);
        confirm();
        settle(() -> !a.exists() && !b.exists());
        assertFalse(a.exists() || b.exists());
    }

    @Test
    public void bigFilesDeleteOnlyTheChecked() throws Exception {
        // 11 << 20 is 11 MiB and 12 << 20 is 12 MiB, so the total checked below is 23 << 20 bytes.
        File zip = place("Download/big.zip", 11 << 20);
        File video = place("Movies/m.mp4", 12 << 20);
        CleanBigFileActivity big = Robolectric.buildActivity(CleanBigFileActivity.class).setup().get();
        // The test expects four adapter items for the two files. Items without a tv_name view are
        // passed over by the null check below.
        settle(() -> big.mAdapter.getItemCount() == 4);
        assertEquals(FileUtils.formatSize(23 << 20), big.tv_total.getText().toString());
        for (int i = 0; i < 4; i++) {
            View row = row(big.recycle_view, i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && "big.zip".contentEquals(name.getText())) row.performClick();
        }
        click(big, R.id.tv_delete);
        confirm();
        settle(() -> !zip.exists());
        assertFalse(zip.exists());
        assertTrue(video.exists());
        // peek leaves the intent queued, so the getNextStartedActivity call below still finds it.
        settle(() -> shadowOf(big).peekNextStartedActivity() != null);
        assertEquals(NewCleanFinishPlusActivity.class.getName(), shadowOf(big).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void musicDeletesTheChecked() throws Exception {
        File song = place("Music/s.mp3", 2000);
        CleanMusicManageActivity music = Robolectric.buildActivity(CleanMusicManageActivity.class).setup().get();
        settle(() -> music.findViewById(R.id.line_none).getVisibility() == View.GONE);
        click(music, R.id.ll_check_all);
        // After check-all, the delete button label carries the checked size of 2000 bytes.
        assertEquals("删除 " + FileUtils.formatSize(2000), ((TextView) music.findViewById(R.id.tv_delete)).getText().toString());
        click(music, R.id.tv_delete);
        settle(() -> !song.exists());
        assertFalse(song.exists());
    }
}
