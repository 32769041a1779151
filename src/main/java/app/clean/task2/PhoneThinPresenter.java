/*
 * Measures installed apps and video files off the main thread and reports running totals to the
 * PhoneThinActivity held in extra. loadInstalledApps collects non-system packages into appInfos.
 * It then asks for each app's size, by reflection before Android O and through StorageStatsManager
 * from O on. Each result is appended to sizes, added to totalSize and followed by an updateData
 * call. scanFolder walks a directory tree, sends each entry name to updateText and adds the sizes
 * of .mp4 files to totalSize. Both flows add into the same totalSize field.
 */
package app.clean.task2;

import android.animation.ObjectAnimator;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import android.content.pm.IPackageStatsObserver;
import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import app.storage2.WeakCache;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhoneThinPresenter extends WeakCache {
    /**
     * Rebuilt on the IO thread by loadInstalledApps, which clears it first; its size is the app
     * count passed to updateData.
     */
    public List<AppInfoBean> appInfos = new ArrayList();
    /**
     * Per-app byte counts appended as each size result arrives. From O on, one entry is added per
     * storage volume for each app.
     */
    public List<Long> sizes = new ArrayList();
    /**
     * A running byte total shared by app sizing and scanFolder. It is written from the IO thread
     * and, before O, from package-stats callbacks.
     */
    public long totalSize=0l;
    public RxAppCompatActivity activity;

    public PhoneThinPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;

    }

    /**
     * Returns first divided by second as a percentage, with at most maximumFractionDigits
     * decimals, rounded half up. The default locale decides the decimal separator and grouping.
     * For example, 1 and 3 with 2 digits give 33.333…, formatted as "33.33". A zero second yields
     * the format's infinity or NaN symbol.
     */
    public String formatPercent(double first, double second, int maximumFractionDigits) {
        double percent = (double) first / (double) second * 100.00;
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        format.setMaximumFractionDigits(maximumFractionDigits);//设置保留位数
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(percent) + "";
    }

    /**
     * Starts and returns an endless 0 to 360 degree spin of iv at constant speed, one turn per 500
     * ms. It keeps running until the caller cancels the returned animator.
     */
    public ObjectAnimator startRotation(ImageView iv) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360.0f);
        anim.setDuration(500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        return anim;

    }

    /**
     * Runs the installed-app scan on an IO thread. The subscribing Observer does nothing with any
     * event, so results reach the screen only through the updateData calls made inside the work.
     * Those calls happen off the main thread.
     */
    public void loadInstalledApps() {

        try {
            ObservableOnSubscribe<String> ObservableOnSubscribe = new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Delays the first results by one second, on the IO thread.
                    Thread.sleep(1000);
                    appInfos.clear();
                    //获取所有安装app的信息
                    List<PackageInfo> appList = activity.getPackageManager().getInstalledPackages(0);
                    for (int i = 0; i < appList.size(); i++) {
                        PackageInfo packageInfo = appList.get(i);
                        //过滤系统应用
                        if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) == 0) {
                            AppInfoBean appInfo = new AppInfoBean();
                            appInfo.name = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                            appInfo.icon = packageInfo.applicationInfo.loadIcon(activity.getPackageManager());
                            appInfo.installTime = packageInfo.firstInstallTime;
                            appInfo.packageName = packageInfo.packageName;
                            appInfos.add(appInfo);
                        }
                    }
                    boolean isLast;
                    for (int i = 0; i < appInfos.size(); i++) {
                        AppInfoBean bean = appInfos.get(i);
                        // Marks the final app so its size result can tell updateData the scan is
                        // done. With 3 apps, only index 2 is last.
                        isLast = (i == appInfos.size() - 1 ? true : false);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            final String packageName = bean.packageName;
                            if (!TextUtils.isEmpty(packageName)) {
                                PackageManager packageManager = activity.getPackageManager();
                                //通过反射调用 getPackageSizeInfo
                                try {
                                    // getPackageSizeInfo(String, IPackageStatsObserver) is not
                                    // public API, so it is found by reflection. It answers
                                    // asynchronously through PackageSizeObserver, so the loop
                                    // moves on before the sizes arrive. A failed lookup or call is
                                    // logged and that app is skipped.
                                    Method getPackageSizeInfoMethod = packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                                    getPackageSizeInfoMethod.invoke(packageManager, packageName, new PackageSizeObserver(packageName, isLast));
                                } catch (Exception e) {
                                    android.util.Log.e("asdfg", e.getMessage() + "");
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            final String packageName = bean.packageName;
                            StorageStatsManager storageStatsManager = (StorageStatsManager) activity.getSystemService(Context.STORAGE_STATS_SERVICE);
                            // From O on, each app is queried once per storage volume. A volume
                            // with a null UUID, the primary one, maps to
                            // StorageManager.UUID_DEFAULT.
                            List<StorageVolume> storageVolumes = ((StorageManager) activity.getSystemService(Context.STORAGE_SERVICE)).getStorageVolumes();
                            for (StorageVolume volume : storageVolumes) {
                                String uuidStr = volume.getUuid();
                                UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                                int uid = 0;
                                try {
                                    // The uid comes from the package's ApplicationInfo. A package
                                    // that disappeared after listing gets -1.
                                    uid = activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    uid = -1;
                                }
                                try {
                                    // queryStatsForUid needs usage-stats access for other apps'
                                    // uids. A SecurityException is not caught here and ends the
                                    // whole scan through onError. An IOException skips only the
                                    // current volume.
                                    StorageStats stats = storageStatsManager.queryStatsForUid(uuid, uid);
                                    sizes.add(stats.getAppBytes());
                                    totalSize += stats.getAppBytes();

                                    // updateData gets the app count, the running total and whether
                                    // this is the last app. With several volumes, the last app
                                    // sends true once per volume.
                                    if (isLast) {
                                        ((PhoneThinActivity) extra).updateData(appInfos.size(), totalSize, true);
                                    } else {
                                        ((PhoneThinActivity) extra).updateData(appInfos.size(), totalSize, false);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    ((ObservableEmitter) emitter).onComplete();
                }
            };
            Observable.create(ObservableOnSubscribe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String value) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过系统方法获取包大小
     */

    public class PackageSizeObserver extends IPackageStatsObserver.Stub {
        /**
         * True only for the observer created for the final entry in appInfos. It makes that result
         * call updateData with the done flag set.
         */
        public boolean isLast;
        public PackageSizeObserver(String packageName, boolean isLastPackage) {
            isLast = isLastPackage;
        }
        /**
         * Called by the package manager with one package's stats, off the main thread. Only
         * codeSize, the app code bytes, is counted, and each call reports the new running total.
         */
        @Override
        public void onGetStatsCompleted(PackageStats packageStats, boolean succeeded) throws RemoteException {
            sizes.add(packageStats.codeSize);
            totalSize += packageStats.codeSize;

            if (isLast) {
                ((PhoneThinActivity) extra).updateData(appInfos.size(), totalSize, true);
            } else {
                ((PhoneThinActivity) extra).updateData(appInfos.size(), totalSize, false);
            }
        }
            
    }


    /**
     * Walks path on an IO thread. Each entry name goes to updateText on the main thread together
     * with the current totalSize, and the activity's onComplete runs once the walk ends. Errors
     * reach an empty onError.
     */
    public void scanFolder(String path) {
        ObservableOnSubscribe<String> ObservableOnSubscribe = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The walk emits synchronously, so completion follows every name.
                collectVideoSizes(path, e);
                ((ObservableEmitter) e).onComplete();
            }
        };
        Observable.create(ObservableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        ((PhoneThinActivity) extra).updateText(value, totalSize);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        ((PhoneThinActivity) extra).onComplete();
                    }
                });
    }

    /**
     * A depth-first walk in listFiles order, which is unsorted. Each child's lowercased name is
     * emitted before descending into it, and files ending in .mp4 in any case add their length to
     * totalSize. For example, /a holding x.MP4 of 10 bytes and a folder b holding y.mp4 of 5 bytes
     * emits x.mp4, b and y.mp4 and adds 15. A start path that is not a directory emits nothing.
     */
    public final void collectVideoSizes(String path, ObservableEmitter<String> e) {
        File folder = new File(path);
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles returns null on an I/O error or when access is denied, so such a folder is
            // skipped.
            if (files != null) {
                for (File file : files) {
                    // Lowercasing makes the .mp4 test case-insensitive; the emitted name is
                    // lowercased too.
                    String name = file.getName().toLowerCase();
                    ObservableEmitter<String> emitter = (ObservableEmitter) e;
                    emitter.onNext(name);
                    if (file.isDirectory()) {
                        collectVideoSizes(path + "/" + file.getName(), emitter);
                    } else {
                        if (name.endsWith(".mp4")) {
                            totalSize += file.length();
                        }
                    }
                }
            }
        }
    }


}
