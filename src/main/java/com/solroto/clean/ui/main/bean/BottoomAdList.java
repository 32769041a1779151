package com.solroto.clean.ui.main.bean;

import java.util.List;

/**
 * The bottom ad list; BottomAdListResult reads its data entries from JSON.
 */
public class BottoomAdList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
