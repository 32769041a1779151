/*
 * Shows the apps saved in the "white_list" set that are still installed, and lets each one be
 * removed. initView resolves each saved package through PackageManager into an AppInfoBean in the
 * presenter's list and skips packages it cannot find. removeApp writes the set back without that
 * package and drops the bean. refresh rebinds the adapter and shows the empty view when nothing is
 * left.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.WhiteListInstallPackageAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.Set;

import app.clean.task2.AppListModel;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;

/**
 * The install-package whitelist: the installed apps of the saved set (the "white_list" key of
 * WhiteListSpeedManageActivity), each removable, or the empty view.
 */
public class WhiteListInstallPackgeManageActivity extends BaseMvpActivity<AppListModel> {
    public RecyclerView mRecyclerView;
    public LinearLayout mLLEmptyView;
    public WhiteListInstallPackageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_install_packge_manage;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWhiteListInstallPackgeManage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        mAdapter = new WhiteListInstallPackageAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Rows follow the set's iteration order; each package is looked up on the main thread.
        for (String packageName : WhiteListSpeedManageActivity.getWhiteList(this, "white_list")) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);
                AppInfoBean bean = new AppInfoBean();
                // Label and icon are loaded once here and stored in the bean.
                bean.name = info.loadLabel(getPackageManager()).toString();
                bean.icon = info.loadIcon(getPackageManager());
                bean.packageName = packageName;
                mPresenter.apps.add(bean);
            } catch (PackageManager.NameNotFoundException e) {
                // no longer installed: not shown
            }
        }
        refresh();
    }

    /** The back arrow (bound by the view binding). */
    public void onViewClick(View view) {
        finish();
    }

    public void removeApp(AppInfoBean bean) {
        // Reads the saved set again and removes only this package, so other saved entries,
        // including ones that are no longer installed, stay in the set.
        Set<String> packages = WhiteListSpeedManageActivity.getWhiteList(this, "white_list");
        packages.remove(bean.packageName);
        WhiteListSpeedManageActivity.saveWhiteList(this, "white_list", packages);
        // The bean also leaves the shown list, so the row disappears without a reload.
        mPresenter.apps.remove(bean);
        refresh();
    }

    public void refresh() {
        mAdapter.setList(mPresenter.apps);
        // The empty view appears once the last app is removed.
        mLLEmptyView.setVisibility(mPresenter.apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
