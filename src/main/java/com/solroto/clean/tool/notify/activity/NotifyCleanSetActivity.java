/*
 * Shows a single switch for the notification cleaner. The switch starts from notify_clean_open in
 * the key_caches_files preferences, defaulting to true, and each toggle writes the new state
 * through CacheSettings' editor.
 */
package com.solroto.clean.tool.notify.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityNotificationBarMessageSetBinding;
import com.suke.widget.SwitchButton;

import app.clean.dispatch.MultiTaskListener;
import app.common2.CacheSettings;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;

/**
 * The notification cleaner's setting: its switch is kept under notify_clean_open.
 */
public class NotifyCleanSetActivity extends BaseActivity {
    /**
     * The same key is used for reading in onCreate and for writing in onSwitchChanged.
     */
    public static final String KEY_NOTIFY_CLEAN_OPEN = "notify_clean_open";

    public ActivityNotificationBarMessageSetBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBarMessageSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText(R.string.notify_set_title);
        binding.header.ivBack.setOnClickListener(v -> finish());
        // With nothing stored yet, the switch shows on.
        binding.sbNotify.setChecked(PrefsProvider.getSharedPreferences(this, "key_caches_files").getBoolean(KEY_NOTIFY_CLEAN_OPEN, true));
        // The listener is attached after setChecked, so showing the stored state does not trigger
        // onSwitchChanged and write it back.
        binding.sbNotify.setOnCheckedChangeListener(new MultiTaskListener(this));
    }

    public static void onSwitchChanged(NotifyCleanSetActivity activity, SwitchButton view, boolean isChecked) {
        // Every toggle is stored right away; there is no save step.
        CacheSettings.getCacheEditor().putBoolean(KEY_NOTIFY_CLEAN_OPEN, isChecked).apply();
    }
}
