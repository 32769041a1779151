/*
 * Walks a directory tree and sorts every regular file into one of four groups by last-modified
 * time: today, this week, this month, or older, at group indexes 0 to 3. groups starts empty, so
 * it must hold four FileTitleEntity entries before scanDirectory runs; otherwise the first file
 * throws IndexOutOfBoundsException. After a scan, computeGroupSizes sums each group's file sizes,
 * as QqImgSubscriber does.
 */
package app.clean.task2;

import android.os.Environment;

import app.common2.CleanConfig;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QqFileScanner extends WeakCache {
    public String qqDirPath;
    public List<FileTitleEntity> groups;

    public QqFileScanner() {
        super(4);
        this.qqDirPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MobileQQ";
        this.groups = new ArrayList<>();
    }

    public final void scanDirectory(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null when a directory cannot be read, and that directory is then
            // skipped.
            if (files != null) {
                int count = files.length;

                for(int index = 0; index < count; ++index) {
                    File child = files[index];
                    if (child.isDirectory()) {
                        // Subdirectories are scanned depth-first by recursion, and files of every
                        // type are collected at every level.
                        this.scanDirectory(path + "/" + child.getName());
                    } else {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = child.getName();
                        entity.path = child.getPath();
                        entity.size = child.length();
                        // The checks run in order and the first match wins, so a file modified
                        // today lands in group 0 even though it also falls in this week and this
                        // month.
                        if (CleanConfig.isSameDay(System.currentTimeMillis(), child.lastModified())) {
                            ((FileTitleEntity)this.groups.get(0)).lists.add(entity);
                        } else if (CleanConfig.isThisWeek(child.lastModified())) {
                            ((FileTitleEntity)this.groups.get(1)).lists.add(entity);
                        } else if (CleanConfig.isThisMonth(System.currentTimeMillis(), child.lastModified())) {
                            ((FileTitleEntity)this.groups.get(2)).lists.add(entity);
                        } else {
                            ((FileTitleEntity)this.groups.get(3)).lists.add(entity);
                        }
                    }
                }
            }
        }

    }

    public void computeGroupSizes(List<FileTitleEntity> groups) {
        // A null or empty list leaves every group unchanged.
        if (groups != null && groups.size() != 0) {
            Iterator<FileTitleEntity> groupIterator = groups.iterator();
            while(groupIterator.hasNext()) {
                FileTitleEntity group = (FileTitleEntity)groupIterator.next();
                long totalSize = 0L;
                FileChildEntity entity;
                // Each size is added in the loop's update step, after its entity is fetched; files
                // of 10 and 30 bytes set group.size to 40, and an empty group gets 0.
                for(Iterator<FileChildEntity> entityIterator = group.lists.iterator(); entityIterator.hasNext(); totalSize += entity.size) {
                    entity = (FileChildEntity)entityIterator.next();
                }
                group.size = totalSize;
            }
        }

    }
}
