package com.solroto.clean.ui.main.bean;

import java.util.List;

/**
 * The big-file scan result: the kinds that hold files and the total size.
 */
public class FirstLevelEntity {
    private List<SecondLevelEntity> childNode;
    private long total;

    public List<SecondLevelEntity> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<SecondLevelEntity> childNode) {
        this.childNode = childNode;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
