/*
 * Static helpers for a storage cleaner: they tell whether a package is a system app or installed,
 * judge a file's age, delete file trees, walk directories to add junk file counts and bytes into a
 * SecondJunkInfo, format byte counts as text, report external storage space in GB, and pick an
 * icon for a file in an ImageView. Package checks go through AppContext's PackageManager.
 * collectJunkInfo calls isFileOlderThanDays on the directories it meets. The only shared state is
 * the public units array that formatSizeFloat reads.
 */
package app.common2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import cn.ixrevex.wealth8.R;

import com.bumptech.glide.Glide;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import app.channel.AppContext;

import app.error.StorageException;

public class FileUtils {

    /**
     * Holds four entries, so formatSizeFloat's loop divides three times and turns bytes into GB;
     * formatSize uses its own five-entry array instead.
     */
    public static String[] units = {"B", "KB", "MB", "GB"};


    /**
     * 判断给定包名是否为系统应用，如果是返回ture
     *
     * @param pkgName 需要判断的应用包名
     * @return 如果是返回ture, 不是为false
     */
    public static boolean isSystemApp(String pkgName) {
        // Any exception, including a package that is not installed, makes this return true, so an
        // unknown package is treated as a system app.
        try {
            PackageInfo pi = AppContext.getContext().getPackageManager().getPackageInfo(pkgName, 0);
            // FLAG_SYSTEM is a single bit, so any nonzero result of the mask means the flag is
            // set.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a missing file or for any exception while reading the dates; otherwise it
     * compares lastModified with the current time as described below.
     */
    public static boolean isFileOlderThanDays(File file, int cleanDays) {
        if (!file.exists())
            return false;
        try {
            long times = file.lastModified();
            int days = CleanConfig.cleanDays;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTime(new Date(times));
            // Within the same calendar year the day-of-year values are compared; a file from an
            // earlier year is compared by elapsed time. With cleanDays 7, day 100 against today's
            // day 110 gives -10 < -7, so true.
            if (lastCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    ? (lastCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)) < 0 - cleanDays
                    : lastCalendar.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)
                    && calendar.getTimeInMillis() - times > cleanDays * 86400000L) {
                // Across a year boundary only elapsed time counts: with the file modified on Dec
                // 30, today Jan 2 and cleanDays 7, about 3 days have passed, so this line is not
                // reached. The L suffix keeps cleanDays times the milliseconds per day in long
                // arithmetic.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Children are deleted first because File.delete removes only empty directories. Results for
     * the children are ignored, so the return value tells only whether this file or directory
     * itself was removed. A file that does not exist counts as success.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
        } else {
            return true;
        }
        return file.delete();
    }


    /**
     * Picks the largest power of 1024 not above size: for 1536, log10(1536)/log10(1024) is about
     * 1.06, truncated to 1, so the result is 1536/1024 = "1.5 KB". Zero and negative sizes give
     * "0" with no unit.
     */
    public static String formatSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        final DecimalFormat mDft = new DecimalFormat("#0.0");
        // HALF_DOWN rounds an exact tie down, so 1.25 becomes 1.2 rather than 1.3.
        mDft.setRoundingMode(RoundingMode.HALF_DOWN);
        return mDft.format((size / Math.pow(1024, digitGroups))) + " " + units[digitGroups];
    }

    /**
     * Free bytes on external storage in GB with two decimals, for example 2147483648 bytes gives
     * "2.00". Any failure is swallowed and gives an empty string. DecimalFormat follows the
     * default locale, so the decimal separator may not be a dot.
     */
    public static String getAvailableStorageGb() {
        String AvailableStorageGb = "";
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            float ava = statFs.getFreeBytes() / 1024f / 1024f / 1024f;
            DecimalFormat format = new DecimalFormat("0.00");
            AvailableStorageGb = format.format(ava);
        } catch (Exception exception) {
        }
        return AvailableStorageGb;
    }

    /**
     * Same calculation as getAvailableStorageGb, but with total bytes; a failure is printed and
     * also gives an empty string.
     */
    public static String getTotalStorageGb() {
        String totalStorageGb = "";
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            float total = statFs.getTotalBytes() / 1024f / 1024f / 1024f;
            DecimalFormat format = new DecimalFormat("0.00");
            totalStorageGb = format.format(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalStorageGb;
    }


    /**
     * 根据文件大小返回以 GB 计的数值字符串，不带单位
     */
    public static String formatSizeFloat(float size) {
        float kiloByte = size;

        for (int i = 1; i < units.length; i++) {
            kiloByte = kiloByte / 1024f;
        }
        // Locale.ENGLISH keeps a dot as the decimal separator; the result starts with a space, so
        // 3221225472 bytes gives " 3.0".
        return String.format(Locale.ENGLISH, " %.1f", kiloByte);
    }


    /**
     * 判断包是否安装
     */
    public static boolean isPackageInstalled(String packageName) {
        // Only NameNotFoundException is caught, and it is taken to mean the package is not
        // installed.
        PackageInfo packageInfo;
        try {
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            //未安装
            return false;
        } else {
            //已安装
            return true;
        }
    }


    /**
     * 是否位于隐藏目录中（任一上级目录为隐藏目录）
     */
    public static boolean isInHiddenDirectory(File file) {
        // Checks each ancestor by recursion, from the nearest parent up to the root. The file
        // itself is not checked, and a path with no parent, such as a bare file name, gives false.
        if (file.getParent() != null) {
            File directory = new File(file.getParent());
            if (directory.isHidden()) {
                return true;
            } else {
                return isInHiddenDirectory(directory);
            }
        }
        return false;
    }

    /**
     * 深度遍历目录，统计文件数量和总大小
     */
    public static void collectJunkInfo(SecondJunkInfo info, File realFile) {
        // Adds to the count and size already in info instead of resetting them, so calls for
        // several roots build one running total. listFiles returns null for a non-directory or an
        // unreadable one, and such a directory adds nothing.
        File[] listFiles = realFile.listFiles();
        if (listFiles == null) {
            return;
        }
        //遍历当前的目录
        for (int i = 0; i < listFiles.length; i++) {
            File file = listFiles[i];
            // Each branch, including the final else, recurses into the directory, so the whole
            // tree below realFile is counted; the name and age checks only decide which branch
            // runs.
            if (file.isDirectory()) {
                if (file.getName().contains("image") && isFileOlderThanDays(file, 7)) {
                    collectJunkInfo(info, file);
                } else if (file.getName().contains("video") && isFileOlderThanDays(file, 7)) {
                    collectJunkInfo(info, file);
                } else if (file.getName().contains("audio") && isFileOlderThanDays(file, 3)) {
                    collectJunkInfo(info, file);
                } else if(file.getName().contains("download") && isFileOlderThanDays(file, 7)) {
                    collectJunkInfo(info, file);
                }
                else {
                    collectJunkInfo(info, file);
                }

            } else {
                // Only non-directory entries are counted and sized; directories add nothing
                // themselves.
                info.setFilesCount(info.getFilesCount() + 1);
                long last = info.getGarbageSize();
                info.setGarbageSize(last + (file.length()));
            }
        }
    }

    /**
     * Checks run in this order: audio, Word, PDF, PowerPoint, Excel, text, archive, image. The
     * first match sets the icon and returns. A null view or file leaves the view unchanged.
     */
    public static void setFileIcon(ImageView view, File file) {
        if (view == null || file == null) {
            return;
        }
        if (FileTypeMatcher.hasExtension(file, ".mp3") || FileTypeMatcher.hasExtension(file, ".ape")
                || FileTypeMatcher.hasExtension(file, ".flac") || FileTypeMatcher.hasExtension(file, ".wav")
                || FileTypeMatcher.hasExtension(file, ".wma") || FileTypeMatcher.hasExtension(file, ".amr")
                || FileTypeMatcher.hasExtension(file, ".rm") || FileTypeMatcher.hasExtension(file, ".mwv")
                || FileTypeMatcher.hasExtension(file, ".amv")) {
            view.setImageResource(R.mipmap.icon_clean_music);
            return;
        }
        if (FileTypeMatcher.hasExtension(file, ".doc") || FileTypeMatcher.hasExtension(file, ".docx")) {
            view.setImageResource(R.drawable.clean_icon_doc);
            return;
        }
        if (FileTypeMatcher.hasExtension(file, ".pdf")) {
            view.setImageResource(R.drawable.clean_icon_pdf);
            return;
        }
        if (FileTypeMatcher.hasExtension(file, ".ppt") || FileTypeMatcher.hasExtension(file, ".pptx")) {
            view.setImageResource(R.drawable.clean_icon_ppt);
            return;
        }
        if (FileTypeMatcher.hasExtension(file, ".xls") || FileTypeMatcher.hasExtension(file, ".xlsx")) {
            view.setImageResource(R.drawable.clean_icon_xls);
            return;
        }
        if (FileTypeMatcher.hasExtension(file, ".txt") || FileTypeMatcher.hasExtension(file, ".text")) {
            view.setImageResource(R.drawable.clean_icon_txt);
            return;
        }

        if (FileTypeMatcher.hasExtension(file, ".zip") || FileTypeMatcher.hasExtension(file, ".rar")
                || FileTypeMatcher.hasExtension(file, ".7z") || FileTypeMatcher.hasExtension(file, ".iso")){
            view.setImageResource(R.mipmap.icon_clean_zip);
            return;
        }

        if (FileTypeMatcher.hasExtension(file, ".png") || FileTypeMatcher.hasExtension(file, ".jpg")
                || FileTypeMatcher.hasExtension(file, ".jpeg") || FileTypeMatcher.hasExtension(file, ".gif")
                || FileTypeMatcher.hasExtension(file, ".svg") || FileTypeMatcher.hasExtension(file, ".psd")
                || FileTypeMatcher.hasExtension(file, ".raw") || FileTypeMatcher.hasExtension(file, ".webp")
                || FileTypeMatcher.hasExtension(file, ".bmp") || FileTypeMatcher.hasExtension(file, ".tiff")
                || FileTypeMatcher.hasExtension(file, ".tga") || FileTypeMatcher.hasExtension(file, ".wmf")) {
            view.setTag(null);
            Glide.with(AppContext.getContext()).load("file://" + file.getAbsolutePath())
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.clean_icon_pic).error(R.drawable.clean_icon_pic))
                    .into(view);
            return;
        }
        view.setTag(null);
        // Any other file is also handed to Glide. The generic icon shows while it loads and again
        // if it cannot be decoded.
        Glide.with(AppContext.getContext()).load("file://" + file.getAbsolutePath())
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.clean_icon_others).error(R.drawable.clean_icon_others))
                .into(view);

    }
}
