package com.solroto.clean.model;

/**
 * The five kinds of junk a scan reports; each becomes one JunkGroup with this title and type.
 */
public enum ScanningResultType {
    CACHE_JUNK("缓存垃圾", 1),
    UNINSTALL_JUNK("卸载残留", 2),
    AD_JUNK("广告垃圾", 3),
    APK_JUNK("安装包", 4),
    MEMORY_JUNK("内存加速", 5);

    public final String title;
    public final int type;

    ScanningResultType(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
