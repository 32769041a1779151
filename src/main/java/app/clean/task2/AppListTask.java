/*
 * Builds a list of user-installed apps for display, reading every installed package from the
 * activity's package manager and dropping system apps, one fixed package name and any package in a
 * saved exclusion set. The set comes from one preferences file under one of two keys, chosen by
 * the type argument. Each kept package becomes an AppInfoBean appended to appInfos.
 */
package app.clean.task2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.storage2.WeakCache;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.util.PrefsProvider;
import ui.main.listener.PreferenceUtils;

public class AppListTask extends WeakCache {
    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();

    public AppListTask(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * Appends to appInfos without clearing it, so a second call adds each kept app again. Passing
     * "white_list" reads the first key; any other value, including null, reads the second.
     */
    public void loadInstalledApps(String type) { // 获取安装列表

        List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);

        Set<String> whiteListApps;

        if ("white_list".equals(type)) {
            whiteListApps = PreferenceUtils.getStringSetOrEmpty(PrefsProvider.getPreferences(activity, "caches_name_white_list_install_packe"), "white_list_install_packe_name");
        } else {
            whiteListApps = PreferenceUtils.getStringSetOrEmpty(PrefsProvider.getPreferences(activity, "caches_name_white_list_install_packe"), "white_list_soft_install_packe_name");
        }

        for (int i = 0; i < packages.size(); i++) {

            // FLAG_SYSTEM marks apps that ship in the system image, so this test keeps only apps
            // the user installed.
            boolean isUserApp = (packages.get(i).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;

            if (isUserApp && !"com.hellogeek.fycleanking".equals(packages.get(i).packageName)) {
                boolean isFilterApp = false;

                // A package that matches any entry is skipped; an empty set skips none.
                for (String filterApp: whiteListApps) {
                    if (filterApp.equals(packages.get(i).packageName)) {
                        isFilterApp = true;
                    }
                }

                if (!isFilterApp) {
                    AppInfoBean info = new AppInfoBean();
                    info.name = packages.get(i).applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    info.icon = packages.get(i).applicationInfo.loadIcon(activity.getPackageManager());
                    info.installTime = packages.get(i).firstInstallTime;
                    info.packageName = packages.get(i).packageName;
                    appInfos.add(info);
                }
            }
        }
    }

}
