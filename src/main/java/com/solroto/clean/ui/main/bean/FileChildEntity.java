package com.solroto.clean.ui.main.bean;

import java.io.File;
import java.io.Serializable;

/**
 * One file of a WeChat/QQ group: name, path, size, its group (parentId), kind (fileType 1 is a
 * video) and check state.
 */
public class FileChildEntity implements Serializable {
    public String name;
    public String path;
    public long size;
    public int parentId;
    public int fileType;
    public boolean isSelect;

    public File getFile() {
        return new File(path);
    }
}
