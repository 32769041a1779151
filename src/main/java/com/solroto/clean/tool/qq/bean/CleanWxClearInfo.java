package com.solroto.clean.tool.qq.bean;

/**
 * One row of the QQ home: a kind of junk, its size and whether it is checked for cleaning.
 */
public class CleanWxClearInfo {
    private final String title;
    private long size;
    private boolean isSelect = true;

    public CleanWxClearInfo(String title, long size) {
        this.title = title;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
