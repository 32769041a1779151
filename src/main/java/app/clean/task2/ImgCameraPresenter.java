/*
 * Holds the state of an image scan and copy: the scanned root, the grouped results, and the byte
 * counters that ImgCopyTask reads. scanDir walks a directory tree and sorts jpg and png files into
 * groups by name and age. computeSizes then totals each group. titles must already contain at
 * least five groups before a scan, because files are added only at indexes 1 to 4.
 */
package app.clean.task2;

import android.os.Environment;
import android.util.Log;

import app.storage2.WeakCache;
import app.common2.CleanConfig;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgCameraPresenter extends WeakCache {

    public String rootPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    /**
     * scanDir never writes to index 0; the caller must fill the list before scanning.
     */
    public List<FileTitleEntity> titles = new ArrayList<>();
    /**
     * ImgCopyTask divides copiedSize by this. If it is zero, the float division gives infinity or
     * NaN instead of a percentage.
     */
    public int totalSize = 0;
    public int copiedSize = 0;

    public Disposable subscription;

    public ImgCameraPresenter() {
        super(4);
    }

    public final void scanDir(String path) {

        File dir = new File(path);

        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path cannot be read, so that directory is skipped
            // without error.
            if (files == null) {
                return;
            }
            for (File file : files) {

                if (file.isDirectory()) {
                    // Recursion builds each child path by string concatenation and descends depth
                    // first into every subdirectory.
                    scanDir(path + "/" + file.getName());
                } else {

                    // The suffix match is case sensitive, so names ending in .JPG or .PNG are not
                    // collected.
                    if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {

                        FileChildEntity child = new FileChildEntity();
                        child.name = file.getName();
                        child.path = file.getPath();
                        child.size = file.length();

                        Log.i("WXImgCamera.class", "filename=" + child.path);

                        // camera pictures are grouped by age, everything else goes to the last group
                        if (file.getName().startsWith("wx_camera") && CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                            // Order matters here: a wx_camera file from today lands in group 1,
                            // even though it also belongs to this week and this month.
                            titles.get(1).lists.add(child);
                        } else if (file.getName().startsWith("wx_camera") && CleanConfig.isThisWeek(file.lastModified())) {
                            titles.get(2).lists.add(child);
                        } else if (file.getName().startsWith("wx_camera") && CleanConfig.isThisMonth(System.currentTimeMillis(),file.lastModified())) {
                            titles.get(3).lists.add(child);
                        } else {
                            // Images not named wx_camera, and camera images outside this month,
                            // all end up here.
                            titles.get(4).lists.add(child);
                        }
                    }
                }
            }
        }
    }

    public void computeSizes(List<FileTitleEntity> parents) {

        if (parents == null || parents.size() == 0) {
            return;
        }

        for (FileTitleEntity parent : parents) {

            long size = 0;
            for (FileChildEntity child : parent.lists) {
                size += child.size;
            }
            // The size is overwritten rather than added to, so repeated calls do not double count;
            // an empty group gets 0.
            parent.size = size;
        }
    }

}
