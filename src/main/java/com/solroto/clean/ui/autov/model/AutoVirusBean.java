package com.solroto.clean.ui.autov.model;

/**
 * One automatic virus scan time slot of AutomaticVirusActivity, kept as JSON by
 * CacheSettings.saveVirusTimeList.
 */
public final class AutoVirusBean {
    public String time;
    public boolean isChecked;

    public AutoVirusBean(String time, boolean isChecked) {
        this.time = time;
        this.isChecked = isChecked;
    }
}
