package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.WhiteListInstallPackageAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import app.clean.task2.AppListModel;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;

/**
 * The install-package whitelist: the presenter's apps, each removable, or the empty view.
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
        refresh();
    }

    /** The back arrow (bound by the view binding). */
    public void onViewClick(View view) {
        finish();
    }

    public void removeApp(AppInfoBean bean) {
        mPresenter.apps.remove(bean);
        refresh();
    }

    public void refresh() {
        mAdapter.setList(mPresenter.apps);
        mLLEmptyView.setVisibility(mPresenter.apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
