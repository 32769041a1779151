package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import com.blankj.utilcode.util.Utils;

import kotlin.io.FilesKt;

public final class PrefsProvider {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        if (name == null) {
            name = context.getPackageName() + "_preferences";
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    /**
     * Splits a byte count for display, e.g. 1536 gives "1.5" and "KB"; below 1 KB the unit is "B".
     */
    public static CountEntity toCountEntity(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = Math.max(size, 0);
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        DecimalFormat format = new DecimalFormat(unit == 0 ? "#0" : "#0.0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return new CountEntity(format.format(value), units[unit], size);
    }

    /**
     * Ends a junk entry's app: its background processes, and the process itself when it is this
     * app's own.
     */
    public static void killAppProcess(String packageName, int pid) {
        Context context = Utils.getApp();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (packageName != null && !packageName.equals(context.getPackageName())) {
            am.killBackgroundProcesses(packageName);
        } else if (pid > 0 && pid != Process.myPid()) {
            Process.killProcess(pid);
        }
    }

    /**
     * Deletes the files of each fully checked entry (its folders, or its own file) and returns the
     * summed size of those entries. Unchecked entries are kept.
     */
    public static long sumJunkSize(List<FirstJunkInfo> list) {
        long total = 0;
        for (FirstJunkInfo info : list) {
            if (!info.isAllchecked()) {
                continue;
            }
            if (info.getSubGarbages() != null && !info.getSubGarbages().isEmpty()) {
                for (SecondJunkInfo sub : info.getSubGarbages()) {
                    if (sub.getGarbageCatalog() != null) {
                        FilesKt.deleteRecursively(new File(sub.getGarbageCatalog()));
                    }
                }
            } else if (info.getGarbageCatalog() != null) {
                FilesKt.deleteRecursively(new File(info.getGarbageCatalog()));
            }
            total += info.getTotalSize();
        }
        return total;
    }
}
