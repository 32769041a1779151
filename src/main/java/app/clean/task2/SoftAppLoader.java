/*
 * Builds the list of installed non-system apps for SoftManageActivity, leaving out one fixed
 * package name and any package in a stored white list. It then attaches a byte size to each app
 * and pushes the list to the activity in extra. From API 26, sizes come from StorageStatsManager
 * and need usage-stats access. Below API 26, sizes arrive asynchronously through
 * PackageSizeCallback and are counted down by pendingSizes under a lock on the loader. apps and
 * sizes are parallel lists, cleared together at the start of loadApps.
 */
package app.clean.task2;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import android.content.pm.IPackageStatsObserver;
import app.util.PrefsProvider;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import ui.main.listener.PreferenceUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SoftAppLoader extends WeakCache {
    public RxAppCompatActivity activity;
    /**
     * Parallel to apps: sizes.get(i) is meant to hold the byte count of apps.get(i).
     */
    public List<Long> sizes;
    public List<AppInfoBean> apps = new ArrayList();
    /**
     * Replies still expected below API 26; set before any request and decremented only under the
     * loader's lock.
     */
    private int pendingSizes;

    public class PackageSizeCallback extends IPackageStatsObserver.Stub {
        public boolean isLast_;
        /**
         * Slot in sizes this reply writes; it is set by loadApps before the request is sent.
         */
        public int index_ = -1;

        public PackageSizeCallback(String packageName, boolean isLast) {
            isLast_ = isLast;
        }

        @Override
        public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
            // Each size is stored at its app's position. The view is refreshed once every app has
            // reported.
            synchronized (SoftAppLoader.this) {
                // Only code size is recorded here, so data and cache bytes are left out.
                sizes.set(index_, stats.codeSize);
                if (--pendingSizes == 0) {
                    updateAppSizes();
                }
            }
        }
    }

    public SoftAppLoader(RxAppCompatActivity activity) {
        super(4);
        this.sizes = new ArrayList();
        this.activity = activity;
    }

    /**
     * Sizes are copied into the beans only when both lists have the same length, so a partial or
     * empty sizes list leaves every packageSize as it was while the activity still receives the
     * list.
     */
    public void updateAppSizes() {
        if (this.apps.size() == this.sizes.size()) {
            ((SoftManageActivity) this.extra).updateData(this.apps);

            for(int i = 0; i < this.apps.size(); ++i) {
                ((AppInfoBean)this.apps.get(i)).packageSize = ((Long)this.sizes.get(i)).longValue();
            }
        }

        ((SoftManageActivity) this.extra).updateData(this.apps);
    }

    public void loadApps() {
        boolean isLast;
        this.apps.clear();
        this.sizes.clear();
        // Opens a named preferences store whose string set, read below, lists packages to leave
        // out.
        SharedPreferences preferences = PrefsProvider.getPreferences(this.activity, "caches_name_white_list_install_packe");
        List<PackageInfo> installedPackages = this.activity.getPackageManager().getInstalledPackages(0);

        for(int i = 0; i < installedPackages.size(); ++i) {
            PackageInfo info = (PackageInfo)installedPackages.get(i);
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so system apps are skipped.
            if ((info.applicationInfo.flags & 1) == 0) {
                AppInfoBean bean = new AppInfoBean();
                bean.name = info.applicationInfo.loadLabel(this.activity.getPackageManager()).toString();
                bean.icon = info.applicationInfo.loadIcon(this.activity.getPackageManager());
                bean.packageName = info.packageName;
                Set whiteList = PreferenceUtils.getStringSetOrEmpty(preferences, "white_list_soft_install_packe_name");
                // A package is kept unless it is the fixed excluded name or in the white list;
                // with a white list of {a.b}, app a.b is dropped and c.d is kept, and an empty set
                // drops nothing.
                if (!info.packageName.equals("com.hellogeek.fycleanking") && (whiteList.size() <= 0 || !whiteList.contains(info.packageName))) {
                    this.apps.add(bean);
                }
            }
        }

        boolean hasUsageAccess;
        if (Build.VERSION.SDK_INT >= 26) {
            AppOpsManager appOpsManager = (AppOpsManager)this.activity.getSystemService("appops");
            int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), this.activity.getPackageName());
            // 3 is AppOpsManager.MODE_DEFAULT, where the PACKAGE_USAGE_STATS grant decides (0
            // meaning PERMISSION_GRANTED); any other mode grants access only when it is 0,
            // MODE_ALLOWED.
            if (mode == 3) {
                hasUsageAccess = this.activity.checkCallingOrSelfPermission("android.permission.PACKAGE_USAGE_STATS") == 0;
            } else {
                hasUsageAccess = mode == 0;
            }
            // without usage-stats access the list is shown without sizes
            if (!hasUsageAccess) {
                // sizes is still empty at this point, so updateAppSizes skips the copy and the
                // activity receives names and icons only.
                this.updateAppSizes();
                return;
            }
        }

        if (Build.VERSION.SDK_INT < 26) {
            synchronized (this) {
                // Zero-padding lets each asynchronous reply write its own index with set, whatever
                // order the replies come back in.
                this.pendingSizes = this.apps.size();
                while (this.sizes.size() < this.apps.size()) {
                    this.sizes.add(0L);
                }
            }
        }

        for(int i = 0; i < this.apps.size(); ++i) {
            AppInfoBean bean = (AppInfoBean)this.apps.get(i);
            // With four apps, only i equal to 3 sets isLast.
            isLast = i == this.apps.size() - 1;
            if (Build.VERSION.SDK_INT < 26) {
                String packageName = bean.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    PackageManager packageManager = this.activity.getPackageManager();

                    // older systems report sizes through the hidden getPackageSizeInfo method
                    try {
                        // A failure here is only logged. That app then reports no size, and no
                        // update follows.
                        Method method = packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                        // The callback carries its index so its reply lands in the matching slot.
                        SoftAppLoader.PackageSizeCallback callback = new SoftAppLoader.PackageSizeCallback(packageName, isLast);
                        callback.index_ = i;
                        method.invoke(packageManager, packageName, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String packageName = bean.packageName;
                StorageStatsManager statsManager = (StorageStatsManager)this.activity.getSystemService("storagestats");
                StorageManager storageManager = (StorageManager)this.activity.getSystemService("storage");
                List<StorageVolume> volumes = storageManager.getStorageVolumes();

                int volumeIndex = 0;
                // sizeIndex stays -1 until this app's first successful volume query, which appends
                // a slot; later volumes add into that slot. If every query for an app fails, no
                // slot is added, sizes ends up shorter than apps, and updateAppSizes leaves all
                // packageSize values unchanged.
                int sizeIndex = -1;

                // Each app gets one entry, summed over all volumes, so sizes stays matched to apps.
                for(int volumeCount = volumes.size(); volumeIndex < volumeCount; ++volumeIndex) {
                    StorageVolume volume = (StorageVolume)volumes.get(volumeIndex);
                    String uuidString = volume.getUuid();
                    UUID uuid;
                    if (uuidString == null) {
                        // A null UUID means primary storage, which the stats API addresses as
                        // StorageManager.UUID_DEFAULT.
                        uuid = StorageManager.UUID_DEFAULT;
                    } else {
                        try {
                            uuid = UUID.fromString(uuidString);
                        } catch (IllegalArgumentException e) {
                            // Removable volumes may carry a short serial instead of a UUID; the
                            // stats API cannot address them, so they are skipped.
                            continue;
                        }
                    }

                    int uid;
                    try {
                        // 128 is PackageManager.GET_META_DATA; a missing package falls back to uid
                        // -1 and the query is still attempted.
                        uid = this.activity.getPackageManager().getApplicationInfo(packageName, 128).uid;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        uid = -1;
                    }

                    // The labelled block lets a failed query break out to the update check below
                    // instead of reaching continue, so the last app still triggers updateAppSizes
                    // for that volume.
                    query: {
                        StorageStats stats;
                        try {
                            stats = statsManager.queryStatsForUid(uuid, uid);
                        } catch (IOException e) {
                            e.printStackTrace();
                            break query;
                        }

                        if (sizeIndex < 0) {
                            sizeIndex = this.sizes.size();
                            this.sizes.add(stats.getAppBytes());
                        } else {
                            // Bytes from several volumes are added into one slot; 300 bytes on
                            // primary storage plus 200 on a second volume give 500.
                            this.sizes.set(sizeIndex, this.sizes.get(sizeIndex) + stats.getAppBytes());
                        }

                        // For the last app the activity is refreshed after each volume, so with
                        // two volumes it is updated twice, the second time with the full sum.
                        if (isLast) {
                            this.updateAppSizes();
                        }
                        continue;
                    }

                    if (isLast) {
                        this.updateAppSizes();
                    }
                }
            }
        }

    }
}
