package com.solroto.clean.ui.main.bean;

import java.util.Set;

/**
 * An installed package as InstalledAppLoader records it: flag 1 for a system app, 0 for a user app.
 */
public class InstalledApp {
    public int uid;
    public String appName;
    public String versionName;
    public int versionCode;
    public String packageName;
    public int flags;
    public long lastUpdateTime;
    public Set<String> signatures;
    public long totalFileSize;
    public String size;
    public String storeLocation;
    public int store;
    public int flag;
    public boolean isSignedWithSysSignature;
}
