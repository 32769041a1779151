/*
 * Static helpers used from the app's screens: span styling for highlighted text, a storage
 * permission check, view intents for local files through a FileProvider, installed-package lookups
 * for labels and icons, and a click throttle. Most package lookups catch failures and return an
 * empty string, null, a partial list or false instead of throwing. The two app-list builders turn
 * PackageInfo entries into FirstJunkInfo items. One shuffles non-system apps that are not
 * whitelisted; the other takes system apps in list order and gives each a random size.
 * lastClickTime is the only shared state, and only isFastClick uses it.
 */
package app.common2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;


import app.channel.AppContext;

import app.filter.WhiteListConfig;

public class AppUtils {
    /**
     * Applies colour, bold and 1.1x size over boldStart to boldEnd. The colour span is
     * EXCLUSIVE_INCLUSIVE, so text inserted later at boldEnd also takes the colour, while the bold
     * and size spans do not grow. Example: "Freed 120MB" with 6 and 11 styles "120MB". An
     * out-of-range index makes setSpan throw, and the catch returns the string with only the spans
     * set before the failure.
     */
    public static SpannableString buildStyledText(String content, int boldStart, int boldEnd, int color) {
        SpannableString styled = new SpannableString(content);
        try {
            ForegroundColorSpan fg = new ForegroundColorSpan(color);
            styled.setSpan(fg, boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TypefaceSpan boldSpan = new TypefaceSpan("default-bold");
            styled.setSpan(boldSpan, boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
            styled.setSpan(sizeSpan, boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return styled;
        } catch (Exception ignored) {

        }
        return styled;

    }

    /**
     * Both the read and the write external storage permissions must be granted; either one alone
     * gives false.
     */
    public static boolean hasStoragePermission(Context mContext) {
        return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * From Android N a content URI is needed, taken from the FileProvider whose authority is the
     * package name plus ".cleanfileprovider"; older releases use a file URI. setFlags replaces
     * earlier flags, so on N and above only the read grant remains, and below it only
     * FLAG_ACTIVITY_NEW_TASK. A file outside the provider's configured paths makes getUriForFile
     * throw IllegalArgumentException, and the intent is left without data.
     */
    public static void setFileDataAndType(Context mContext, Intent intent, File file, String type) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri mUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".cleanfileprovider", file);
                intent.setDataAndType(mUri, type);
            } else {
                Uri mUri = Uri.fromFile(file);
                intent.setDataAndType(mUri, type);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (IllegalArgumentException i) {
            i.printStackTrace();
        }
    }

    /**
     * Draws the package's icon into a new bitmap at the drawable's intrinsic size; an empty name
     * or any failure returns null.
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        Bitmap mBitmap = null;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                Drawable d = context.getPackageManager().getApplicationIcon(packageName);
                int w = d.getIntrinsicWidth();
                int h = d.getIntrinsicHeight();
                // Icons that are not opaque need an alpha channel, so they get ARGB_8888; opaque
                // icons use RGB_565, which takes half the memory per pixel.
                Bitmap.Config cfg = d.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                // A drawable with no intrinsic size reports -1, and createBitmap throws for that;
                // the Throwable catch then leaves the result null.
                mBitmap = Bitmap.createBitmap(w, h, cfg);
                Canvas canvas = new Canvas(mBitmap);
                d.setBounds(0, 0, w, h);
                d.draw(canvas);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return mBitmap;
    }

    /**
     * Returns the package's display label, or an empty string when the name is empty or the
     * package can't be found.
     */
    public static String getAppName(Context context, String packageName) {
        String strName = "";
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                strName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return strName;
    }

    /**
     * Runs "pm list packages" and looks up each name with its signatures. Each line is read as
     * "package:<name>", and the name is the text after the first colon; a line with no colon is
     * used whole, since indexOf gives -1. Any failure, such as a name the PackageManager can't
     * resolve, ends the loop and returns the packages gathered so far.
     */
    public static List<PackageInfo> listPackagesViaShell(PackageManager packageManager) {
        List<PackageInfo> packageInfoList = new LinkedList<>();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("pm list packages");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                int index = line.indexOf(':');
                line = line.substring(index + 1);
                PackageInfo packageInfo = packageManager.getPackageInfo(line, PackageManager.GET_SIGNATURES);
                packageInfoList.add(packageInfo);
            }
            process.waitFor();
        } catch (Throwable tr) {
            tr.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != process) {
                process.destroy();
            }
        }
        return packageInfoList;
    }
    /**
     * The double product is truncated by the cast, so the result lies between 80886656 and
     * 161773311.
     */
    public static Long randomTotalSize() {

        return 80886656L + (long) (80886656 * (Math.random()));

    }

    /**
     * Returns up to num installed apps, in random order, that are neither system apps nor in
     * WhiteListConfig's package list. Example: with 12 eligible apps, num 5 gives 5 random ones,
     * num 20 gives all 12 shuffled, and a negative num gives an empty list.
     */
    public static ArrayList<FirstJunkInfo> getRandomUserApps(Context mContext, int num) {
        ArrayList<FirstJunkInfo> installApps = new ArrayList<>();
        List<PackageInfo> mPackInfoList = new ArrayList<>();
        try {
            mPackInfoList = mContext.getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < mPackInfoList.size(); i++) {
            PackageInfo mInfo = mPackInfoList.get(i);
            if ((mInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                continue; //过滤 系统app
            //过滤白名单
            if (WhiteListConfig.getAppPackages().contains(mInfo.applicationInfo.packageName))
                continue;
            FirstJunkInfo item = new FirstJunkInfo();
            item.setAppName(mInfo.applicationInfo.loadLabel(mContext.getPackageManager()).toString());
            item.setGarbageIcon(mInfo.applicationInfo.loadIcon(mContext.getPackageManager()));
            item.setAppPackageName(mInfo.applicationInfo.packageName);
            item.setAppProcessName(mInfo.applicationInfo.processName);
            installApps.add(item);
        }
        Collections.shuffle(installApps);
        int randomNum = Math.min(installApps.size(), num);
        randomNum = randomNum < 0 ? 0 : randomNum;
        // subList is only a view over installApps, so it is copied into a separate list for the
        // caller.
        return new ArrayList(installApps.subList(0, randomNum));
    }

    /**
     * Takes system apps in the order getInstalledPackages returns them. Each item is marked
     * all-checked and given a size from randomTotalSize. A num of 0 or less gives an empty list.
     */
    public static ArrayList<FirstJunkInfo> getSystemApps(Context mContext, int num) {
        ArrayList<FirstJunkInfo> installApps = new ArrayList<>();
        List<PackageInfo> mPackInfoList = new ArrayList<>();

        try {
            mPackInfoList =
                    mContext.getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < mPackInfoList.size(); i++) {
            PackageInfo mInfo = mPackInfoList.get(i);
            if ((mInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The limit compares the count collected so far. With num 5, at most the first 5
                // system apps in the installed list are returned.
                if (installApps.size() >= num) {
                    return  installApps;
                }
                FirstJunkInfo item = new FirstJunkInfo();
                item.setAppName(mInfo.applicationInfo.loadLabel(mContext.getPackageManager()).toString());
                item.setGarbageIcon(mInfo.applicationInfo.loadIcon(mContext.getPackageManager()));
                item.setAppPackageName(mInfo.applicationInfo.packageName);
                item.setAppProcessName(mInfo.applicationInfo.processName);
                item.setAllchecked(true);
                item.setTotalSize(randomTotalSize());
                installApps.add(item);
            }

        }
        return installApps;
    }

    /**
     * Compares the name with every package name getInstalledPackages reports through AppContext.
     * Any exception gives false.
     */
    public static boolean isPackageInstalled(String packageName) {

        try {
            List<PackageInfo> installPackages = AppContext.getContext().getPackageManager().getInstalledPackages(0);
            List<String> installPkgNames = new ArrayList<>();
            if (installPackages != null) {
                for (int i = 0; i < installPackages.size(); i++) {
                    PackageInfo mInfo = installPackages.get(i);
                    installPkgNames.add(mInfo.packageName);
                }
            }
            if (installPkgNames.contains(packageName)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    public static long lastClickTime;

    /**
     * Returns true for a click less than 800 ms after the last accepted one. A rejected click
     * leaves lastClickTime unchanged, so clicks at 1000, 1500 and 1900 ms give false, true, false.
     * A gap of 0 or less counts as accepted.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isWeChatInstalled() {
        return isPackageInstalled("com.tencent.mm");
    }

    /**
     * Same as buildStyledText but without colour, and with the given size factor; invalid indices
     * leave the string partly styled.
     */
    public static SpannableString buildBoldSizedText(String content, float size, int boldStart, int boldEnd) {
        SpannableString styled = new SpannableString(content);
        try {
            TypefaceSpan boldSpan = new TypefaceSpan("default-bold");
            styled.setSpan(boldSpan, boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
            styled.setSpan(sizeSpan, boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return styled;
        } catch (Exception ignored) {
        }
        return styled;
    }

    /**
     * 根据文件后缀名选择对应的MIME类型打开文件。
     */
    public static void openFile(Context context, String file) {
        // The extension is the text after the last dot; if there is no dot, the whole path is
        // compared. Matching is case-sensitive, so "pdf" and "PDF" open but "Pdf" does not, and an
        // extension not listed does nothing.
        String s = file.substring(file.lastIndexOf(".") + 1);
        try {
            if (TextUtils.equals("doc", s) || TextUtils.equals("docx", s)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // NEW_TASK lets startActivity work from a context that is not an activity, and the
                // read grant lets the viewer open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".cleanfileprovider", new File(file));
                intent.setDataAndType(uri, "application/msword");
                context.startActivity(intent);
            } else if (TextUtils.equals("xls", s) || TextUtils.equals("xlsx", s)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".cleanfileprovider", new File(file));
                intent.setDataAndType(uri, "application/vnd.ms-excel");
                context.startActivity(intent);
            } else if (TextUtils.equals("zip", s) || TextUtils.equals("rar", s)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".cleanfileprovider", new File(file));
                intent.setDataAndType(uri, TextUtils.equals("zip", s) ? "application/zip" : "application/x-rar-compressed");
                context.startActivity(intent);
            } else if (TextUtils.equals("pdf", s) || TextUtils.equals("PDF", s)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".cleanfileprovider", new File(file));
                intent.setDataAndType(uri, "application/pdf");
                context.startActivity(intent);
            } else if (TextUtils.equals("ppt", s) || TextUtils.equals("PPT", s)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".cleanfileprovider", new File(file));
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                context.startActivity(intent);
            } else if (TextUtils.equals("txt", s) || TextUtils.equals("text", s)) {
                // Text files use the intent from FileIntentUtils instead of building a
                // FileProvider intent here.
                Intent intent = FileIntentUtils.getTextFileIntent(context, file, false);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // A missing viewer app or a path the provider rejects ends up here and shows a toast
            // instead of crashing.
            e.printStackTrace();
            ToastUtils.show(Toast.makeText(context, "没有打开相关应用的软件...", Toast.LENGTH_SHORT));
        }
    }


}
