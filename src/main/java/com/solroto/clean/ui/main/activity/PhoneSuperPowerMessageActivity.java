/*
 * Shows one switch for the power saver's reminder, reading its state from the "key_caches_files"
 * preferences with on as the default. Each change is written back by a static method that needs
 * only the switch, so it can be reached from a shared listener instance rather than through this
 * activity.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerMessgeBinding;
import com.suke.widget.SwitchButton;

import app.util.PrefsProvider;
import ui.main.listener.SwitchToolListener;

/**
 * The power saver's reminder setting: one switch, kept in key_caches_files under
 * super_power_message (on until turned off).
 */
public class PhoneSuperPowerMessageActivity extends BaseActivity {
    public ActivityPhoneSuperPowerMessgeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneSuperPowerMessgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // A missing key reads as true, so the switch starts on until the user turns it off once.
        binding.switchButton.setChecked(PrefsProvider.getSharedPreferences(this, "key_caches_files").getBoolean("super_power_message", true));
        binding.switchButton.setOnCheckedChangeListener(SwitchToolListener.switchInstance);
    }

    /**
     * Writes with apply(), which saves in the background, under the same file and key that
     * onCreate reads, so the next opening of the screen shows the new state.
     */
    public static void onSwitchCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        PrefsProvider.getSharedPreferences(switchButton.getContext(), "key_caches_files").edit().putBoolean("super_power_message", isChecked).apply();
    }
}
