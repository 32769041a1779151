/*
 * Holds state shared by the WeChat image Rx classes. rootPath is where CleanJunkCallback starts
 * scanDir, imageGroups receive the scan and are read by ImgScanObserver, and totalSize and
 * copiedSize are the byte counters behind CopyFilesOnSubscribe's progress. scanDir sorts
 * thumbnails and chat images into groups by age, and calcGroupSizes then totals each group.
 */
package app.dialog;

import android.os.Environment;
import android.util.Log;

import app.common2.CleanConfig;
import app.storage2.WeakCache;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WechatImageAdapter extends WeakCache {

    /**
     * Has no default and must be set before CleanJunkCallback scans, because scanDir builds a File
     * from it.
     */
    public String rootPath;
    public String microMsgPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";

    /**
     * scanDir writes indices 0 to 3, so four groups must be added before scanning.
     */
    public List<FileTitleEntity> imageGroups = new ArrayList<>();
    private List<String> expandedFolders = new ArrayList<>();

    /**
     * Both counters are reset to 0 at construction; copiedSize only grows while copying, so it
     * must be zeroed again before another copy.
     */
    public int totalSize;
    public int copiedSize;

    public WechatImageAdapter() {
        super(4);
        totalSize = 0;
        copiedSize = 0;
    }

    /**
     * 扫描文件夹下的所有图片到imageGroups
     */
    public final void scanDir(String dirPath) {
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    //判断是否是文件夹，如果是递归扫描
                    if (file.isDirectory()){
                        scanDir(dirPath + "/" + file.getName());
                    }else {
                        // Thumbnails are recognized by prefix alone, whatever their extension, and
                        // get .jpg appended to the name while the path stays unchanged.
                        if (file.getName().startsWith("th_")) { //微信聊天图片缩略图
                            FileChildEntity da = new FileChildEntity();
                            da.name = file.getName() + ".jpg";
                            da.path = file.getPath();
                            da.size = file.length();
                            da.parentId = 0;
                            Log.i("WXCleanImg.class","file="+file.getName()+",path"+file.getPath()+",time="+file.lastModified());
                            imageGroups.get(0).lists.add(da);
                        } else {//微信聊天图片原图
                            if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
                                FileChildEntity da = new FileChildEntity();
                                da.name = file.getName();
                                da.path = file.getPath();
                                da.size = file.length();
                                Log.i("WXCleanImg.class","file="+file.getName()+",time="+file.lastModified());
                                // A th_ inside the name but not at its start also marks a
                                // thumbnail and sends the file to group 0 ahead of the age checks.
                                if (file.getName().contains("th_")){
                                    da.parentId = 0;
                                    imageGroups.get(0).lists.add(da);
                                }else if (CleanConfig.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                    da.parentId = 1;
                                    imageGroups.get(1).lists.add(da);
                                } else if (CleanConfig.isThisWeek(file.lastModified())) {
                                    da.parentId = 2;
                                    imageGroups.get(2).lists.add(da);
                                } else if (CleanConfig.isThisMonth(System.currentTimeMillis(), file.lastModified())) {
                                    da.parentId = 3;
                                    imageGroups.get(3).lists.add(da);
                                }
                            }
                        }

                    }
                }
            }
        }
    }





    /**
     * Computes the same totals as TaskHolder.scanFolders: each group's size becomes the sum of its
     * children, and null or empty input is ignored. ImgScanObserver calls it before each refresh.
     */
    public void calcGroupSizes(List<FileTitleEntity> lists) {
        if (lists == null || lists.size() == 0) return;
        for (FileTitleEntity group : lists) {
            long totalSize = 0;
            for (FileChildEntity child : group.lists) {
                totalSize += child.size;
            }
            group.size = totalSize;
        }
    }
}
