package com.solroto.clean.model.path;

/**
 * A folder recorded as a place where useless APK files collect (a row of AppDataBase.uselessApkDao()).
 */
public class UselessApk {
    private String filePath;

    public UselessApk(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
