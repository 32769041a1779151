/*
 * Hosts the account anti-theft detection screen: initLayout sets the layout, and initViews applies
 * the WindowHelper setup and then puts one AccountDetectionFragment into frame_layout.
 */
package com.solroto.clean.ui.accountdetection;

import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

import app.common2.WindowHelper;

/**
 * 账号防盗检测页面
 */
public final class AccountDetectionActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_detection);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        WindowHelper.setupWindow(this);
        // After a recreation the fragment manager restores the earlier fragment into frame_layout,
        // so this early return keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }

        AccountDetectionFragment fragment = new AccountDetectionFragment();
        // commitAllowingStateLoss still commits if the activity state is already saved, but then
        // this add is not kept in that saved state.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.frame_layout, fragment)
            .commitAllowingStateLoss();
    }

}
