/*
 * Recursively walks a directory and collects only files whose names end in .mp4, marking each with
 * fileType 1 and filing it into groups 0 to 3 by modification time: today, this week, this month,
 * or older. FileScanTask runs scanDirectory and QqVideoSubscriber then calls computeGroupSizes, so
 * groups must hold four entries before the scan starts.
 */
package app.clean.task2;

import android.os.Environment;
import android.util.Log;

import app.common2.CleanConfig;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QqVideoScanner extends WeakCache {
    public String qqDirPath;
    public List<FileTitleEntity> groups;

    public QqVideoScanner() {
        super(4);
        this.qqDirPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MobileQQ";
        this.groups = new ArrayList<>();

    }

    public final void scanDirectory(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // A null from listFiles, as for an unreadable directory, skips that directory without
            // error.
            if (files != null) {
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        scanDirectory(path + "/" + file2.getName());
                    } else if (file2.getName().endsWith(".mp4")) {
                        FileChildEntity fileChildEntity = new FileChildEntity();
                        fileChildEntity.name = file2.getName();
                        fileChildEntity.path = file2.getPath();
                        fileChildEntity.size = file2.length();
                        fileChildEntity.fileType = 1;
                        // Logs each collected path at info level under a fixed tag.
                        Log.i("WXImgCamera.class", "filename=" + fileChildEntity.path);
                        // As in the image scanner, the first matching time range wins, and only
                        // files outside today, this week and this month reach group 3.
                        if (CleanConfig.isSameDay(System.currentTimeMillis(), file2.lastModified())) {
                            ((FileTitleEntity) this.groups.get(0)).lists.add(fileChildEntity);
                        } else if (CleanConfig.isThisWeek(file2.lastModified())) {
                            ((FileTitleEntity) this.groups.get(1)).lists.add(fileChildEntity);
                        } else if (CleanConfig.isThisMonth(System.currentTimeMillis(), file2.lastModified())) {
                            ((FileTitleEntity) this.groups.get(2)).lists.add(fileChildEntity);
                        } else {
                            ((FileTitleEntity) this.groups.get(3)).lists.add(fileChildEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each group's size is recomputed from zero, so repeated calls give the same result; videos of
     * 5 and 7 bytes give group.size 12.
     */
    public void computeGroupSizes(List<FileTitleEntity> groups) {
        if (groups != null && groups.size() != 0) {
            for (FileTitleEntity group : groups) {
                long totalSize = 0;
                for (FileChildEntity entity : group.lists) {
                    totalSize += entity.size;
                }
                group.size = totalSize;
            }
        }
    }
}
