package com.solroto.clean.ui.accwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.clean.activity.NowCleanActivity;

import app.clean.dispatch.ViewClickListener;
import app.wifi.dialog.ClickDispatcher;

/**
 * The desktop acceleration's result: closes, or goes on to one-key clean.
 */
public final class AccDesktopCleanFinishActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_desktop_clean_finish);
        findViewById(R.id.iv_close).setOnClickListener(new ViewClickListener(this));
        findViewById(R.id.tv_clean).setOnClickListener(new ClickDispatcher(this));
    }

    /** The close button. */
    public static void handleClick(AccDesktopCleanFinishActivity activity, View view) {
        activity.finish();
    }

    /** The clean button: one-key clean, then this page closes. */
    public static void handleViewClick(AccDesktopCleanFinishActivity activity, View view) {
        activity.startActivity(new Intent(activity, NowCleanActivity.class));
        activity.finish();
    }
}
