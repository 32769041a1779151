/*
 * Scans the MicroMsg directory for media and sorts it into the task's title groups, then emits one
 * empty string and completes. The walk covers exactly two levels: folders with names over 20
 * characters, then a child named video, whose plain files are classified. .jpg and .png files go
 * to group 0, and .mp4 files go to groups 1 to 4 by age. titles must already hold at least five
 * groups. Each run appends without clearing.
 */
package app.clean.task2;

import android.util.Log;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;

import app.common2.CleanConfig;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class VideoScanTask implements ObservableOnSubscribe<String> {
    public final WxVideoChatTask scanner;

    public VideoScanTask(WxVideoChatTask scanner) {
        this.scanner = scanner;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        // 开始扫描
        WxVideoChatTask videoChatTask = scanner;
        //开始扫描目录，并且收集视频和图片
        File dir = new File(videoChatTask.microMsgPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only folders with names longer than 20 characters are searched. Shorter
                    // ones, and plain files at this level, are skipped.
                    if (file.isDirectory() && file.getName().length() > 20) {
                        File[] files1 = file.listFiles();
                        if (files1 != null) {
                            for (File file1 : files1) {
                                // Only an exact, case-sensitive match on video is entered. Folders
                                // nested inside it are skipped below.
                                if (file1.isDirectory() && file1.getName().equals("video")) {
                                    //就是这个video的目录，获取这里面的所有的图片或者视频
                                    File[] files2 = file1.listFiles();
                                    if (files2 != null) {
                                        for (File file2 : files2) {
                                            if (!file2.isDirectory()) {
                                                // Images go to group 0 with no date check. The
                                                // suffix test is case-sensitive, so .JPG is not
                                                // collected.
                                                if (file2.getName().endsWith(".jpg") || file2.getName().endsWith(".png")) {
                                                    FileChildEntity entity = new FileChildEntity();
                                                    entity.name = file2.getName();
                                                    entity.path = file2.getPath();
                                                    entity.size = file2.length();
                                                    entity.parentId = 0;
                                                    videoChatTask.titles.get(0).lists.add(entity);
                                                } else if (file2.getName().endsWith(".mp4")) {
                                                    FileChildEntity entity = new FileChildEntity();
                                                    entity.name = file2.getName();
                                                    entity.path = file2.getPath();
                                                    entity.size = file2.length();
                                                    // fileType 1 marks the entity as a video. Image
                                                    // entities keep the field's default value.
                                                    entity.fileType = 1;
                                                    Log.i("WXCleanImg.class", "file=" + file2.getName() + ",time=" + file2.lastModified());
                                                    // 获取到mp4的文件  再进行分组
                                                    if (CleanConfig.isSameDay(System.currentTimeMillis(), file2.lastModified())) {
                                                        entity.parentId = 1;
                                                        videoChatTask.titles.get(1).lists.add(entity);
                                                    } else if (CleanConfig.isThisWeek(file2.lastModified())) {
                                                        entity.parentId = 2;
                                                        videoChatTask.titles.get(2).lists.add(entity);
                                                    } else if (CleanConfig.isThisMonth(System.currentTimeMillis(), file2.lastModified())) {
                                                        entity.parentId = 3;
                                                        videoChatTask.titles.get(3).lists.add(entity);
                                                    } else {
                                                        entity.parentId = 4;
                                                        videoChatTask.titles.get(4).lists.add(entity);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The empty string only signals that the groups are filled. The subscriber reads the
        // results from the task, not from this value.
        e.onNext("");
        e.onComplete();
    }
}
