package com.solroto.clean.ui.main.bean;

/**
 * A byte count split for display: totalSize "12.5" and unit "MB" together give resultSize
 * "12.5MB"; number keeps the bytes.
 */
public class CountEntity {
    private String totalSize;
    private String unit;
    private String resultSize;
    private long number;

    public CountEntity() {
    }

    public CountEntity(String totalSize, String unit, long number) {
        this.totalSize = totalSize;
        this.unit = unit;
        this.resultSize = totalSize + unit;
        this.number = number;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public String getResultSize() {
        return resultSize;
    }

    public long getNumber() {
        return number;
    }
}
