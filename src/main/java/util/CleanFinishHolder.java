package util;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * File helpers of the app cleaners (sizes and removal of a cache directory) and the QQ home's two
 * item lists, whose checked entries the QQ presenter sums.
 */
public class CleanFinishHolder {
    public static ArrayList<CleanWxClearInfo> clearList;
    public static ArrayList<CleanWxClearInfo> cleanList;

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Bytes of a file, or of every file under a directory.
     */
    public static long getFileSize(String path) {
        return sizeOf(new File(path));
    }

    public static long getDirSize(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Removes a file or a directory with all it holds; true when nothing is left.
     */
    public static boolean deleteDir(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
