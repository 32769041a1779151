/*
 * Counts the active notifications once in onCreate and hands the number to the count view. When
 * the view reports a click on its clean button, startClean cancels the notifications and starts
 * the count-down. When the animation ends, showFinish records the time, opens the finish page with
 * the count, and closes this page. Both counting and cancelling go through
 * NotificationCleanService.connected when it is set, and otherwise through NotificationManager.
 */
package com.solroto.clean.tool.notify.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityNotifactionCleanBinding;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import app.clean.dispatch.ViewClickListener;
import app.common2.CacheSettings;
import app.notification.NotificationCleanService;
import app.util.PrefsEditorUtils;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;

/**
 * 通知栏清理: shows how many notifications are in the bar, cancels them on the clean button while
 * the count runs down, records notification_time (the tool is then not due for 3 minutes) and
 * opens the finish page.
 */
public class NotifyCleanDetailActivity extends BaseActivity {

    public ActivityNotifactionCleanBinding binding;
    public NotificationManager notificationManager;
    /**
     * Taken once in onCreate. Notifications that arrive later are not counted, but this value is
     * still what the animation counts down from and what the finish page shows.
     */
    public int notifyCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifactionCleanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText(R.string.tool_notification_clean);
        binding.header.ivBack.setOnClickListener(new ViewClickListener(this));
        binding.ivSet.setOnClickListener(new ClickDispatcher(this));
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Other apps' notifications are seen only through the bound listener; without it, only this app's.
        NotificationCleanService listener = NotificationCleanService.connected;
        notifyCount = listener != null ? listener.getActiveNotifications().length : notificationManager.getActiveNotifications().length;
        binding.animView.setScore(notifyCount);
        binding.animView.setClickListener(this::startClean);
    }

    /** The back button. */
    public static void handleClick(NotifyCleanDetailActivity activity, View view) {
        activity.finish();
    }

    /** The settings button. */
    public static void handleViewClick(NotifyCleanDetailActivity activity, View view) {
        activity.startActivity(new Intent(activity, NotifyCleanSetActivity.class));
    }

    public void startClean() {
        NotificationCleanService listener = NotificationCleanService.connected;
        if (listener != null) {
            // Through the listener, all clearable notifications in the bar are dismissed. Through
            // cancelAll, only this app's own notifications are removed.
            listener.cancelAllNotifications();
        } else {
            notificationManager.cancelAll();
        }
        // The count-down starts right after the cancel request, and showFinish is its end
        // callback.
        binding.animView.startCleanAnim(notifyCount, this::showFinish);
    }

    public void showFinish() {
        // The animation can end after the user has left the page. This keeps the time from being
        // recorded and the finish page from opening in that case.
        if (isFinishing()) {
            return;
        }
        PrefsEditorUtils.putCurrentTime(CacheSettings.getCacheEditor(), "notification_time");
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.tool_notification_clean));
        // Passed as a String, e.g. "4" for four notifications.
        intent.putExtra("num", String.valueOf(notifyCount));
        intent.putExtra("unit", getString(R.string.notify_clean_count));
        startActivity(intent);
        // Finishing here means back from the finish page does not return to this page.
        finish();
    }
}
