package com.solroto.clean.ui.toolbox;

import androidx.fragment.app.Fragment;

import com.solroto.clean.base.BaseMvpActivity;

import app.injection.activity.ActivityVisitor;
import app.rx.task.ActivityStopTask;
import cn.ixrevex.wealth8.R;

/**
 * Wi-Fi security scan page: hosts the scan (WiFiSecurityScanFragment), or with extra type 111 the
 * network speed measure (WiFiSecurityMeasureFragment); both go on to their result themselves.
 */
public class WiFiSecurityScanActivity extends BaseMvpActivity<ActivityStopTask> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_security;
    }

    @Override
    public void initView() {
        Fragment fragment = getIntent().getIntExtra("type", 0) == 111
                ? new WiFiSecurityMeasureFragment() : new WiFiSecurityScanFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void netError() {
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWiFiSecurityScan(this);
    }
}
