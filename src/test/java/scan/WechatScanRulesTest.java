/*
 * Checks the chat-app junk scans by writing zero-filled files of chosen sizes under Robolectric's
 * external storage and running the scan classes on them. JunkScanManager is fed through
 * BatteryRepairLauncher, passed to Observable.create, whose first emission is the total size. Its
 * results are read back by path type through the static getEasyInfo. TaskHolder,
 * CleanScanPresenter and DeleteSelectedFilesTask are each run directly, and their fields or
 * emissions are compared with the bytes written.
 */
package scan;

import android.os.Environment;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.clean.task2.FileManagerRulesTest;
import app.dialog.DeleteSelectedFilesTask;
import app.dialog.TaskHolder;
import beltafen.CleanScanPresenter;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Rules of the WeChat (C7) and QQ (C8) scans and deletes. */
@RunWith(RobolectricTestRunner.class)
public class WechatScanRulesTest {

    /**
     * Creates a zero-filled file of the given size under the external storage root, making any
     * missing parent folders, and returns it for later checks.
     */
    static File place(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void junkKindIsCollectedInRowsOfFourAndEndsTheRun() throws Exception {
        for (int i = 0; i < 5; i++) {
            place("Tencent/MicroMsg/.tmp/t" + i, 10);
        }
        // Five 10-byte files plus this 7-byte file one folder deeper make 57 bytes, so the scan
        // walks subfolders.
        place("Tencent/MicroMsg/Cache/sub/c", 7);
        JunkScanManager manager = new JunkScanManager();
        long[] ended = {0};
        manager.callback = () -> ended[0]++;
        // Type 1 tags both paths, and getEasyInfo(1) later reads the result under that type.
        List<WxAndQqScanPathInfo> paths = Arrays.asList(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/.tmp"), new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/Cache"));

        // blockingFirst waits for the first emission, which is the summed size in bytes.
        long total = Observable.create(new BatteryRepairLauncher(manager, paths)).blockingFirst();
        // Completing BatteryColdLauncher is what runs manager.callback, counted once below.
        new BatteryColdLauncher(manager).onComplete();

        CleanWxEasyInfo info = JunkScanManager.getEasyInfo(1);
        assertEquals(57, total);
        assertEquals(57, info.getTotalSize());
        assertEquals(2, info.getList().size());
        // Six files in rows of four give two rows: the first is full with 4 and the second holds
        // 2.
        assertEquals(4, ((CleanWxFourItemInfo) info.getList().get(0)).getFourItem().size());
        assertEquals(1, ended[0]);
    }

    @Test
    public void voiceTotalCountsOnlyAmrFiles() throws Exception {
        JunkScanManager manager = new JunkScanManager();
        place("Tencent/MicroMsg/voice2/a.amr", 30);
        place("Tencent/MicroMsg/voice2/b.txt", 5);
        // Type 8 tags the voice folder; only a.amr's 30 bytes count, not the 5-byte text file.
        Observable.create(new BatteryRepairLauncher(manager, Arrays.asList(new WxAndQqScanPathInfo(8, "/Tencent/MicroMsg/voice2")))).blockingFirst();

        // A new TaskHolder, on an activity that was built but not set up, reports 30, so the amr
        // total is kept where both the scan and the holder reach it.
        TaskHolder holder = new TaskHolder(Robolectric.buildActivity(FileManagerRulesTest.Host.class).get());
        assertEquals(30, holder.getAmrTotalSize());
    }

    @Test
    public void chatImagesGoToThumbnailOrAgeGroups() throws Exception {
        TaskHolder holder = new TaskHolder(Robolectric.buildActivity(FileManagerRulesTest.Host.class).get());
        // Five empty groups are made ready, and the scan puts each image into one of them by
        // index.
        for (int i = 0; i < 5; i++) {
            FileTitleEntity group = new FileTitleEntity();
            holder.imageTitles.add(group);
        }
        String dir = Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/acc/image2/ab";
        place("tencent/MicroMsg/acc/image2/ab/th_1", 4);
        place("tencent/MicroMsg/acc/image2/ab/p.jpg", 6);
        place("tencent/MicroMsg/acc/image2/ab/n.txt", 6);
        for (int i = 0; i < 40; i++) {
            place("tencent/MicroMsg/acc/image2/cd/th_" + i, 1);
        }
        holder.scanImagePath(dir);
        holder.scanImagePath(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/acc/image2/cd");

        // The thumbnail th_1 goes to group 0 and gets .jpg added to its name.
        assertEquals("th_1.jpg", holder.imageTitles.get(0).lists.get(0).name);
        // Group 0 holds 31 entries after 41 thumbnail files were scanned, so not every thumbnail
        // of cd is added.
        assertEquals(31, holder.imageTitles.get(0).lists.size());
        // p.jpg, just written, goes to group 1.
        assertEquals("p.jpg", holder.imageTitles.get(1).lists.get(0).name);
        holder.scanFolders(holder.imageTitles);
        // scanFolders sums sizes per group; 6 bytes is p.jpg alone, so the 6-byte n.txt is not in
        // group 1.
        assertEquals(6, holder.imageTitles.get(1).size);
    }

    @Test
    public void deleteRemovesTheItemsAndReportsTheirSize() throws Exception {
        File a = place("Tencent/MicroMsg/Cache/a", 10);
        File b = place("Tencent/MicroMsg/Cache/b", 20);
        List<CleanWxItemInfo> items = new ArrayList<>(Arrays.asList(new CleanWxItemInfo(a), new CleanWxItemInfo(b)));

        // The task emits the bytes removed as a Long, hence 30L for the Object comparison.
        Object size = Observable.create(new DeleteSelectedFilesTask(items, 0)).blockingFirst();

        assertEquals(30L, size);
        assertFalse(a.exists());
        assertFalse(b.exists());
    }

    @Test
    public void qqVideoSizeCountsOnlyMp4AndPictureSizeCountsAll() throws Exception {
        place("tencent/MobileQQ/shortvideo/v.mp4", 40);
        place("tencent/MobileQQ/shortvideo/v.jpg", 3);
        place("tencent/MobileQQ/photo/p.jpg", 8);
        // The presenter's view is null here; only its size fields are read.
        CleanScanPresenter presenter = new CleanScanPresenter(null);
        // Scans all of MobileQQ for video but counts only v.mp4's 40 bytes; neither v.jpg nor
        // photo/p.jpg is added.
        presenter.accumulateVideoSize(Environment.getExternalStorageDirectory() + "/tencent/MobileQQ");
        // The photo folder counts every file, giving imageSize 8.
        presenter.accumulateFileSize(Environment.getExternalStorageDirectory() + "/tencent/MobileQQ/photo");

        assertEquals(40, presenter.videoSize);
        assertEquals(8, presenter.imageSize);
    }
}
