/*
 * Builds the list of installed non-system apps whose package names appear in one of two stored
 * white lists, then tells the owning activity to refresh. refreshWhiteList runs loadWhiteList on
 * the IO scheduler and calls refData on the WhiteListSpeedManageActivity held in extra on the main
 * thread once the stream completes. loadWhiteList clears and refills the shared apps list, so the
 * activity should read apps only after refData is called.
 */
package app.clean.task2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.storage2.WeakCache;
import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util.PrefsProvider;
import ui.main.listener.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WhiteListSpeedPresenter extends WeakCache {

    public RxAppCompatActivity activity;
    public List<AppInfoBean> apps;

    public WhiteListSpeedPresenter(RxAppCompatActivity activity) {
        super(4);
        apps = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Reads the package list and preferences synchronously; refreshWhiteList calls it on the IO
     * thread.
     */
    public void loadWhiteList(String type) {
        PackageManager manager = activity.getPackageManager();
        //获取所有手机安装包的信息
        List<PackageInfo> packageInfoList = manager.getInstalledPackages(0);
        Set<String> pakces = null;
        // The type "white_list" selects the white_list_install_packe_name set; any other value,
        // null included, selects white_list_soft_install_packe_name. Both sets live in the same
        // preferences file.
        if ("white_list".equals(type)) {
            pakces = PreferenceUtils.getStringSetOrEmpty(PrefsProvider.getPrefs(activity, "caches_name_white_list_install_packe"), "white_list_install_packe_name");
        } else {
            pakces = PreferenceUtils.getStringSetOrEmpty(PrefsProvider.getPrefs(activity, "caches_name_white_list_install_packe"), "white_list_soft_install_packe_name");
        }
        // Cleared first so that a repeat call replaces the list instead of appending to it.
        apps.clear();
        for (int i = 0; i < packageInfoList.size(); i++) {
            //获取指定索引位置的包信息对象
            PackageInfo p = packageInfoList.get(i);
            // 过滤掉系统自带的应用程序
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                boolean isAdd = false;
                // isAdd stays true once any stored name equals the package name. For example, a
                // stored set {a, b} keeps only packages a and b.
                for (String pk : pakces) {
                    if (pk.equals(p.packageName)) {
                        isAdd = true;
                    }
                }
                if (isAdd) {
                    AppInfoBean appInfo = new AppInfoBean();
                    // Label and icon are loaded only for apps that passed both filters.
                    appInfo.name = p.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    appInfo.icon = p.applicationInfo.loadIcon(activity.getPackageManager());
                    appInfo.installTime = p.firstInstallTime;
                    appInfo.packageName = p.packageName;
                    apps.add(appInfo);
                }
            }
        }
    }

    public void refreshWhiteList(String type) {
        ObservableOnSubscribe observableOnSubscribe = new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // An exception from loadWhiteList is printed and not rethrown, so onComplete still
                // fires and the activity refreshes with whatever apps holds at that point.
                try {
                    loadWhiteList(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        };
        // Work runs on the IO scheduler and results are observed on the main thread, so refData
        // runs on the UI thread.
        Observable.create(observableOnSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // No values are emitted, so completion is the only signal that reaches the
                    // activity.
                    @Override
                    public void onComplete() {
                        ((WhiteListSpeedManageActivity) extra).refData();
                    }
                });
    }
}
