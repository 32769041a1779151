/*
 * Collects APK archives under a folder by depth-first recursion into every non-hidden subfolder.
 * Each file whose name ends in .apk, in any letter case, becomes an ApkFileInfo with its path,
 * size and package info.
 */
package app.common2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solroto.clean.model.ApkFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks a folder tree for .apk files and records each, read through PackageManager, in the shared
 * apkFiles list. Hidden folders are skipped.
 */
public class ApkFileScanner {
    /**
     * Static and not cleared by scanDirectory, so the results of every scanner and every scan pile
     * up in one list, with repeats if a folder is scanned twice.
     */
    public static List<ApkFileInfo> apkFiles = new ArrayList<>();
    private final PackageManager packageManager;

    public ApkFileScanner(Context context) {
        this.packageManager = context.getPackageManager();
    }

    public void scanDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.isHidden()) {
                    scanDirectory(file);
                }
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                PackageInfo info = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                apkFiles.add(new ApkFileInfo(file.getAbsolutePath(), file.length(), info));
            }
        }
    }
}
