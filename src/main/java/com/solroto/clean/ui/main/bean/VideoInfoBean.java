package com.solroto.clean.ui.main.bean;

/**
 * A row of the video manager: itemType 0 is a day header (only date set), 1 a video.
 */
public class VideoInfoBean {
    public String path;
    public String name;
    public String date;
    public long packageSize;
    public int itemType;
    public boolean isSelect;
}
