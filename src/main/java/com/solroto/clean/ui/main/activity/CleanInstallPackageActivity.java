/*
 * Lists APK files whose paths come from saved preferences, split by install state, and deletes the
 * checked ones. initView reads the "key_caches_files_apk" set, runs InstallPackageScanTask on the
 * io scheduler and passes its results to InstallPackageObserver on the main thread. One
 * ClickDispatcher is set on all five clickable views, and handleViewClick acts on each by its id.
 * showApps filters the presenter's apps by installState, and refreshSelected recomputes the delete
 * button and the select-all mark from the adapter's selected set. Deletion runs AppDeleteTask with
 * InstallDelFileObserver, and updateDelFileView removes the deleted apps from the presenter's
 * list.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.InstallPackageManageAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.clean.task2.AppDeleteTask;
import app.clean.task2.InstallDelFileObserver;
import app.clean.task2.InstallPackageNode;
import app.clean.task2.InstallPackageObserver;
import app.clean.task2.InstallPackageScanTask;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsProvider;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Install packages: the APK files of the file manager's APK set, split into not installed (1) and
 * installed (0); the checked files are deleted.
 */
public class CleanInstallPackageActivity extends BaseMvpActivity<InstallPackageNode> {
    public ImageView iv_back;
    public TextView tv_title;
    public TextView tv_uninstalled;
    public TextView tv_installed;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    public InstallPackageManageAdapter mAdapter;
    /**
     * 1 shows the apps not installed and 0 the installed ones; it starts at 1, matching the tab
     * selected in initView.
     */
    public int installState = 1;
    /**
     * subscribe with an Observer returns nothing, so the Disposable is captured in doOnSubscribe
     * for onDestroy.
     */
    private Disposable mScanDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_install_package;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitCleanInstallPackage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    protected void onDestroy() {
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_uninstalled = findViewById(R.id.tv_uninstalled);
        tv_installed = findViewById(R.id.tv_installed);
        recycle_view = findViewById(R.id.recycle_view);
        ll_check_all = findViewById(R.id.ll_check_all);
        check_all = findViewById(R.id.check_all);
        tv_delete = findViewById(R.id.tv_delete);
        line_none = findViewById(R.id.line_none);
        tv_title.setText(R.string.clean_install_title);
        mAdapter = new InstallPackageManageAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        ClickDispatcher listener = new ClickDispatcher(this);
        iv_back.setOnClickListener(listener);
        tv_uninstalled.setOnClickListener(listener);
        tv_installed.setOnClickListener(listener);
        ll_check_all.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        tv_uninstalled.setSelected(true);
        // Without the key the default empty set is used, so the scan gets no paths.
        Set<String> paths = PrefsProvider.getPrefs(this, "key_caches_files").getStringSet("key_caches_files_apk", new HashSet<String>());
        Observable.create(new InstallPackageScanTask(mPresenter, paths)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> mScanDisposable = d).subscribe(new InstallPackageObserver(mPresenter));
    }

    public static void handleViewClick(CleanInstallPackageActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.tv_uninstalled || id == R.id.tv_installed) {
            // Tapping tv_installed sets 0 and selects only that tab; tv_uninstalled sets 1.
            activity.installState = id == R.id.tv_installed ? 0 : 1;
            activity.tv_uninstalled.setSelected(activity.installState == 1);
            activity.tv_installed.setSelected(activity.installState == 0);
            activity.showApps();
        } else if (id == R.id.ll_check_all) {
            // The current select-all state is read from check_all's selected flag and flipped; the
            // selection is cleared, then every listed app is added when selecting all.
            boolean all = !activity.check_all.isSelected();
            activity.mAdapter.selected.clear();
            if (all) {
                activity.mAdapter.selected.addAll(activity.mAdapter.lists);
            }
            activity.mAdapter.notifyDataSetChanged();
            activity.refreshSelected();
        } else if (id == R.id.tv_delete) {
            // A snapshot of the selection, so the task's list stays the same when the adapter's
            // set changes.
            List<AppInfoBean> selected = new ArrayList<>(activity.mAdapter.selected);
            if (selected.isEmpty()) {
                return;
            }
            Observable.create(new AppDeleteTask(activity.mPresenter, selected)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InstallDelFileObserver(activity.mPresenter, selected));
        }
    }

    public void showApps() {
        List<AppInfoBean> apps = mPresenter.getAppsByInstallState(installState);
        mAdapter.setList(apps);
        line_none.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    public void refreshSelected() {
        long size = 0;
        for (AppInfoBean bean : mAdapter.selected) {
            size += bean.packageSize;
        }
        boolean none = mAdapter.selected.isEmpty();
        tv_delete.setText(none ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(none ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // With 3 apps listed and 3 selected the mark is on; with none listed it stays off, though
        // 0 equals 0.
        check_all.setSelected(!mAdapter.lists.isEmpty() && mAdapter.selected.size() == mAdapter.lists.size());
    }

    public void updateData(List<AppInfoBean> appInfos) {
        // The shown list is rebuilt from the presenter's apps for the current tab.
        showApps();
    }

    public void updateDelFileView(List<AppInfoBean> deleted) {
        // The deleted apps leave the presenter's full list first, so neither tab shows them again.
        mPresenter.appInfos.removeAll(deleted);
        showApps();
    }
}
