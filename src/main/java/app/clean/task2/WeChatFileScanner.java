/*
 * Holds shared state for scanning and copying saved images: the title groups filled by
 * scanDirectory, the byte counters that FileCopyTask advances, the copy's Disposable, and the
 * inherited extra page. scanDirectory recurses through every subfolder and sorts .jpg and .png
 * files whose names start with mmexport into groups 1 to 4 by age. computeTitleSizes then sums
 * each group. titleEntities starts empty, so at least five groups must be added before scanning.
 */
package app.clean.task2;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common2.CleanConfig;
import app.storage2.WeakCache;
import io.reactivex.disposables.Disposable;

public class WeChatFileScanner extends WeakCache {

    public WeChatFileScanner() {
        super(4);
    }

    /**
     * The default root on external storage. scanDirectory takes its path as an argument and does
     * not read this field.
     */
    public String wechatDir = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    public List<FileTitleEntity> titleEntities;


    {
        titleEntities = new ArrayList<>();
    }

    /**
     * Progress is copiedSize/totalSize scaled to a percent, so totalSize must be non-zero for a
     * finite value. Neither counter is reset in this class.
     */
    public int totalSize = 0;    // 需要复制文件的总大小
    public int copiedSize = 0;   // 已经复制文件的总大小

    public Disposable disposable;

    public final void scanDirectory(String dpath) {
        File dir = new File(dpath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Recursion has no depth limit and follows every subdirectory. The child
                        // path is built from dpath plus the name.
                        scanDirectory(dpath + "/" + file.getName());
                    } else if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
                        FileChildEntity child = new FileChildEntity();
                        child.name = file.getName();
                        child.path = file.getPath();
                        child.size = file.length();
                        // 添加过滤规则 根据图片的修改时间
                        String name = file.getName();
                        // Only names starting with mmexport are kept, and other images are
                        // dropped. The order checks today, then this week, then this month, and
                        // anything older goes to group 4. Group 0 is never filled here.
                        if (name.startsWith("mmexport") && CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                            // 获取到今天的文件  带mmexport 且更新日期就是今天
                            titleEntities.get(1).lists.add(child);
                        } else if (name.startsWith("mmexport") && CleanConfig.isThisWeek(file.lastModified())) {
                            // 获取到本周的文件  带mmexport 且更新日期就是本周
                            titleEntities.get(2).lists.add(child);
                        } else if (name.startsWith("mmexport") && CleanConfig.isThisMonth(System.currentTimeMillis(), file.lastModified())) {
                            // 获取到本月的文件  带mmexport 且更新日期就是本月
                            titleEntities.get(3).lists.add(child);
                        } else if (name.startsWith("mmexport")) {
                            titleEntities.get(4).lists.add(child);
                        }
                    }
                }
            }
        }
    }

    public void computeTitleSizes(List<FileTitleEntity> titleEntities) {
        // Null or empty input returns at once. Otherwise each group's size is overwritten with the
        // sum of its children's sizes, so children of 100 and 250 bytes give 350.
        if (titleEntities == null || titleEntities.size() == 0) return;
        for (FileTitleEntity entity : titleEntities) {
            long size = 0;
            List<FileChildEntity> lists = entity.lists;
            for (FileChildEntity child : lists) {
                size += child.size;
            }
            entity.size = size;
        }
    }
}
