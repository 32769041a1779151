package com.solroto.clean.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of files (by age or kind): title, id, type, the files, their total size, check and
 * expand state.
 */
public class FileTitleEntity implements Serializable {
    public String id;
    public String title;
    public int type;
    public long size;
    public boolean isSelect;
    public boolean isExpand;
    public ArrayList<FileChildEntity> lists = new ArrayList<>();
}
