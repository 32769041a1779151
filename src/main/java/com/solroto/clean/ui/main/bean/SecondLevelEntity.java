package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of big file (video, image, music, archive, document): its title, files and their
 * total size.
 */
public class SecondLevelEntity {
    private final String title;
    private final List<ThirdLevelEntity> childNode = new ArrayList<>();
    private long size;

    public SecondLevelEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void addSubItem(ThirdLevelEntity entity) {
        childNode.add(entity);
    }

    public void addSize(long length) {
        size += length;
    }

    public long getSize() {
        return size;
    }

    public List<ThirdLevelEntity> getChildNode() {
        return childNode;
    }
}
