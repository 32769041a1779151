/*
 * Lists the user apps outside the soft whitelist, with their sizes. SoftAppLoader clears its sizes
 * and reloads on every onResume. updateData may arrive off the main thread, so it posts a copy of
 * the list to be set there. One ViewClickListener forwards the back, check-all and delete taps to
 * handleClick. refreshSelected then recomputes the delete button's text and background and the
 * check-all state from the adapter's selection.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.TaskRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.SoftManageAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ViewClickListener;
import app.clean.task2.SoftAppLoader;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;

/**
 * App manager: the user apps outside the soft whitelist with their sizes; the checked ones are
 * handed to the system uninstaller, and the list reloads when the screen shows again.
 */
public class SoftManageActivity extends BaseMvpActivity<SoftAppLoader> {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    public SoftManageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage_list;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitSoftManage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        recycle_view = findViewById(R.id.recycle_view);
        ll_check_all = findViewById(R.id.ll_check_all);
        check_all = findViewById(R.id.check_all);
        tv_delete = findViewById(R.id.tv_delete);
        line_none = findViewById(R.id.line_none);
        tv_title.setText(R.string.clean_soft_title);
        tv_delete.setText(R.string.clean_uninstall);
        mAdapter = new SoftManageAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        // One listener serves all three views; handleClick tells them apart by id.
        ViewClickListener listener = new ViewClickListener(this);
        iv_back.setOnClickListener(listener);
        ll_check_all.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.sizes.clear();
        // Reloading on each resume drops apps removed through the system uninstall screens after
        // the user returns.
        mPresenter.loadApps();
    }

    public static void handleClick(SoftManageActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // Toggles from the check-all view's selected state, which refreshSelected keeps
            // current: if it is on, the selection is cleared; otherwise every listed app is
            // selected.
            boolean all = !activity.check_all.isSelected();
            activity.mAdapter.selected.clear();
            if (all) {
                activity.mAdapter.selected.addAll(activity.mAdapter.lists);
            }
            activity.mAdapter.notifyDataSetChanged();
            activity.refreshSelected();
        } else if (id == R.id.tv_delete) {
            // Loops over a copy of the selection, opening one system uninstall screen per checked
            // app.
            for (AppInfoBean bean : new ArrayList<>(activity.mAdapter.selected)) {
                activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + bean.packageName)));
            }
        }
    }

    /**
     * The raw list is cast to app beans; an empty list shows the empty view.
     */
    public static void setAppList(SoftManageActivity activity, List list) {
        activity.mAdapter.setList((List<AppInfoBean>) list);
        activity.line_none.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        activity.refreshSelected();
    }

    public void refreshSelected() {
        // Adds up the selected package sizes: 30 MB and 20 MB make the button read the uninstall
        // string followed by "50 MB".
        long size = 0;
        for (AppInfoBean bean : mAdapter.selected) {
            size += bean.packageSize;
        }
        boolean none = mAdapter.selected.isEmpty();
        tv_delete.setText(none ? getString(R.string.clean_uninstall) : getString(R.string.clean_uninstall) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(none ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // Check-all shows only when the list is non-empty and the counts match, so an empty list
        // never shows it checked.
        check_all.setSelected(!mAdapter.lists.isEmpty() && mAdapter.selected.size() == mAdapter.lists.size());
    }

    /**
     * Called by the loader, also from the size callbacks' threads: the list is set on the main
     * thread.
     */
    public void updateData(List<AppInfoBean> apps) {
        // The copy keeps later changes to the loader's list from reaching the adapter before the
        // posted task runs.
        runOnUiThread(new TaskRunnable(this, new ArrayList<>(apps)));
    }
}
