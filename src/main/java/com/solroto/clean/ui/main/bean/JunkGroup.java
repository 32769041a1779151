package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/**
 * The results of one ScanningResultType: its entries, their summed size and the group's check and
 * expand state in the result list.
 */
public class JunkGroup {
    public String mName;
    public int mType;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    public long mSize;
    public boolean isScanningOver;
    public boolean isExpand;
    public boolean isChecked = true;
    public boolean isCheckPart;

    public JunkGroup(String name, int type) {
        this.mName = name;
        this.mType = type;
    }
}
