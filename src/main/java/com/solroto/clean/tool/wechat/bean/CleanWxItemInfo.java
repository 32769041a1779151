package com.solroto.clean.tool.wechat.bean;

import java.io.File;

/**
 * One file found by the WeChat scan, with its size and check state.
 */
public class CleanWxItemInfo {
    private File file;
    private long fileSize;
    private boolean isSelect;

    public CleanWxItemInfo(File file) {
        this.file = file;
        this.fileSize = file.length();
    }

    public File getFile() {
        return file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
