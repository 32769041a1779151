package app.common;

import android.os.Environment;

import java.io.File;

public class StorageDirInit {


    // Assigned in the static block so that reading it runs the directory setup below
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // When storage is not mounted this stays null, and "download" then resolves as a relative
        // path.
        File userDir = null;
        //判断是否有外部存储
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            final File externalDir = Environment.getExternalStorageDirectory();
            userDir = new File(externalDir, "Beizi");
            if (!userDir.exists()) {
                // The mkdirs result is ignored, so the directories may still be absent afterwards.
                userDir.mkdirs();
            }
        }
        final File download = new File(userDir, "download");
        if (!download.exists()) {
            download.mkdirs();
        }

    }
}
