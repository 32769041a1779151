/*
 * Sizes things up for a cleaning screen. It sums the user-selected entries in file groups and in
 * the shared CleanFinishHolder lists. Recursive directory scans add file lengths into the public
 * imageSize and videoSize totals, which QqImageSizeObserver and VideoSizeObserver read and pass to
 * the home activity. It also starts two UI animations: a number count-up shown through
 * NumberTextUpdater, and an endless spin for a scan icon.
 */
package beltafen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage2.WeakCache;
import util.CleanFinishHolder;
import beltafen.NumberTextUpdater;

public class CleanScanPresenter extends WeakCache {

    /**
     * These totals only grow: the accumulate methods add to them and nothing here resets them, so
     * they must be zeroed before a rescan or sizes are counted twice.
     */
    public long imageSize = 0;                   // 图像 总大小
    public long videoSize = 0;                   // 视频 总大小

    public CleanScanPresenter(RxAppCompatActivity someView) {
        super(4);
    }

    /**
     * Sums size over the selected children of every group; for example, children of 100
     * (selected), 200 (unselected) and 50 (selected) give 150. An empty list returns 0 early,
     * which is the same result the loops would give.
     */
    public long getSelectedTotalSize(ArrayList<FileTitleEntity> modle) {
        if (modle.size() == 0) {
            return 0;
        }
        long total = 0;
        for (int i = 0; i < modle.size(); i++) {
            for (int j = 0; j < modle.get(i).lists.size(); j++) {
                if (modle.get(i).lists.get(j).isSelect) {
                    total = total + modle.get(i).lists.get(j).size;
                }
            }
        }
        return total;
    }

    /**
     * Collects selected children in group order, then child order, into a new list that is empty
     * rather than null when nothing is selected.
     */
    public List<FileChildEntity> getSelectedChildEntities(ArrayList<FileTitleEntity> modle) {
        List<FileChildEntity> fileChildEntities = new ArrayList<>();
        for (int i = 0; i < modle.size(); i++) {
            for (int j = 0; j < modle.get(i).lists.size(); j++) {
                if (modle.get(i).lists.get(j).isSelect) {
                    fileChildEntities.add(modle.get(i).lists.get(j));
                }
            }
        }
        return fileChildEntities;
    }

    /**
     * Reads the static CleanFinishHolder.clearList, where null counts as 0 bytes. Selected items
     * are copied to a local list first and their getSize values are then summed; for example, 300
     * and 700 give 1000.
     */
    public long getSelectedClearSize() {
        ArrayList<CleanWxClearInfo> mSelectClearInfos = new ArrayList<>();
        if (CleanFinishHolder.clearList == null) {
            return 0;
        }
        for (int i = 0; i < CleanFinishHolder.clearList.size(); i++) {
            if (CleanFinishHolder.clearList.get(i).getIsSelect()) {
                mSelectClearInfos.add(CleanFinishHolder.clearList.get(i));
            }
        }
        long clearSize = 0;
        for (int k = 0; k < mSelectClearInfos.size(); k++) {
            clearSize += mSelectClearInfos.get(k).getSize();
        }
        return clearSize;
    }

    /**
     * Same two-pass selection sum as getSelectedClearSize, but over CleanFinishHolder.cleanList.
     */
    public long getSelectedCleanSize() {
        ArrayList<CleanWxClearInfo> mSelectCleanInfos = new ArrayList<>();
        if (CleanFinishHolder.cleanList == null) {
            return 0;
        }
        for (int i = 0; i < CleanFinishHolder.cleanList.size(); i++) {
            if (CleanFinishHolder.cleanList.get(i).getIsSelect()) {
                mSelectCleanInfos.add(CleanFinishHolder.cleanList.get(i));
            }
        }
        long cleanSize = 0;
        for (int k = 0; k < mSelectCleanInfos.size(); k++) {
            cleanSize += mSelectCleanInfos.get(k).getSize();
        }
        return cleanSize;
    }

    /**
     * Counts the text from startValue to endValue over 500 ms, easing in and out, and each frame
     * writes the value with one decimal.
     */
    public void animateNumber(final TextView textView, int startValue, int endValue) {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new NumberTextUpdater(textView, 1));
        animator.start();
    }

    // 旋转360度（无限重复）
    public ObjectAnimator startRotation(ImageView scanView) {
        // 创建一个 ObjectAnimator 用于旋转 imageView
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(scanView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500); // 动画时长
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限重复
        rotateAnimator.setInterpolator(new LinearInterpolator()); // 线性动画
        rotateAnimator.start(); // 启动动画
        // The animator is returned because it repeats forever, so the caller must keep it in order
        // to stop the spin.
        return rotateAnimator;
    }

    // 图片
    public final void accumulateFileSize(String filePath){
        // Depth-first walk that adds the length of every regular file, of any type, to imageSize;
        // a path that is not a directory adds nothing, and subdirectories recurse on parent + "/"
        // + name.
        File dir = new File(filePath);
        if (dir.isDirectory()){
            File[] files = dir.listFiles();
            // listFiles gives null for an unreadable directory or an I/O error, and that directory
            // is then skipped instead of failing the scan.
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        accumulateFileSize(filePath + "/" + file.getName());
                    } else {
                        FileChildEntity fileEntity = new FileChildEntity();
                        fileEntity.name = file.getName();
                        fileEntity.path = file.getPath();
                        fileEntity.size = file.length();
                        // 累加文件大小
                        imageSize += file.length();
                    }
                }
            }
        }
    }

    // 视频
    public final void accumulateVideoSize(String filePath){
        File dir = new File(filePath);
        if (dir.isDirectory()){
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        accumulateVideoSize(filePath + "/" + file.getName());
                    } else if (file.getName().endsWith(".mp4")) {
                        FileChildEntity fileEntity = new FileChildEntity();
                        fileEntity.name = file.getName();
                        fileEntity.path = file.getPath();
                        fileEntity.size = file.length();
                        fileEntity.fileType = 1;
                        // 累加文件大小
                        videoSize += file.length();
                    }
                }
            }
        }
    }
}
