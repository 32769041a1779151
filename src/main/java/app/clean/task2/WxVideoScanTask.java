/*
 * Finds .mp4 files under a directory whose names do not start with wx_camera, the complement of
 * the camera scan, and sorts them into four date groups in titles. The same object carries copy
 * state for FileCopyEmitter: copiedBytes, fileCount, disposable and the fragment in extra. Callers
 * fill titles with at least four groups, run scanDir, then run computeTitleSizes to total each
 * group.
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

public class WxVideoScanTask extends WeakCache {
    public Disposable disposable;

    public String microMsgPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    public List<FileTitleEntity> titles = new ArrayList<>();

    /**
     * Divisor of FileCopyEmitter's percentage, with copiedBytes as its running numerator; both
     * keep whatever values a previous copy left unless the caller resets them.
     */
    public int fileCount = 0;
    public int copiedBytes = 0;

    public WxVideoScanTask() {
        super(4);
    }

    /**
     * 扫描文件夹
     */
    public final void scanDir(String filePath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if(files != null){
                for (File f : files) {
                    if (f.isDirectory()) {
                        scanDir(filePath+ "/"+ f.getName());
                    }else {
                        // Only this prefix test differs from the camera scan, so each .mp4 found
                        // under the same root falls into exactly one of the two scans.
                        if (!f.getName().startsWith("wx_camera") && f.getName().endsWith(".mp4")) {
                            FileChildEntity fileChild = new FileChildEntity();
                            fileChild.name = f.getName();
                            fileChild.path = f.getPath();
                            fileChild.size = f.length();
                            fileChild.fileType = 1;
                            // The first matching date test wins: today goes to group 0, this week
                            // to 1, this month to 2 and older to 3. titles.get throws
                            // IndexOutOfBoundsException if fewer than four groups exist.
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
