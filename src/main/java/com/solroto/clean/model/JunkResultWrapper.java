/*
 * Wraps one row of a junk result list with its scanning type and either a group or a single junk
 * entry, chosen by which constructor is called.
 */
package com.solroto.clean.model;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

/**
 * One row of the result list: itemType 1 is a group header, 2 an entry of the group.
 */
public class JunkResultWrapper {
    public static final int ITEM_TYPE_PARENT = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    public int itemType;
    public ScanningResultType scanningResultType;
    public JunkGroup junkGroup;
    public FirstJunkInfo firstJunkInfo;

    /**
     * Leaves firstJunkInfo null; itemType is stored unchecked, so any int is accepted.
     */
    public JunkResultWrapper(int itemType, ScanningResultType scanningResultType, JunkGroup junkGroup) {
        this.itemType = itemType;
        this.scanningResultType = scanningResultType;
        this.junkGroup = junkGroup;
    }

    /**
     * Leaves junkGroup null. A bare null third argument matches both constructors and does not
     * compile.
     */
    public JunkResultWrapper(int itemType, ScanningResultType scanningResultType, FirstJunkInfo firstJunkInfo) {
        this.itemType = itemType;
        this.scanningResultType = scanningResultType;
        this.firstJunkInfo = firstJunkInfo;
    }
}
