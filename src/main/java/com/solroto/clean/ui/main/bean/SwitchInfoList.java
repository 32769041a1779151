package com.solroto.clean.ui.main.bean;

import java.util.List;

/**
 * The ad switch list stored as JSON under MMKV id "switch", key "ad_switch".
 */
public class SwitchInfoList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
