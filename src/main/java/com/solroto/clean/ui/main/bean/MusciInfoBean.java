package com.solroto.clean.ui.main.bean;

/**
 * One audio row of the music manager: MediaStore id, file name, size in bytes, path and the
 * duration text ("03''05'").
 */
public class MusciInfoBean {
    public int id;
    public String name;
    public long packageSize;
    public String path;
    public String time;
    public boolean isSelect;
}
