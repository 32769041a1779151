/*
 * Turns a set of archive paths into AppInfoBean entries on the shared InstallPackageNode. Each
 * path is appended to node.files, then every file in that list is parsed with the activity's
 * PackageManager, and entries with a name are appended to node.appInfos. It then emits one empty
 * string and completes, which is the signal for an observer to read node.appInfos. Nothing is
 * cleared first, so a second run adds the same paths and entries again.
 */
package app.clean.task2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import app.common2.AppUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class InstallPackageScanTask implements ObservableOnSubscribe<String> {
    public final InstallPackageNode node;
    public final Set packagePaths;

    public InstallPackageScanTask(InstallPackageNode node, Set packagePaths) {
        this.node = node;
        this.packagePaths = packagePaths;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        if (packagePaths.size() > 0) {
            Iterator iterator2 = packagePaths.iterator();
            while (iterator2.hasNext()) {
                File file = new File((String) iterator2.next());
                this.node.files.add(file);
            }
        }
        // Loops over all of node.files, including files added before this run, not only the paths
        // just added.
        for (File file : node.files) {
            Context context = node.activity;
            String path = file.getPath();
            AppInfoBean info = new AppInfoBean();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 1);
            if (packageInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // Pointing both source directories at the archive lets getApplicationIcon load
                // resources from the archive file itself.
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;
                info.versionName = packageInfo.versionName;
                info.icon = pm.getApplicationIcon(appInfo);
                info.name = AppUtils.getAppName(context, appInfo.packageName);
                String packageName = appInfo.packageName;
                info.packageName = packageName;
                info.isInstall = AppUtils.isPackageInstalled(packageName);
                info.installTime = packageInfo.firstInstallTime;
                File f = new File(path);
                info.packageSize = f.length();
                info.path = path;
                // This overwrites the firstInstallTime set above, so installTime ends up as the
                // file's last-modified time in milliseconds.
                info.installTime = f.lastModified();
            }
            // An archive that fails to parse keeps AppInfoBean's default name, so it is stored
            // only if that default is non-empty. A parsed archive needs a non-empty name from
            // AppUtils.getAppName.
            if (!TextUtils.isEmpty(info.name)) {
                this.node.appInfos.add(info);
            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
