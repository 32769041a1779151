package com.solroto.clean.ui.usercenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.usercenter.service.FloatingImageDisplayService;

import app.clean.permission.PermissionClickListener;

/**
 * 权限引导: opens the settings a tool needs (draw over apps, the app's details) with the floating
 * step images over them.
 */
public final class PermissionActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_permission_guide);
    }

    @Override
    public void initViews() {
        findViewById(R.id.back_title).setOnClickListener(v -> onPermissionClick(this, v));
        findViewById(R.id.btn_overlay).setOnClickListener(new PermissionClickListener(this, 0));
        findViewById(R.id.btn_app_settings).setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public void initData() {
    }

    /** Draw over other apps: its settings page, with the floating guide once it is allowed. */
    public static void onPrimaryClick(PermissionActivity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        activity.startService(new Intent(activity, FloatingImageDisplayService.class));
    }

    /** The app's details page, with the floating guide. */
    public static void onSecondaryClick(PermissionActivity activity, View view) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.getPackageName())));
        activity.startService(new Intent(activity, FloatingImageDisplayService.class));
    }

    /** The back title. */
    public static void onPermissionClick(PermissionActivity activity, View view) {
        activity.finish();
    }
}
