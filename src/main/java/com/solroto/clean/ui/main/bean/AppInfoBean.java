package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app or an APK file as the app lists, whitelist and package screens show it.
 */
public class AppInfoBean {
    public String name;
    public Drawable icon;
    public long installTime;
    public String packageName;
    public String path;
    public String versionName;
    public boolean isInstall;
    public long packageSize;
}
