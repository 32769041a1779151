package com.solroto.clean.tool.notify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityNotifactionCleanGuideBinding;

import app.clean.dispatch.ClickListener;
import app.clean.dispatch.ViewClickListener;
import app.notification.NotificationAccess;
import cn.ixrevex.wealth8.R;

/**
 * 通知栏清理 guide: what the cleaner does and the way to the system's notification access. Once
 * the access is on, the cleaner itself opens.
 */
public class NotifyCleanGuideActivity extends BaseActivity {

    /** One line of the guide; a tap on it asks for the access like the open button. */
    public static final class GuideItem {
        public final int titleRes;

        public GuideItem(int titleRes) {
            this.titleRes = titleRes;
        }
    }

    public static final GuideItem[] GUIDE_ITEMS = {new GuideItem(R.string.notify_guide_step1),
        new GuideItem(R.string.notify_guide_step2), new GuideItem(R.string.notify_guide_step3)};

    public ActivityNotifactionCleanGuideBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifactionCleanGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText(R.string.tool_notification_clean);
        ViewClickListener listener = new ViewClickListener(this);
        binding.header.ivBack.setOnClickListener(listener);
        binding.tvOpen.setOnClickListener(listener);
        for (GuideItem item : GUIDE_ITEMS) {
            TextView row = new TextView(this);
            row.setText(item.titleRes);
            row.setTextSize(15);
            row.setTextColor(0xFF333333);
            row.setPadding(48, 36, 48, 36);
            row.setOnClickListener(new ClickListener(this, item));
            binding.llGuide.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the system settings with the access granted
        if (NotificationAccess.isNotificationListenerEnabled()) {
            openCleaner();
        }
    }

    public static void handleClick(NotifyCleanGuideActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.tv_open) {
            activity.requestAccess();
        }
    }

    public static void onGuideClick(NotifyCleanGuideActivity activity, GuideItem item, View view) {
        activity.requestAccess();
    }

    /** Opens the cleaner when the access is on, else the system page that grants it. */
    public void requestAccess() {
        if (NotificationAccess.isNotificationListenerEnabled()) {
            openCleaner();
            return;
        }
        try {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCleaner() {
        startActivity(new Intent(this, NotifyCleanDetailActivity.class));
        finish();
    }
}
