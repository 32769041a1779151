/*
 * Holds one scanned junk item's data for the cleaning screens: sizes, check flags, the owning
 * app's identity and process, and display fields. It has no logic beyond getters and setters, so
 * any consistency between fields, such as totalSize against the careful and uncareful sizes,
 * depends on whoever fills it in. The adapters shown read appName, appPackageName, garbageIcon and
 * totalSize for display, use allchecked as the selection flag, and use pid together with the
 * package name to end a process. No equals or hashCode is defined, so list lookups and removals on
 * these objects match by identity.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;

/**
 * One junk entry of a scan: an app's cache, a residue folder, an APK file or a running process. A three-level entry splits its size into a careful and an uncareful part, each checked on its own.
 */
public class FirstJunkInfo {
    /**
     * A size in bytes; ProcessInfoAdapter formats it as the memory an app holds.
     */
    private long totalSize;
    /**
     * May be null until set, since nothing here creates the list.
     */
    private ArrayList<SecondJunkInfo> subGarbages;
    /**
     * The flag the power saver adapter reads and flips to decide what is selected.
     */
    private boolean allchecked;
    private boolean someShecked;
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    /**
     * In bytes, like uncarefulSize; each part has its own check flag below.
     */
    private long careFulSize;
    private long uncarefulSize;
    private boolean isthreeLevel;
    private String appPackageName;
    private String appProcessName;
    /**
     * Passed with the package name when a running app is stopped, so it must match a live process.
     */
    private int pid;
    private String garbageType;
    private String garbageCatalog;
    private String versionName;
    private int versionCode;
    private String appGarbageName;
    /**
     * May be null; the adapters only set an image when it is not.
     */
    private Drawable garbageIcon;
    private String appName;
    private String descp;
    private boolean apkInstalled;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public ArrayList<SecondJunkInfo> getSubGarbages() {
        return subGarbages;
    }

    public void setSubGarbages(ArrayList<SecondJunkInfo> subGarbages) {
        this.subGarbages = subGarbages;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    /**
     * Only this one flag changes; the careful and uncareful flags and someShecked are left as they
     * are.
     */
    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public boolean isSomeShecked() {
        return someShecked;
    }

    public void setSomeShecked(boolean someShecked) {
        this.someShecked = someShecked;
    }

    public boolean isCarefulIsChecked() {
        return carefulIsChecked;
    }

    public void setCarefulIsChecked(boolean carefulIsChecked) {
        this.carefulIsChecked = carefulIsChecked;
    }

    public boolean isUncarefulIsChecked() {
        return uncarefulIsChecked;
    }

    public void setUncarefulIsChecked(boolean uncarefulIsChecked) {
        this.uncarefulIsChecked = uncarefulIsChecked;
    }

    public long getCareFulSize() {
        return careFulSize;
    }

    public void setCareFulSize(long careFulSize) {
        // This does not change totalSize; the caller keeps the two in line.
        this.careFulSize = careFulSize;
    }

    public long getUncarefulSize() {
        return uncarefulSize;
    }

    public void setUncarefulSize(long uncarefulSize) {
        this.uncarefulSize = uncarefulSize;
    }

    public boolean isIsthreeLevel() {
        return isthreeLevel;
    }

    public void setIsthreeLevel(boolean isthreeLevel) {
        this.isthreeLevel = isthreeLevel;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppProcessName() {
        return appProcessName;
    }

    public void setAppProcessName(String appProcessName) {
        this.appProcessName = appProcessName;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getGarbageType() {
        return garbageType;
    }

    public void setGarbageType(String garbageType) {
        this.garbageType = garbageType;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public boolean isApkInstalled() {
        return apkInstalled;
    }

    public void setApkInstalled(boolean apkInstalled) {
        this.apkInstalled = apkInstalled;
    }
}
