package com.solroto.clean.tool.wechat.bean;

/**
 * One path of the WeChat/QQ scan table (relative to external storage) and the kind of junk found
 * there.
 */
public class WxAndQqScanPathInfo {
    private final int type;
    private final String filePath;

    public WxAndQqScanPathInfo(int type, String filePath) {
        this.type = type;
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }
}
