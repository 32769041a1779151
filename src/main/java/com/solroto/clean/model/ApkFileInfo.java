/*
 * Records an .apk file's path and size with its parsed PackageInfo. The constructor copies the
 * package name, version name and version code out of it once.
 */
package com.solroto.clean.model;

import android.content.pm.PackageInfo;

/**
 * An .apk file found on storage with what its archive says about itself.
 */
public class ApkFileInfo {
    private String filePath;
    private long apkSize;
    private PackageInfo packageInfo;
    private String packageName;
    private String versionName;
    private int versionCode;

    public ApkFileInfo(String filePath, long apkSize, PackageInfo packageInfo) {
        this.filePath = filePath;
        this.apkSize = apkSize;
        this.packageInfo = packageInfo;
        // With a null packageInfo, the three copied fields keep their defaults: null, null and 0.
        if (packageInfo != null) {
            this.packageName = packageInfo.packageName;
            this.versionName = packageInfo.versionName;
            // These copies do not follow later changes to packageInfo's fields.
            this.versionCode = packageInfo.versionCode;
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public long getApkSize() {
        return apkSize;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
