/*
 * Holds the whitelist settings: a protection switch stored as "white_list_open", on by default,
 * and rows that open the whitelist screens. onClickView opens the install-package list for
 * ll_install_package. Every other id opens WhiteListSpeedManageActivity, with "white_list" for the
 * speed row and "soft_white_list" for anything else.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.view.View;

import com.solroto.clean.base.BaseMvpActivity;
import com.suke.widget.SwitchButton;

import app.clean.dispatch.MultiTaskListener;
import app.clean.task2.ActivityModelStub;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;

/**
 * The whitelist settings: the protection switch and a row per whitelist.
 */
public class WhiteListSettingActivity extends BaseMvpActivity<ActivityModelStub> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_setting;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWhiteListSetting(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        SwitchButton switchButton = findViewById(R.id.switch_button);
        // A missing key reads as true, so protection starts on.
        switchButton.setChecked(PrefsProvider.getPrefs(this, "caches_name_white_list_install_packe").getBoolean("white_list_open", true));
        switchButton.setOnCheckedChangeListener(new MultiTaskListener(this));
    }

    /** A whitelist row (bound by the view binding). */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.ll_install_package) {
            startActivity(new Intent(this, WhiteListInstallPackgeManageActivity.class));
        } else {
            Intent intent = new Intent(this, WhiteListSpeedManageActivity.class);
            intent.putExtra("type", id == R.id.ll_speed_list ? "white_list" : "soft_white_list");
            startActivity(intent);
        }
    }

    public static void onSwitchChanged(WhiteListSettingActivity activity, SwitchButton view, boolean isChecked) {
        // Written with apply() to the same file and key that initView reads.
        PrefsProvider.getPrefs(activity, "caches_name_white_list_install_packe").edit().putBoolean("white_list_open", isChecked).apply();
    }
}
