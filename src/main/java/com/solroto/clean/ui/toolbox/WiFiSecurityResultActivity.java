/*
 * Shows the Wi-Fi security result by replacing the contents of its fragment container with a
 * WifiSecurityResultFragment. It hands itself to the activity visitor for injection, and a network
 * error is ignored.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.base.BaseMvpActivity;

import app.injection.activity.ActivityVisitor;
import app.rx.task.ActivityPermissionTask;
import cn.ixrevex.wealth8.R;

/** Wi-Fi security result page: hosts WifiSecurityResultFragment. */
public class WiFiSecurityResultActivity extends BaseMvpActivity<ActivityPermissionTask> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_security;
    }

    @Override
    public void initView() {
        // replace, unlike add, leaves only one result fragment in the container even if initView
        // runs again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new WifiSecurityResultFragment()).commitAllowingStateLoss();
    }

    @Override
    public void netError() {
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWiFiSecurityResult(this);
    }
}
