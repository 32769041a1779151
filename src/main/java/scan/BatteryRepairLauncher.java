/*
 * Runs one kind's scan as an Observable source. The constructor registers the kind with the
 * JunkScanManager. subscribe walks each path under external storage into the kind's shared
 * CleanWxEasyInfo, then emits the total once and completes, and an observer such as
 * BatteryColdLauncher reports that back through onTypeFinished.
 */
package scan;

import android.os.Environment;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Scans the paths of one kind (all under external storage) and files every file found into that
 * kind's CleanWxEasyInfo, four to a row; emits the kind's total size.
 */
public class BatteryRepairLauncher implements ObservableOnSubscribe<Long> {
    public final JunkScanManager manager;
    public final List<WxAndQqScanPathInfo> paths;

    public BatteryRepairLauncher(JunkScanManager manager, List paths) {
        this.manager = manager;
        this.paths = paths;
        // Each task adds one to started, so onTypeFinished waits for as many finishes as tasks
        // were built.
        manager.started++;
        manager.isRunning = true;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        // The info comes from the static map, keyed by the first path's kind, so all paths are
        // taken as one kind. Files found are appended to whatever that info already holds.
        CleanWxEasyInfo info = JunkScanManager.getEasyInfo(paths.get(0).getType());
        for (WxAndQqScanPathInfo path : paths) {
            collect(new File(Environment.getExternalStorageDirectory() + path.getFilePath()), info);
        }
        emitter.onNext(info.getTotalSize());
        emitter.onComplete();
    }

    private void collect(File dir, CleanWxEasyInfo info) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable path. Cancel is checked once per
        // directory, so the files of a listing already under way are still added.
        if (files == null || manager.isCancelled) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, info);
                continue;
            }
            CleanWxFourItemInfo row = null;
            if (!info.getList().isEmpty()) {
                row = (CleanWxFourItemInfo) info.getList().get(info.getList().size() - 1);
            }
            // The last row is filled up to four items before a new one is opened: five files give
            // rows of 4 and 1.
            if (row == null || row.getFourItem().size() == 4) {
                row = new CleanWxFourItemInfo();
                info.getList().add(row);
            }
            CleanWxItemInfo item = new CleanWxItemInfo(file);
            row.getFourItem().add(item);
            info.setTotalSize(info.getTotalSize() + item.getFileSize());
        }
    }
}
