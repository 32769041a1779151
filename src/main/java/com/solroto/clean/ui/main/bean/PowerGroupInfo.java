package com.solroto.clean.ui.main.bean;

import java.util.List;

/**
 * A group of the power saver's list: its title and its apps, shown or hidden together.
 */
public class PowerGroupInfo {
    public final String title;
    public final List<FirstJunkInfo> apps;
    public boolean isExpand = true;

    public PowerGroupInfo(String title, List<FirstJunkInfo> apps) {
        this.title = title;
        this.apps = apps;
    }

    /**
     * True when the group has apps and every one of them is checked.
     */
    public boolean isAllChecked() {
        for (FirstJunkInfo app : apps) {
            if (!app.isAllchecked()) {
                return false;
            }
        }
        return !apps.isEmpty();
    }
}
