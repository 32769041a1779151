package com.solroto.clean.tool.wechat.bean;

import java.io.File;

import ui.swipe.SwipeItem;

/**
 * One received file of the WeChat file list.
 */
public class CleanWxChildInfo implements SwipeItem {
    public File file;
    public boolean isSelect;

    public CleanWxChildInfo(File file) {
        this.file = file;
    }
}
