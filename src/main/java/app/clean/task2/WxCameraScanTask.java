/*
 * Finds .mp4 clips whose names start with wx_camera anywhere under a directory and files them into
 * four date groups held in titles. scanDir recurses through subfolders and only appends, so the
 * caller must fill titles with at least four groups first. computeTitleSizes then totals each
 * group.
 */
package app.clean.task2;

import android.os.Environment;
import android.util.Log;

import app.common2.CleanConfig;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WxCameraScanTask extends WeakCache {
    public Disposable disposable;

    /**
     * Root folder under external storage where scans start.
     */
    public String microMsgPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    public List<FileTitleEntity> titles = new ArrayList<>();

    public int fileCount = 0;
    public int copiedBytes = 0;

    public WxCameraScanTask() {
        super(4);
    }

    /**
     * 扫描文件夹
     */
    public final void scanDir(String filePath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            // listFiles returns null for unreadable folders or on I/O errors, and the null check
            // skips those folders silently.
            File[] files = file.listFiles();
            if(files != null){
                for (File f : files) {
                    if (f.isDirectory()) {
                        scanDir(filePath + "/"+ f.getName());
                    }else {
                        if (f.getName().startsWith("wx_camera") && f.getName().endsWith(".mp4")) {
                            FileChildEntity fileChild = new FileChildEntity();
                            fileChild.name = f.getName();
                            fileChild.path = f.getPath();
                            fileChild.size = f.length();
                            fileChild.fileType = 1;
                            Log.i("WXImgCamera.class", "filename="+fileChild.path);
                            // Checks run from narrowest to widest and the first match wins, so a
                            // clip from today lands only in group 0 and not also in group 1;
                            // anything older than this month goes to group 3.
                            if (CleanConfig.isSameDay(System.currentTimeMillis(), f.lastModified())) {
                                titles.get(0).lists.add(fileChild);
                            } else if (CleanConfig.isThisWeek(f.lastModified())) {
                                titles.get(1).lists.add(fileChild);
                            } else if (CleanConfig.isSameMonth(System.currentTimeMillis(), f.lastModified())) {
                                titles.get(2).lists.add(fileChild);
                            } else {
                                titles.get(3).lists.add(fileChild);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 计算标题文件夹总大小
     */
    public void computeTitleSizes(List<FileTitleEntity> titles){
        // Overwrites each title's size with the sum of its children's sizes: children of 100 and
        // 250 bytes give 350, and an empty title gets 0.
        if(titles == null || titles.size() == 0){
            return;
        }

        for(FileTitleEntity fileTitle:titles){
            long totalSizes = 0;
            for(FileChildEntity fileChild:fileTitle.lists){
                totalSizes = totalSizes + fileChild.size;
            }
            fileTitle.size = totalSizes;
        }
    }

}
