package com.solroto.clean.ui.battery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;

import cn.ixrevex.wealth8.R;

/**
 * 电池医生: hosts the battery info page in frame_layout; its optimize button lays the optimize
 * page over it.
 */
public class BatteryCheckActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_battery_check);
    }

    @Override
    public void initViews() {
        // A restored activity already holds its fragments.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, new BatteryInfoFragment()).commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
