package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;

import app.device.BatteryHelper;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import ui.main.listener.PhoneSuperPowerClickListener;

/**
 * 超强省电: the battery level and the start button, which opens the list of power-hungry apps.
 * With the extra autoClick the start runs at once.
 */
public class PhoneSuperPowerActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power);
        ((TextView) findViewById(R.id.tv_battery_level)).setText(getString(R.string.power_battery_level, new BatteryHelper(this).getBatteryLevel()));
        View start = findViewById(R.id.btn_power);
        start.setOnClickListener(new PhoneSuperPowerClickListener(this, 0));
        findViewById(R.id.iv_back).setOnClickListener(new PhoneSuperPowerClickListener(this, 1));
        findViewById(R.id.tv_setting).setOnClickListener(new ClickDispatcher(this));
        if (getIntent().getBooleanExtra("autoClick", false)) {
            onFirstViewClick(this, start);
        }
    }

    /** The start button: on to the app list. */
    public static void onFirstViewClick(PhoneSuperPowerActivity activity, View view) {
        activity.startActivity(new Intent(activity, PhoneSuperPowerDetailActivity.class));
        activity.finish();
    }

    /** The back arrow. */
    public static void onSecondViewClick(PhoneSuperPowerActivity activity, View view) {
        activity.finish();
    }

    /** The settings word: the power saver's reminder setting. */
    public static void handleViewClick(PhoneSuperPowerActivity activity, View view) {
        activity.startActivity(new Intent(activity, PhoneSuperPowerMessageActivity.class));
    }
}
