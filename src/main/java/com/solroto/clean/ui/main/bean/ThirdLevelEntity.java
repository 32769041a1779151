package com.solroto.clean.ui.main.bean;

import java.io.File;

/**
 * One big file: the file, its kind ("视频", "音乐", ...) and its check state.
 */
public class ThirdLevelEntity {
    private File file;
    private String content;
    private boolean checked;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
