/*
 * Builds lists of FirstJunkInfo entries for a cleaning scan from four getters, one of which
 * returns two lists in a map. Each getter builds its list on its own and can run in any order.
 * Each reports every entry it adds through found(), which reads listener and callback at that
 * moment, so set them before scanning. isFiltered is the exclusion check the getters share.
 * folderJunk builds every folder-based entry by wrapping the folder in one SecondJunkInfo and
 * copying its size up.
 */
package app.common2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.Environment;

import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.channel.AppContext;
import app.filter.WhiteListConfig;
import app.util.PrefsProvider;

/**
 * The junk scanner. On the external storage it finds: running user apps (memory), .apk files,
 * folders under Android/data of apps no longer installed (residue), the Android/data cache folders
 * of installed apps (cache) and top-level folders named after a package (ad). This app, the
 * built-in whitelist and the user's speed-up whitelist are never reported. Each entry found is
 * told to listener and callback.
 */
public class JunkScanner {
    /**
     * Taken from AppContext when the scanner is built. Used for system services, preferences and
     * this app's own package name.
     */
    public Context context;
    /**
     * Fetched once in the constructor and shared by every scan for ApplicationInfo lookups, labels
     * and icons.
     */
    public PackageManager packageManager;
    /**
     * Optional. When null, found() skips it. It gets each entry's size first and then its path.
     */
    public FileQueryListener listener;
    /**
     * Optional second receiver. It gets each entry's path before its size, the reverse of
     * listener.
     */
    public ScanCallback callback;

    public JunkScanner() {
        this.context = AppContext.getContext();
        this.packageManager = context.getPackageManager();
    }

    /**
     * Running processes of user apps, checked, each with its memory in use.
     */
    public ArrayList<FirstJunkInfo> getMemoryJunk() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and the scan then yields an empty list.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return list;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The process's first package stands for it. A process with no package list falls back
            // to its process name, which must then resolve as a package or the lookup below skips
            // it.
            String pkg = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            if (isFiltered(pkg)) {
                continue;
            }
            ApplicationInfo appInfo;
            try {
                appInfo = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            // System apps are skipped even while running, so only user apps are listed.
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            FirstJunkInfo info = new FirstJunkInfo();
            info.setAppPackageName(pkg);
            info.setAppProcessName(process.processName);
            info.setPid(process.pid);
            info.setAppName(getAppName(appInfo));
            info.setGarbageIcon(getAppIcon(appInfo));
            info.setGarbageType("TYPE_PROCESS");
            // getTotalPss is in kilobytes, so it is scaled to bytes: 2048 KB gives 2097152. When
            // no memory info comes back, the total size is left unset.
            Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
            if (memory != null && memory.length > 0 && memory[0] != null) {
                info.setTotalSize(memory[0].getTotalPss() * 1024L);
            }
            info.setAllchecked(true);
            found(info);
            list.add(info);
        }
        return list;
    }

    /**
     * .apk files on the external storage. Those of an installed package start checked, the others
     * unchecked.
     */
    public ArrayList<FirstJunkInfo> getApkJunk() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        // apkFiles is a static list on ApkFileScanner. Clearing it first keeps entries from an
        // earlier scan from being reported again.
        ApkFileScanner.apkFiles.clear();
        new ApkFileScanner(context).scanDirectory(Environment.getExternalStorageDirectory());
        // The loop walks a copy, so changes to the shared list during the loop cannot disturb the
        // iteration.
        for (ApkFileInfo apk : new ArrayList<>(ApkFileScanner.apkFiles)) {
            String pkg = apk.getPackageName();
            // An apk whose package name could not be read is kept and is never checked against the
            // whitelists.
            if (pkg != null && isFiltered(pkg)) {
                continue;
            }
            FirstJunkInfo info = new FirstJunkInfo();
            info.setGarbageType("TYPE_APK");
            info.setTotalSize(apk.getApkSize());
            info.setGarbageCatalog(apk.getFilePath());
            info.setAppPackageName(pkg);
            info.setVersionName(apk.getVersionName());
            info.setVersionCode(apk.getVersionCode());
            // The file name is the fallback label when the archive's package info is missing.
            String name = new File(apk.getFilePath()).getName();
            if (apk.getPackageInfo() != null && apk.getPackageInfo().applicationInfo != null) {
                ApplicationInfo appInfo = apk.getPackageInfo().applicationInfo;
                // Pointing both source paths at the archive lets loadLabel and loadIcon read
                // resources from the file itself instead of from an installed copy.
                appInfo.sourceDir = apk.getFilePath();
                appInfo.publicSourceDir = apk.getFilePath();
                name = getAppName(appInfo);
                info.setGarbageIcon(getAppIcon(appInfo));
            }
            info.setAppName(name);
            info.setAppGarbageName(name);
            // A null package counts as not installed. Only apks of installed packages start
            // checked, and the description holds the Chinese words for installed or not installed.
            boolean installed = pkg != null && FileUtils.isPackageInstalled(pkg);
            info.setApkInstalled(installed);
            info.setAllchecked(installed);
            info.setDescp(installed ? "已安装" : "未安装");
            found(info);
            list.add(info);
        }
        return list;
    }

    /**
     * Folders under Android/data whose package is not installed.
     */
    public ArrayList<FirstJunkInfo> getUninstallJunk() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and the method then
        // returns an empty list.
        File[] dirs = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        if (dirs == null) {
            return list;
        }
        for (File dir : dirs) {
            // Plain files, filtered names and folders of installed packages are skipped. Any other
            // folder counts as residue, even one whose name is not a package name.
            if (!dir.isDirectory() || isFiltered(dir.getName()) || FileUtils.isPackageInstalled(dir.getName())) {
                continue;
            }
            FirstJunkInfo info = folderJunk(dir.getName(), dir, "TYPE_LEFTOVER");
            // The folder name is the label, since an uninstalled package has no label to load.
            info.setAppName(dir.getName());
            found(info);
            list.add(info);
        }
        return list;
    }

    /**
     * CACHE_JUNK: the non-empty Android/data/&lt;package&gt;/cache folders of installed apps;
     * AD_JUNK: top-level folders of the external storage named like a package.
     */
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> getJunkMap() {
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> map = new HashMap<>();
        ArrayList<FirstJunkInfo> cache = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        File[] dirs = new File(root, "Android/data").listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                String pkg = dir.getName();
                File cacheDir = new File(dir, "cache");
                // A folder qualifies only if it has a cache subfolder, passes the filter and
                // belongs to an installed package. Folders of uninstalled packages are left to
                // getUninstallJunk.
                if (!cacheDir.isDirectory() || isFiltered(pkg) || !FileUtils.isPackageInstalled(pkg)) {
                    continue;
                }
                FirstJunkInfo info = folderJunk(pkg, cacheDir, "TYPE_CACHE");
                // Caches whose collected size is zero or less are dropped.
                if (info.getTotalSize() <= 0) {
                    continue;
                }
                // If the lookup fails, the package name becomes the label and no icon is set.
                try {
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(pkg, 0);
                    info.setAppName(getAppName(appInfo));
                    info.setGarbageIcon(getAppIcon(appInfo));
                } catch (PackageManager.NameNotFoundException e) {
                    info.setAppName(pkg);
                }
                found(info);
                cache.add(info);
            }
        }
        ArrayList<FirstJunkInfo> ad = new ArrayList<>();
        File[] top = root.listFiles();
        if (top != null) {
            for (File dir : top) {
                String name = dir.getName();
                // A top-level entry counts as ad junk only when it is a folder, has no leading
                // dot, has a dot in its name and passes the filter. For example, "com.example.ads"
                // qualifies, while "DCIM" and ".thumbnails" do not.
                if (!dir.isDirectory() || name.startsWith(".") || !name.contains(".") || isFiltered(name)) {
                    continue;
                }
                FirstJunkInfo info = folderJunk(name, dir, "TYPE_AD");
                info.setAppName(name);
                found(info);
                ad.add(info);
            }
        }
        // Both keys are always put, with possibly empty lists.
        map.put(ScanningResultType.CACHE_JUNK, cache);
        map.put(ScanningResultType.AD_JUNK, ad);
        return map;
    }

    /**
     * This app, the built-in whitelist and the user's speed-up whitelist are left alone.
     */
    public boolean isFiltered(String packageName) {
        // A null name counts as filtered, so it is never reported.
        if (packageName == null || packageName.equals(context.getPackageName())
                || WhiteListConfig.getAppPackages().contains(packageName)) {
            return true;
        }
        // The user's set is read from preferences on every call, so edits apply to the next check.
        // A missing set means there are no user entries.
        Set<String> whiteList = PrefsProvider.getPrefs(context, "caches_name_white_list_install_packe")
                .getStringSet("white_list_install_packe_name", null);
        return whiteList != null && whiteList.contains(packageName);
    }

    public Drawable getAppIcon(ApplicationInfo appInfo) {
        return appInfo.loadIcon(packageManager);
    }

    public String getAppName(ApplicationInfo appInfo) {
        return appInfo.loadLabel(packageManager).toString();
    }

    /**
     * The entry starts checked with one sub entry. FileUtils.collectJunkInfo fills that sub
     * entry's size, which becomes the total. Callers set the label afterwards.
     */
    private FirstJunkInfo folderJunk(String pkg, File dir, String type) {
        SecondJunkInfo second = new SecondJunkInfo();
        second.setGarbageName(dir.getName());
        second.setGarbageCatalog(dir.getAbsolutePath());
        FileUtils.collectJunkInfo(second, dir);
        ArrayList<SecondJunkInfo> subs = new ArrayList<>();
        subs.add(second);
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppPackageName(pkg);
        info.setGarbageType(type);
        info.setGarbageCatalog(dir.getAbsolutePath());
        info.setSubGarbages(subs);
        info.setTotalSize(second.getGarbageSize());
        info.setAllchecked(true);
        return info;
    }

    /**
     * A null catalog skips only the path calls. The size is still reported to both receivers.
     */
    private void found(FirstJunkInfo info) {
        if (listener != null) {
            listener.onJunkSizeFound(info.getTotalSize());
            if (info.getGarbageCatalog() != null) {
                listener.onFilePath(info.getGarbageCatalog());
            }
        }
        if (callback != null) {
            if (info.getGarbageCatalog() != null) {
                callback.onScanPath(info.getGarbageCatalog());
            }
            callback.onScanSize(info.getTotalSize());
        }
    }

    /**
     * Receives per-entry progress from found(), with sizes as stored in the entry.
     */
    public interface FileQueryListener {
        void onJunkSizeFound(long size);

        void onFilePath(String path);
    }

    /**
     * Same data as FileQueryListener, but each entry's path arrives before its size.
     */
    public interface ScanCallback {
        void onScanPath(String path);

        void onScanSize(long size);
    }
}
