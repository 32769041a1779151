/*
 * Hosts the software check in a single frame: initViews puts the start page there, and
 * startChecking swaps in the running check.
 */
package com.solroto.clean.ui.softwarecheck;

import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;

/**
 * 软件检测: the start page, then the check of the installed apps.
 */
public final class SoftwareCheckActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // The layout must contain frame_layout, which both transactions replace.
        setContentView(R.layout.activity_account_detection);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Neither replacement is added to the back stack, so back leaves the activity.
        // commitAllowingStateLoss does not throw if the state was already saved.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.frame_layout, new SoftCheckStartFragment())
            .commitAllowingStateLoss();
    }

    /** Replaces the start page with the running check. */
    public final void startChecking() {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.frame_layout, new SoftCheckingFragment())
            .commitAllowingStateLoss();
    }
}
