/*
 * Builds and caches a map from package name to InstalledApp for every package the PackageManager
 * reports. domListPackages lists the packages, under the AppUtils class lock, and can fall back to
 * a shell-based listing when the normal call gives too few. Each package becomes an InstalledApp
 * with its label, version, flags, APK size and location, and certificate digests. For non-system
 * apps those digests are compared with the digests of the "android" platform package, which
 * getSystemSignatures caches. The finished map is published only once it is fully built.
 */
package app.common2;

import app.system.util.DeviceUtils;
import app.channel.AppContext;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.solroto.clean.ui.main.bean.InstalledApp;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InstalledAppLoader {
    /**
     * getInstalledPackages results of this size or smaller, including 0 after a failure, trigger
     * the shell fallback.
     */
    private static final int DEFAULT_APP_COUNT_FOR_SHELL_ENUM = 10;
    /**
     * 通过包名映射缓存安装信息
     */
    public static ConcurrentHashMap<String, InstalledApp> installedApps = new ConcurrentHashMap<>();

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }


    /**
     * 获取所有已安装的app
     */
    public static ConcurrentHashMap<String, InstalledApp> getInstalledApps() {
        // The cache is rebuilt only while it is empty. An empty package list therefore leaves it
        // empty, and the next call lists packages again.
        if (installedApps.isEmpty()) {
            ConcurrentHashMap<String, InstalledApp> appsNew = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, InstalledApp> systemApps = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, InstalledApp> userApps = new ConcurrentHashMap<>();
            PackageManager pm = AppContext.getContext().getPackageManager();
            if (pm != null) {
                List<PackageInfo> pkgs = null;

                Context context = AppContext.getContext();
                // domListPackages holds the AppUtils class lock while it lists
                // packages.
                pkgs = domListPackages(context);

                // pkgs is null only when the context or PackageManager was null. The published map
                // then stays as it was.
                if (pkgs != null) {
                    pkgs.forEach(pkgInfo -> {
                        if (pkgInfo != null && pkgInfo.applicationInfo != null) {
                            InstalledApp app = new InstalledApp();
                            app.uid = pkgInfo.applicationInfo.uid;
                            app.appName = pkgInfo.applicationInfo.loadLabel(pm).toString();
                            // A missing versionName becomes "" so that later string use does not
                            // meet null.
                            app.versionName = pkgInfo.versionName == null ? "" : pkgInfo.versionName;
                            app.versionCode = pkgInfo.versionCode;
                            app.packageName = pkgInfo.packageName;
                            app.flags = pkgInfo.applicationInfo.flags;
                            app.lastUpdateTime = pkgInfo.lastUpdateTime;
                            app.signatures = new HashSet<>();


                            // Each certificate adds one digest string. Identical digests collapse
                            // in the HashSet.
                            if (pkgInfo.signatures != null) {
                                for (int i = 0; i < pkgInfo.signatures.length; i++) {
                                    String sigMd5 = DeviceUtils.certificateMd5(pkgInfo.signatures[i].toByteArray());
                                    app.signatures.add(sigMd5);
                                }
                            }

                            if (pkgInfo.applicationInfo.sourceDir != null) {
                                File file = new File(pkgInfo.applicationInfo.sourceDir);
                                if (file.exists()) {
                                    app.totalFileSize = file.length();
                                    // Size fields are filled only when the APK file exists.
                                    // storeLocation and store below are set whenever sourceDir is
                                    // non-null.
                                    app.size = Formatter.formatFileSize(AppContext.getContext(), app.totalFileSize);
                                }
                                app.storeLocation = pkgInfo.applicationInfo.sourceDir;
                                // A path containing "/system/app" or "/data/app" gives 0, and any
                                // other path gives 1. For example, "/data/app/x/base.apk" gives 0
                                // and "/system/priv-app/y.apk" gives 1.
                                app.store = pkgInfo.applicationInfo.sourceDir.contains("/system/app") || pkgInfo.applicationInfo.sourceDir.contains("/data/app") ? 0 : 1;
                            }

                            // flag 1 marks a non-system app, and only those get the
                            // platform-signature comparison. System apps keep
                            // isSignedWithSysSignature at its default.
                            if ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) { // 非系统应用
                                app.flag = 1;
                                boolean signedWithSysSignature = false;
                                // A failure while reading or comparing platform signatures is
                                // swallowed, and the app counts as not platform-signed.
                                try {
                                    Set<String> systemSignatures = getSystemSignatures();

                                    if (systemSignatures != null) {
                                        for (String app_sig : app.signatures) {
                                            if (systemSignatures.contains(app_sig)) {
                                                signedWithSysSignature = true;
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                                app.isSignedWithSysSignature = signedWithSysSignature;

                                userApps.put(app.packageName, app);
                            } else {
                                app.flag = 0;
                                systemApps.put(app.packageName, app);
                            }
                            // Every app goes into appsNew, whichever branch it took. That map is
                            // the one published.
                            appsNew.put(app.packageName, app);
                        }
                    });
                    // The completed map is swapped in by a single assignment, so readers see
                    // either the old map or the finished new one.
                    installedApps = appsNew;
                }
            }
        }
        return installedApps;
    }


    /**
     * Caches the certificate digests of the "android" package. null or empty means they have not
     * been loaded yet.
     */
    public static volatile HashSet<String> systemSignatures = null;

    public static Set<String> getSystemSignatures() {
        try {
            // The cache is rebuilt while it is null or empty. A failed lookup stores an empty set,
            // so each later call tries again.
            if (systemSignatures == null || systemSignatures.isEmpty()) {
                if (systemSignatures == null || systemSignatures.isEmpty()) {
                    Context context = AppContext.getContext();
                    String pn = "android";
                    HashSet<String> signatures = new HashSet<>();

                    if (context != null && !TextUtils.isEmpty(pn)) {
                        try {
                            PackageInfo pi = context.getPackageManager().
                                    getPackageInfo(pn, PackageManager.GET_SIGNATURES);

                            if (pi != null) {
                                // A null signatures array throws here. The catch below handles it
                                // and leaves the set empty.
                                for (int i = 0; i < pi.signatures.length; ++i) {
                                    String sig = DeviceUtils.certificateMd5(pi.signatures[i].toByteArray());

                                    if (!TextUtils.isEmpty(sig)) {
                                        signatures.add(sig);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The new set is published even when empty. Non-empty digests are kept only as
                    // certificateMd5 returned them.
                    systemSignatures = signatures;
                }
            }
        } catch (Throwable e) {
        }

        return systemSignatures;
    }

    /**
     * 读取已安装包列表，数量过少时改用备用方式查询
     */
    private static List<PackageInfo> domListPackages(Context context) {
        // Runs under the AppUtils class lock. If getInstalledPackages throws or
        // returns too few entries, listPackagesViaShell is tried, and its list is used only when
        // it is longer. Returns null only when the context or PackageManager is null.
        synchronized (AppUtils.class) {
            List<PackageInfo> pkgs = null;
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    // If getInstalledPackages throws, pkgs stays this empty list unless the shell
                    // fallback finds more.
                    pkgs = new LinkedList<>();
                    int count;
                    try {
                        pkgs = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
                        count = pkgs.size();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        count = 0;
                    }
                    // For example, 3 packages from the normal call and 120 from the shell listing
                    // give the shell list. With 3 and 2, the original 3 are kept.
                    if (count <= DEFAULT_APP_COUNT_FOR_SHELL_ENUM) {
                        List<PackageInfo> fallbackPkgs = AppUtils.listPackagesViaShell(pm);
                        if (fallbackPkgs.size() > count) {
                            pkgs = fallbackPkgs;
                        }
                    }
                }
            }
            return pkgs;
        }
    }
}
