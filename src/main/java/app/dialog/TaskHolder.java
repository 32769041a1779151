/*
 * Scans WeChat storage folders and sorts the files it finds into title groups by modification age:
 * today, this week, this month and older. The CleanConfig date checks run in that order, so a file
 * lands in the first tier it matches. Each scanner recurses into subfolders and writes to one
 * fixed list: scanImagePath to imageTitles through the capped addToGroup, scanWeChatImages to
 * fileTitles, scanWeChatFolder to videoTitles and scanWeChatVideos to docTitles. Callers must fill
 * those lists with enough FileTitleEntity groups before scanning, then run scanFolders and
 * getFilesSize. It also sums audio sizes from the shared JunkScanManager result and builds a
 * spinning animation.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.os.Environment;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import android.content.Context;

import app.common2.CleanConfig;
import app.storage2.WeakCache;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import scan.JunkScanManager;

public class TaskHolder extends WeakCache {

    public final RxAppCompatActivity activity;
    public final Context context;

    /**
     * Built from the external storage root when the holder is created, so it reflects that root at
     * construction time.
     */
    public String wxRootPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";

    public List<FileTitleEntity> videoGroups = new ArrayList<>();
    public List<FileTitleEntity> videoTitles = new ArrayList<>();
    public List<FileTitleEntity> mediaGroups = new ArrayList<>();
    public List<FileTitleEntity> fileGroups = new ArrayList<>();
    public List<FileTitleEntity> thumbGroups = new ArrayList<>();
    public List<FileTitleEntity> imageTitles = new ArrayList<>();

    /**
     * Filled by scanWeChatVideos, which writes groups 1 to 4.
     */
    public List<FileTitleEntity> docTitles = new ArrayList<>();

    /**
     * Filled by scanWeChatImages; it needs five groups because index 4 is written.
     */
    public List<FileTitleEntity> fileTitles = new ArrayList<>();

    /**
     * Caps a group at 31 entries: the check runs before the add, so at size 30 the test fails and
     * one more goes in, and after that later files for the group are dropped in listing order. The
     * index must already exist in imageTitles.
     */
    public final void addToGroup(int index, FileChildEntity child) {
        if (imageTitles.get(index).lists.size() > 30) {
            return;
        }
        imageTitles.get(index).lists.add(child);
    }

    /**
     * The same activity is stored both as RxAppCompatActivity and as Context.
     */
    public TaskHolder(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Flattens the getFourItem lists of every CleanWxFourItemInfo in easyInfo into one list; other
     * entry types are skipped, and an empty input gives an empty list.
     */
    public List<CleanWxItemInfo> getFourItems(CleanWxEasyInfo easyInfo) {
        List<CleanWxItemInfo> allItems = new ArrayList<>();
        List<CleanWxFourItemInfo> fourItems = new ArrayList<>();
        for (int i = 0; i < easyInfo.getList().size(); i++) {
            if (easyInfo.getList().get(i) instanceof CleanWxFourItemInfo) {
                try {
                    fourItems.add((CleanWxFourItemInfo) easyInfo.getList().get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Order is kept: all items of the first four-item entry come before those of the second.
        for (int i = 0; i < fourItems.size(); i++) {
            allItems.addAll(fourItems.get(i).getFourItem());
        }
        return allItems;
    }

    /**
     * Reads the scan result held statically in JunkScanManager, so that scan must have run first;
     * a null wxEasyInfo throws here.
     */
    public long getAmrTotalSize() {
        CleanWxEasyInfo easyInfo = JunkScanManager.wxEasyInfo;
        List<CleanWxFourItemInfo> fourItems = new ArrayList<>();
        List<CleanWxItemInfo> allItems = new ArrayList<>();
        List<CleanWxItemInfo> amrItems = new ArrayList<>();
        long totalAudioSize = 0;
        // Only CleanWxFourItemInfo entries are collected; other entries in the list are ignored.
        for (int i = 0; i < easyInfo.getList().size(); i++) {
            MultiItemEntity multiItemEntity = easyInfo.getList().get(i);
            if (multiItemEntity instanceof CleanWxFourItemInfo) {
                try {
                    fourItems.add((CleanWxFourItemInfo) multiItemEntity);
                } catch (Exception e) {
                }
            }
        }
        for (int i = 0; i < fourItems.size(); i++) {
            allItems.addAll(fourItems.get(i).getFourItem());
        }
        // Any item whose absolute path ends in amr counts, and its selected flag is cleared as a
        // side effect. Example: items of 1000 and 2500 bytes give 3500. Each item's getFile must
        // be non-null.
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getFile().getAbsolutePath().endsWith("amr")) {
                allItems.get(i).setIsSelect(false);
                amrItems.add(allItems.get(i));
                totalAudioSize += allItems.get(i).getFileSize();
            }
        }
        return totalAudioSize;
    }

    /**
     * 扫描聊天图片及缩略图
     */
    public final void scanImagePath(String dirPath) {
        // Walks the tree recursively, and imageTitles needs five groups (indices 0–4). A
        // directory that cannot be listed returns null and is skipped.
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // The child path is built from the parent string, so the whole subtree
                        // below dirPath is covered.
                        scanImagePath(dirPath + "/" + file.getName());
                    } else {
                        // A th_ prefix is checked before the extension, so such files join group 0
                        // whatever their type, and their name gets .jpg appended while path stays
                        // the real file: th_abc becomes th_abc.jpg.
                        if (file.getName().startsWith("th_")) {
                            FileChildEntity entity = new FileChildEntity();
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
                            // Tiers are tested from narrowest to widest, so a file modified today
                            // goes to group 1 even though it also falls within this week; a file
                            // matching none goes to group 4.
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
                                entity.parentId = 4;
                                addToGroup(4, entity);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Starts the spin at once and repeats it forever at one turn per 500 ms with even speed; the
     * caller keeps the returned animator and must cancel it to stop the spin.
     */
    public ObjectAnimator startRotateAnimation(ImageView imageView) {
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
        return rotateAnimator;
    }

    /**
     * 递归扫描mmexport 目录中是不是存在图片
     */
    public final void scanWeChatImages(String dirPath) {
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        scanWeChatImages(dirPath + "/" + file.getName());
                    } else {
                        if (!file.getName().endsWith(".jpg") && !file.getName().endsWith(".png")) {
                            continue;
                        }
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = file.getName();
                        entity.path = file.getPath();
                        entity.size = file.length();
                        // Example: mmexport123.jpg modified today lands in fileTitles 1, and the
                        // same name from earlier this month goes to 3. A picture without the
                        // prefix matches no branch and is discarded, and group 0 is never written
                        // here.
                        if (file.getName().startsWith("mmexport") && CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                            fileTitles.get(1).lists.add(entity);
                        } else if (file.getName().startsWith("mmexport") && CleanConfig.isThisWeek(file.lastModified())) {
                            fileTitles.get(2).lists.add(entity);
                        } else if (file.getName().startsWith("mmexport") && CleanConfig.isThisMonth(System.currentTimeMillis(), file.lastModified())) {
                            fileTitles.get(3).lists.add(entity);
                        } else if (file.getName().startsWith("mmexport")) {
                            fileTitles.get(4).lists.add(entity);
                        }
                    }
                }
            }
        }
    }

    /**
     * 扫描微信相机 视频
     */
    public final void scanWeChatFolder(String path) {
        // Collects wx_camera*.mp4 files into videoTitles 0–3 by age, so videoTitles needs four
        // groups. Every entry here gets fileType 1.
        File dir = new File(path);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        scanWeChatFolder(path + "/" + file.getName());
                    } else {
                        // Both tests are case-sensitive, so names like WX_CAMERA or .MP4 are
                        // ignored. Unlike the image scanners, this one sets no parentId.
                        if (file.getName().startsWith("wx_camera") && file.getName().endsWith(".mp4")) {
                            FileChildEntity child = new FileChildEntity();
                            child.name = file.getName();
                            child.path = file.getPath();
                            child.size = file.length();
                            child.fileType = 1;
                            if (CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                videoTitles.get(0).lists.add(child);
                            } else if (CleanConfig.isThisWeek(file.lastModified())) {
                                videoTitles.get(1).lists.add(child);
                            } else if (CleanConfig.isThisMonth(System.currentTimeMillis(), file.lastModified())) {
                                videoTitles.get(2).lists.add(child);
                            } else {
                                videoTitles.get(3).lists.add(child);
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * 扫描微信相机 图片
     */
    public final void scanWeChatVideos(String dirPath) {
        // Sorts images into docTitles 1–4 and leaves group 0 empty, so the list needs five
        // groups.
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        scanWeChatVideos(dirPath + "/" + file.getName());
                    } else {
                        if (!file.getName().endsWith(".jpg") && !file.getName().endsWith(".png")) {
                            continue;
                        }
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = file.getName();
                        entity.path = file.getPath();
                        entity.size = file.length();
                        // Only jpg or png files with the wx_camera prefix are kept, in the same
                        // age tiers; other images are skipped, and parentId is not set.
                        if (file.getName().startsWith("wx_camera") && CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                            docTitles.get(1).lists.add(entity);
                        } else if (file.getName().startsWith("wx_camera") && CleanConfig.isThisWeek(file.lastModified())) {
                            docTitles.get(2).lists.add(entity);
                        } else if (file.getName().startsWith("wx_camera") && CleanConfig.isThisMonth(System.currentTimeMillis(), file.lastModified())) {
                            docTitles.get(3).lists.add(entity);
                        } else if (file.getName().startsWith("wx_camera")) {
                            docTitles.get(4).lists.add(entity);
                        }
                    }
                }
            }
        }
    }


    /**
     * Replaces each group's size with the sum of its children's sizes. Run it after scanning and
     * before getFilesSize. Null or empty input does nothing.
     */
    public void scanFolders(List<FileTitleEntity> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        }
        // Each group's lists must be non-null, since it is iterated without a check.
        for (FileTitleEntity group : lists) {
            long totalSize = 0;
            for (FileChildEntity child : group.lists) {
                totalSize += child.size;
            }
            group.size = totalSize;
        }
    }


    /**
     * Adds the cached group.size values rather than the children, so the result is current only
     * after scanFolders. Returns 0 for null or empty input.
     */
    public long getFilesSize(List<FileTitleEntity> lists) {
        long totalSize = 0;
        if (lists == null || lists.size() == 0) return totalSize;
        // Example: groups sized 100, 0 and 250 give 350.
        for (FileTitleEntity group : lists) {
            totalSize += group.size;
        }
        return totalSize;
    }
}
