/*
 * Hosts the virus library update in the shared account detection layout by adding a
 * VirusLibraryUpdateFragment to its frame; the fragment runs the update and finishes this
 * activity.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;

import app.rx.task.ActivityStartTask;

/**
 * 病毒库更新页面
 */
public final class VirusLibraryUpdateActivity extends BaseActivity {
    public ActivityStartTask mPresenter;

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_detection);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Leaves an existing fragment, such as one restored after recreation, in place instead of
        // adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
            .add(R.id.frame_layout, new VirusLibraryUpdateFragment())
            .commitAllowingStateLoss();
    }
}
