package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What one kind of the WeChat scan found: its rows (CleanWxFourItemInfo) and their total size.
 */
public class CleanWxEasyInfo {
    private final List<MultiItemEntity> list = new ArrayList<>();
    private long totalSize;

    public List<MultiItemEntity> getList() {
        return list;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
