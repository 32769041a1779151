package com.solroto.clean.ui.main.bean;

/**
 * A file to delete: its path and size in bytes.
 */
public class FileDeleteEntity {
    private String path;
    private long size;

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
