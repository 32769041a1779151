/*
 * Lists the user apps with their sizes in the shared file-list layout, with the check-all row
 * hidden. The PhoneThinAppLoader presenter holds the apps and their sizes. Each onResume clears
 * the sizes and reloads. updateData then sets the title, the list and the empty view, and
 * refreshSelected sets the delete button's look from the adapter's selection. The button starts
 * one system uninstall screen per checked app, and the reload on return drops apps that are gone.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.PhoneThinAppAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;

import app.clean.task2.PhoneThinAppLoader;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;

/**
 * Phone slimming result: the user apps with their sizes and the total; the checked apps go to the
 * system uninstaller, and the list reloads when the screen shows again.
 */
public class PhoneThinResultActivity extends BaseMvpActivity<PhoneThinAppLoader> {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    public PhoneThinAppAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage_list;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitPhoneThinResult(this);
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
        tv_delete = findViewById(R.id.tv_delete);
        line_none = findViewById(R.id.line_none);
        // This screen offers no check-all, so the row is hidden.
        ll_check_all.setVisibility(View.GONE);
        mAdapter = new PhoneThinAppAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        iv_back.setOnClickListener(v -> finish());
        tv_delete.setText(R.string.clean_uninstall);
        tv_delete.setOnClickListener(v -> {
            // Loops over a copy of the selection, opening one system uninstall screen per app; an
            // empty selection starts nothing.
            for (AppInfoBean bean : new ArrayList<>(mAdapter.selected)) {
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + bean.packageName)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cached sizes are cleared before the reload so that nothing measured before an uninstall
        // is reused.
        mPresenter.sizes.clear();
        mPresenter.reload();
    }

    public void updateData(int count, long totalSize) {
        // For 4 apps totalling 1.5 GB, the title reads the title string followed by "4 / 1.5 GB".
        tv_title.setText(getString(R.string.clean_phone_thin_title) + " " + count + " / " + FileUtils.formatSize(totalSize));
        mAdapter.setList(mPresenter.apps);
        // A count of 0 shows the empty view in place of the list.
        line_none.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    public void refreshSelected() {
        // Only the background changes with the selection; the text stays the uninstall string.
        tv_delete.setBackgroundResource(mAdapter.selected.isEmpty() ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
    }
}
