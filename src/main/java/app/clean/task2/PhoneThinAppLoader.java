/*
 * Collects every installed non-system app into apps and measures each one's size into the parallel
 * sizes list. It then sums the sizes into totalSize and passes the count and total to the
 * PhoneThinResultActivity held in extra. Below API 26, sizes is pre-filled with zeros and filled
 * asynchronously by PackageSizeCallback through the hidden getPackageSizeInfo method, with
 * pendingSizes counting outstanding replies under a lock on the loader. From API 26 each size is
 * read synchronously from StorageStatsManager. reload clears both lists before querying, so apps
 * and sizes stay index-aligned.
 */
package app.clean.task2;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import android.content.pm.IPackageStatsObserver;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.activity.PhoneThinResultActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhoneThinAppLoader extends WeakCache {
    public RxAppCompatActivity activity;
    /**
     * sizes.get(i) holds the byte count for apps.get(i); updateTotal pairs them by matching index.
     */
    public List<Long> sizes;
    public List<AppInfoBean> apps;
    public long totalSize = 0L;
    /**
     * Replies still expected from PackageSizeCallback below API 26; set to the app count before
     * any request is sent and decremented under the loader's lock.
     */
    private int pendingSizes;

    public class PackageSizeCallback extends IPackageStatsObserver.Stub {
        public boolean isLast_;
        /**
         * Slot in sizes that this reply fills; it must be set before the request is sent, since
         * the default -1 would make sizes.set throw.
         */
        public int index_ = -1;

        public PackageSizeCallback(String packageName, boolean isLast) {
            this.isLast_ = isLast;
        }

        @Override
        public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
                // Each size is stored at its app's position. updateTotal runs once every app has
                // reported.
            synchronized (PhoneThinAppLoader.this) {
                // Only stats.codeSize is recorded on this path, so data and cache bytes are not
                // counted.
                PhoneThinAppLoader.this.sizes.set(this.index_, stats.codeSize);
                if (--PhoneThinAppLoader.this.pendingSizes == 0) {
                    PhoneThinAppLoader.this.updateTotal();
                }
            }
        }
    }

    public PhoneThinAppLoader(RxAppCompatActivity activity) {
        super(4);
        this.apps = new ArrayList();
        this.sizes = new ArrayList();
        this.activity = activity;
    }


    public void queryAppSizes() throws NoSuchMethodException,IllegalAccessException, InvocationTargetException {
        List<PackageInfo> installedPackages = this.activity.getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < installedPackages.size(); i++) {

            PackageInfo packageInfo = installedPackages.get(i);

            // Bit 1 of the flags is ApplicationInfo.FLAG_SYSTEM, so only apps without the system
            // flag are listed.
            if ((packageInfo.applicationInfo.flags & 1) == 0) {

                AppInfoBean appInfoBean = new AppInfoBean();

                appInfoBean.name = packageInfo.applicationInfo.loadLabel(this.activity.getPackageManager()).toString();

                appInfoBean.icon = packageInfo.applicationInfo.loadIcon(this.activity.getPackageManager());

                appInfoBean.installTime = packageInfo.firstInstallTime;

                appInfoBean.packageName = packageInfo.packageName;

                this.apps.add(appInfoBean);
            }
        }

        if (Build.VERSION.SDK_INT < 26) {
            synchronized (this) {
                // Padding sizes with zeros up to the length of apps lets callbacks, which may
                // arrive in any order, write their own index with set.
                this.pendingSizes = this.apps.size();
                while (this.sizes.size() < this.apps.size()) {
                    this.sizes.add(0L);
                }
            }
        }

        for (int i = 0; i < this.apps.size(); i++) {

            // On API 26+, only the last app's result triggers updateTotal.
            boolean isLast = true;

            AppInfoBean appInfoBean = (AppInfoBean) this.apps.get(i);

            // With three apps, only i equal to 2 keeps isLast true.
            if (i != this.apps.size() - 1)
                isLast = false;

            if (Build.VERSION.SDK_INT < 26) {
                String packageName = appInfoBean.packageName;

                if (!TextUtils.isEmpty(packageName)) {
                    PackageManager packageManager = this.activity.getPackageManager();

                    // older systems report sizes through the hidden getPackageSizeInfo method
                    try {
                        Method method = packageManager.getClass().getMethod("getPackageSizeInfo", new Class[]{String.class, IPackageStatsObserver.class});

                        PhoneThinAppLoader.PackageSizeCallback callback = new PhoneThinAppLoader.PackageSizeCallback(packageName, isLast);
                        // The index travels with the callback so that the asynchronous reply lands
                        // in the matching slot of sizes.
                        callback.index_ = i;
                        method.invoke(packageManager, new Object[]{packageName, callback});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String packageName = appInfoBean.packageName;
                StorageStatsManager statsManager = (StorageStatsManager) this.activity.getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageManager storageManager = (StorageManager) this.activity.getSystemService(Context.STORAGE_SERVICE);

                List<StorageVolume> volumes = storageManager.getStorageVolumes();
                // The app's bytes on every volume are summed into a single entry.
                long appBytes = 0L;
                for (StorageVolume next : volumes) {
                    String uuid = next.getUuid();
                    UUID volumeUuid;
                    try {
                        // A null volume UUID denotes primary storage, which the stats API
                        // addresses as StorageManager.UUID_DEFAULT.
                        volumeUuid = uuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid);
                    } catch (IllegalArgumentException e) {
                        // A removable volume's id is a short serial, which the stats API cannot
                        // address, so the volume is skipped.
                        continue;
                    }
                    int uid = -1;
                    try {
                        // 128 is PackageManager.GET_META_DATA; if the package is not found, uid
                        // stays -1 and the stats query for that volume is still attempted.
                        uid = this.activity.getPackageManager().getApplicationInfo(packageName, 128).uid;
                    } catch (PackageManager.NameNotFoundException e3) {
                        e3.printStackTrace();
                    }
                    // An IOException adds nothing for that volume.
                    try {
                        StorageStats queryStatsForUid = statsManager.queryStatsForUid(volumeUuid, uid);
                        appBytes += queryStatsForUid.getAppBytes();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                // Here sizes starts empty after reload, so appending one entry per app in loop
                // order keeps it aligned with apps.
                this.sizes.add(Long.valueOf(appBytes));
                // On API 26+ every size is already known when the last app is processed, so the
                // total is computed once at that point; with no apps the loop never runs and
                // updateTotal is not called.
                if (isLast) {
                    updateTotal();
                }
            }
        }
    }

    /**
     * Copies each size into its AppInfoBean.packageSize and adds it to the total; for example,
     * sizes 100 and 250 give a totalSize of 350. extra must be a PhoneThinResultActivity, and
     * sizes must be at least as long as apps.
     */
    public void updateTotal() {
        // The reset keeps repeated calls from adding onto an earlier total.
        this.totalSize = 0L;

        int i = 0;

        for(int count = this.apps.size(); i < count; ++i) {
            AppInfoBean bean = (AppInfoBean)this.apps.get(i);
            bean.packageSize = ((Long)this.sizes.get(i)).longValue();
            this.totalSize += bean.packageSize;
        }

        ((PhoneThinResultActivity) this.extra).updateData(this.apps.size(), this.totalSize);
    }

    /**
     * Clearing both lists first stops a second run from appending after stale entries and breaking
     * index alignment; any exception thrown by queryAppSizes is printed rather than propagated.
     */
    public void reload() {
        try {
            this.apps.clear();
            this.sizes.clear();
            this.queryAppSizes();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
