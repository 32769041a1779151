/*
 * Tests the file manager's scan, grouping and delete tasks against real files that place() writes
 * under the external storage directory. Each task is an RxJava subscribe source run to completion
 * with blockingSubscribe, blockingGet or blockingFirst. After that, the test reads the model, node
 * or files it touched. AudioProvider and FileIndex are registered under the "media" authority.
 * They answer every query with rows from a static array, which a test sets before registering its
 * provider. The last test checks CleanFinishHolder's recursive size, exists and delete helpers on
 * an app cache directory.
 */
package app.clean.task2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.channel.AppContext;
import app.clean.dispatch.MultiTaskListener;
import app.dialog.DeleteSelectedFilesTask;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import util.CleanFinishHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the file manager's categories (C12, C13, C15, C16) and the app cleaners' size helper (C9, C10). */
@RunWith(RobolectricTestRunner.class)
public class FileManagerRulesTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. The long literal makes the final
     * product long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * A concrete RxAppCompatActivity subclass for Robolectric.buildActivity to create, so
     * MusicNode can be constructed with an activity.
     */
    public static class Host extends RxAppCompatActivity {
    }

    /** The media store's audio table as the music scan reads it. */
    public static class AudioProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. Each row is id,
         * duration in milliseconds and file path, in the cursor's column order.
         */
        public static String[][] rows = new String[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the projection, selection, arguments and sort order, and returns every row
            // in array order. Any sorting the tests see therefore comes from the scan task.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "duration", "_data"});
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The media store's file table as the big-file scan reads it: type, path and indexed size. */
    public static class FileIndex extends AudioProvider {
        /**
         * Each row is mime type, path and indexed size as a Long. The indexed size can differ from
         * the file's length on disk.
         */
        public static Object[][] files = new Object[0][];

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"mime_type", "_data", "_size"});
            for (Object[] row : files) {
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    /**
     * Writes the given number of zero bytes, creating parent directories first, then sets the
     * modification time that the grouping tests read. The boolean results of mkdirs and
     * setLastModified are ignored.
     */
    static File place(String path, int bytes, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void videosAreGroupedByDayNewestFirstAndEmptyFilesSkipped() throws Exception {
        long now = System.currentTimeMillis();
        // Three files: one dated three days back, one dated now, and a zero-byte one dated now.
        File old = place("DCIM/old.mp4", 10, now - 3 * DAY);
        File recent = place("DCIM/new.mp4", 20, now);
        File empty = place("DCIM/empty.mp4", 0, now);
        Set<String> paths = new HashSet<>(Arrays.asList(old.getPath(), recent.getPath(), empty.getPath()));
        VideoScanModel model = new VideoScanModel(null);
        Observable.create(new VideoGroupTask(model, paths)).blockingSubscribe();

        List<VideoInfoBean> rows = model.videoBeans;
        // Four rows are expected: a header row (itemType 0) for each day, each followed by that
        // day's video. The newest day comes first, and the empty file produces no row.
        assertEquals(4, rows.size());
        assertEquals(0, rows.get(0).itemType);
        assertEquals("new.mp4", rows.get(1).name);
        assertEquals(0, rows.get(2).itemType);
        assertEquals("old.mp4", rows.get(3).name);
        // The first header's date must sort after the second's, so headers run newest first.
        assertTrue(rows.get(0).date.compareTo(rows.get(2).date) > 0);
    }

    @Test
    public void musicIsListedLargestFirstWithMinutesAndSeconds() throws Exception {
        File small = place("Music/a.mp3", 100, 0);
        File big = place("Music/b.mp3", 300, 0);
        // Durations: 185,400 ms is 185 whole seconds, which is 3 min 5 s, shown as "03''05'".
        // 59,000 ms is 0 min 59 s, shown as "00''59'". Rows are given smaller file first, yet the
        // result is expected largest first (b.mp3, 300 bytes, before a.mp3, 100 bytes).
        AudioProvider.rows = new String[][]{{"1", "185400", small.getPath()}, {"2", "59000", big.getPath()}};
        // "media" is the media store's authority, so queries the scan sends there reach
        // AudioProvider.
        Robolectric.setupContentProvider(AudioProvider.class, "media");
        MusicNode node = new MusicNode(Robolectric.buildActivity(Host.class).get());
        Observable.create(new MusicScanTask(node)).blockingSubscribe();

        List<MusciInfoBean> music = node.musicInfos;
        assertEquals(Arrays.asList("b.mp3", "a.mp3"), Arrays.asList(music.get(0).name, music.get(1).name));
        assertEquals("00''59'", music.get(0).time);
        assertEquals("03''05'", music.get(1).time);
    }

    @Test
    public void bigFilesAfterAFileThatShrankSinceIndexingAreStillListed() throws Exception {
        AppContext.context = RuntimeEnvironment.getApplication();
        // On disk the zip is 5 bytes but indexed as 10,485,760. The video is 11 << 20 = 11,534,336
        // bytes, with its real length indexed.
        File shrunk = place("big/old.zip", 5, 0);
        File video = place("big/new.mp4", 11 << 20, 0);
        FileIndex.files = new Object[][]{{"application/zip", shrunk.getPath(), 10485760L}, {"video/mp4", video.getPath(), video.length()}};
        Robolectric.setupContentProvider(FileIndex.class, "media");
        CleanGroupNode node = new CleanGroupNode();
        // Each category is both added to children and stored in its entityTwo–entitySix field. The
        // scan's results are read back through the fields, and the category titles are video,
        // pictures, music, archives and documents.
        node.children.add(node.entityTwo = new SecondLevelEntity("视频"));
        node.children.add(node.entityThree = new SecondLevelEntity("图片"));
        node.children.add(node.entityFour = new SecondLevelEntity("音乐"));
        node.children.add(node.entityFive = new SecondLevelEntity("压缩包"));
        node.children.add(node.entitySix = new SecondLevelEntity("文档"));
        ObservableOnSubscribe<Object> scan = new MultiTaskListener(node);
        // take(2) stops after two emissions. The first is expected to be the video's size, showing
        // that the zip whose size no longer matches the index did not end the scan.
        List<Object> emitted = Observable.create(scan).take(2).toList().blockingGet();

        assertEquals(video.length(), emitted.get(0));
        assertEquals(video, node.entityTwo.getChildNode().get(0).getFile());
    }

    @Test
    public void installPackagesSplitByInstallStateWithoutTheCleanerItself() {
        // Four apps: one installed and one not installed with ordinary names, plus the cleaner's
        // own package in both states. Each list is expected to hold just the ordinary app, so the
        // cleaner's own package is left out whatever its install state.
        InstallPackageNode node = new InstallPackageNode(null);
        node.appInfos.add(app("a", true));
        node.appInfos.add(app("b", false));
        node.appInfos.add(app("com.hellogeek.fycleanking", true));
        node.appInfos.add(app("com.hellogeek.fycleanking", false));

        assertEquals("a", ((AppInfoBean) node.getAppsByInstallState(0).get(0)).packageName);
        assertEquals(1, node.getAppsByInstallState(0).size());
        assertEquals("b", ((AppInfoBean) node.getAppsByInstallState(1).get(0)).packageName);
        assertEquals(1, node.getAppsByInstallState(1).size());
    }

    private static AppInfoBean app(String packageName, boolean installed) {
        AppInfoBean bean = new AppInfoBean();
        bean.packageName = packageName;
        bean.isInstall = installed;
        return bean;
    }

    @Test
    public void deletesRemoveOnlyTheListedFiles() throws Exception {
        File song = place("Music/s.mp3", 5, 0);
        File video = place("Movies/v.mp4", 5, 0);
        File apk = place("Download/x.apk", 5, 0);
        // keep.apk sits beside x.apk but is in no delete list. It checks that deletion goes by
        // each bean's path and not by folder.
        File kept = place("Download/keep.apk", 5, 0);
        MusciInfoBean music = new MusciInfoBean();
        music.path = song.getPath();
        VideoInfoBean videoBean = new VideoInfoBean();
        videoBean.path = video.getPath();
        AppInfoBean apkBean = new AppInfoBean();
        apkBean.path = apk.getPath();

        // Each delete task gets a null first argument and a one-item list. blockingSubscribe
        // returns only after the task finishes, so the existence checks below see its result.
        Observable.create(new MusicDeleteTask(null, Arrays.asList(music))).blockingSubscribe();
        Observable.create(new VideoDeleteTask(null, Arrays.asList(videoBean))).blockingSubscribe();
        Observable.create(new AppDeleteTask(null, Arrays.asList(apkBean))).blockingSubscribe();

        assertFalse(song.exists());
        assertFalse(video.exists());
        assertFalse(apk.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void bigFileDeleteRemovesOnlyTheCheckedFiles() throws Exception {
        ThirdLevelEntity checked = new ThirdLevelEntity();
        checked.setFile(place("big/a.zip", 5, 0));
        checked.setChecked(true);
        ThirdLevelEntity unchecked = new ThirdLevelEntity();
        unchecked.setFile(place("big/b.zip", 5, 0));
        // Wrapped in an ArrayList so the task gets a list it can change.
        List<ThirdLevelEntity> files = new ArrayList<>(Arrays.asList(checked, unchecked));

        // blockingFirst waits for the task's first emission. The test expects deletion to be done
        // by then, and the unchecked entity's file to remain.
        Flowable.create(new DeleteSelectedFilesTask(files, 1), BackpressureStrategy.DROP).blockingFirst();

        assertFalse(checked.getFile().exists());
        assertTrue(unchecked.getFile().exists());
    }

    @Test
    public void appCacheDirectoryIsSizedAndRemovedWhole() throws Exception {
        // The cache directory holds 100 bytes at its top level and 50 bytes in a nested folder.
        // getFileSize must recurse to reach 150, and deleteDir must remove the nested content to
        // delete the directory.
        String cache = Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache";
        place("Android/data/com.ss.android.ugc.aweme/cache/a", 100, 0);
        place("Android/data/com.ss.android.ugc.aweme/cache/v/b", 50, 0);

        assertTrue(CleanFinishHolder.isFileExists(cache));
        assertEquals(150, CleanFinishHolder.getFileSize(cache));
        assertTrue(CleanFinishHolder.deleteDir(cache));
        assertFalse(CleanFinishHolder.isFileExists(cache));
    }
}
