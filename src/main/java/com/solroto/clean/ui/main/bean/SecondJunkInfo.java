/*
 * A mutable holder for one folder's cleanup figures; every accessor only stores or returns its
 * field, so the size and file count are only as accurate as the code that fills them.
 */
package com.solroto.clean.ui.main.bean;

/**
 * A folder inside a junk entry: its path, size and number of files.
 */
public class SecondJunkInfo {
    private String garbageName;
    private String garbageCatalog;
    /**
     * Size is held as a long and the file count as an int, and both start at zero.
     */
    private long garbageSize;
    private int filesCount;

    public String getGarbageName() {
        return garbageName;
    }

    public void setGarbageName(String garbageName) {
        this.garbageName = garbageName;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    public void setGarbageSize(long garbageSize) {
        this.garbageSize = garbageSize;
    }

    public int getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(int filesCount) {
        this.filesCount = filesCount;
    }
}
