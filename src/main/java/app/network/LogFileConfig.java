package app.network;

import android.os.Environment;

import java.io.File;

/**
 * The external storage path is read once, when the class is first loaded.
 */
public class LogFileConfig {

    /** Log tag of the Wi-Fi connect dialogs. */
    public static final String TAG = "LogFileConfig";

    /**
     * 外部存储的目录
     */
    public static String externalDirPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    static {
        new File(externalDirPath + "CMLog.txt");
    }
}
