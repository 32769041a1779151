package com.solroto.clean.ui.main.bean;

import java.io.Serializable;

/**
 * One image found by the MediaStore query: its size (decimal text, bytes) and path; isSelect is
 * the list's check state.
 */
public class FileEntity implements Serializable {
    public String size;
    public String path;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }
}
