/*
 * WeakCache subclass holding the state of an install-package scan: the activity used for package
 * lookups, the archive files found and one AppInfoBean per parsed archive.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage2.WeakCache;

public class InstallPackageNode extends WeakCache {
    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();
    public List<File> files = new ArrayList<>();

    public InstallPackageNode(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * A disable value of 0 returns entries whose isInstall is true, 1 returns those not installed,
     * and any other value returns an empty list; in both filters one fixed package name is left
     * out. With A installed and B not, 0 gives [A] and 1 gives [B].
     */
    public List getAppsByInstallState(int disable) {
        List<AppInfoBean> res = new ArrayList<>();
        for (AppInfoBean info : appInfos) {
            if (disable == 0 && info.isInstall) {
                if ("com.hellogeek.fycleanking".equals(info.packageName)) {
                    continue;
                }
                res.add(info);
            } else if (disable == 1 && !info.isInstall) {
                if ("com.hellogeek.fycleanking".equals(info.packageName)) {
                    continue;
                }
                res.add(info);
            }
        }
        return res;
    }
}
