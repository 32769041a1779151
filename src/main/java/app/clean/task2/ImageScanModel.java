/*
 * Walks a directory tree, by default tencent/MicroMsg on external storage, and sorts image files
 * into the groups held in titles. Files named th_* go to group 0. Files ending in .jpg or .png go
 * to groups 1 to 4 by modification time: today, this week, this month, or older. computeGroupSizes
 * then stores each group's byte total. totalSize, copiedSize and subscription hold state for a
 * copy task that shares this model.
 */
package app.clean.task2;

import android.os.Environment;

import app.common2.CleanConfig;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageScanModel extends WeakCache {

    // wx
    public String rootPath;

    /**
     * Must already hold at least five groups before scanDirectory runs, because files are added by
     * index 0 to 4.
     */
    public List<FileTitleEntity> titles;
    /**
     * Byte counters that ImageCopyTask reads and advances to compute percent progress.
     */
    public int totalSize, copiedSize;
    /**
     * Disposed by ImageCopyTask when a copy fails.
     */
    public Disposable subscription;

    public ImageScanModel() {
        super(4);
        rootPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
        titles = new ArrayList<>();
        totalSize = 0;
        copiedSize = 0;
    }

    /**
     * titles.get throws if no group exists at index. The size check is > 30, so a group accepts up
     * to 31 entries, and later files are dropped without notice.
     */
    public final void addToGroup(int index, FileChildEntity entity) {
        List<FileChildEntity> lists = titles.get(index).lists;
        if (lists.size() > 30) {
            return;
        }
        lists.add(entity);
    }

    public final void scanDirectory(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null for an unreadable folder, which is then skipped.
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Recurses depth-first, building the child path from the parent string.
                        scanDirectory(path + "/" + file.getName());
                    } else {
                        if (file.getName().startsWith("th_")) {
                            FileChildEntity entity = new FileChildEntity();
                            // Only the display name gets .jpg appended; path keeps the real file
                            // name.
                            entity.name = file.getName() + ".jpg";
                            entity.path = file.getPath();
                            entity.size = file.length();
                            entity.parentId = 0;
                            addToGroup(0, entity);
                        } else if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
                            FileChildEntity entity = new FileChildEntity();
                            entity.name = file.getName();
                            entity.path = file.getPath();
                            entity.size = file.length();

                            // The checks run in order, so a file from today lands only in group 1,
                            // even though it is also from this week and this month.
                            if (CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                entity.parentId = 1;
                                addToGroup(1, entity);
                            } else if (CleanConfig.isThisWeek(file.lastModified())) {
                                entity.parentId = 2;
                                addToGroup(2, entity);

                            } else if (CleanConfig.isThisMonth(System.currentTimeMillis(), file.lastModified())) {
                                entity.parentId = 3;
                                addToGroup(3, entity);

                            } else {
                                // Catches anything none of the earlier date checks matched.
                                entity.parentId = 4;
                                addToGroup(4, entity);
                            }

                        }
                    }
                }
            }
        }
    }

    public void computeGroupSizes(List<FileTitleEntity> groups) {
        // Null or empty input leaves every group's size unchanged.
        if (groups == null || groups.size() == 0) {
            return;
        }
        for (FileTitleEntity group : groups) {
            long size = 0;
            for (FileChildEntity entity : group.lists) {
                // For example, entries of 1200 and 800 bytes give the group a size of 2000.
                size += entity.size;
            }
            group.size = size;
        }
    }
}
