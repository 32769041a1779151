/*
 * Reads CPU details once in onCreate, and battery and radio state on every onResume, so coming
 * back from a settings page shows the new state. Battery values come from the sticky
 * ACTION_BATTERY_CHANGED broadcast. Bluetooth, GPS and Wi-Fi each pass an on/off flag to
 * showRadio, which sets the status text and shows the close link only when that radio is on.
 * onViewClicked sends each close link to its system settings screen, and onDestroy releases the
 * ButterKnife binding.
 */
package com.solroto.clean.ui.main.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;

import java.io.BufferedReader;
import java.io.FileReader;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.ixrevex.wealth8.R;

/**
 * 硬件信息: battery, Bluetooth, GPS, Wi-Fi and CPU state; the close link of a radio that is on
 * opens its system settings.
 */
public class HardwareInfoActivity extends BaseActivity {
    public RelativeLayout mLayoutTitleBar;
    public TextView mTextTitle;
    public TextView mTextBatteryStatus;
    public TextView mTextBatteryLevel;
    public TextView mTextBluetoothStatus;
    public TextView mTextGpsStatus;
    public TextView mTextWifiStatus;
    public TextView mTextCpuType;
    public TextView mTextCpuCores;
    public TextView mTextCpuLoad;
    public TextView mTextBluetoothClose;
    public TextView mTextGpsClose;
    public TextView mTextWifiClose;
    /**
     * Created by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hardware_info);
        unbinder = ButterKnife.bind(this);
        mTextTitle.setText(R.string.hardware_title);
        // Takes the value after the colon on the first cpuinfo line whose name part contains
        // "Hardware"; if no line matches, the text is "--".
        mTextCpuType.setText(readProcField("/proc/cpuinfo", ":", "Hardware"));
        // Counts the processors available to the runtime, which may be fewer than the physical
        // cores.
        mTextCpuCores.setText(Runtime.getRuntime().availableProcessors() + "个");
        // With no key the first line's second space-separated field is used, which in
        // /proc/loadavg is the 5-minute load average.
        mTextCpuLoad.setText(readProcField("/proc/loadavg", " ", null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering a null receiver registers nothing and returns the last sticky battery
        // intent, or null.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // level 45 with scale 100 gives 45%, and level 3 with scale 4 gives 75%; a missing extra
        // or a non-positive scale shows "--".
        mTextBatteryLevel.setText(level != -1 && scale > 0 ? Math.round(level * 100f / scale) + "%" : "--");
        // A full battery is shown as charging.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        mTextBatteryStatus.setText(charging ? R.string.cooling_charging : R.string.hardware_not_charging);
        // getDefaultAdapter returns null on a device without Bluetooth, which is shown as closed.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        showRadio(adapter != null && adapter.isEnabled(), mTextBluetoothStatus, mTextBluetoothClose);
        showRadio(((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER),
                mTextGpsStatus, mTextGpsClose);
        showRadio(((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled(),
                mTextWifiStatus, mTextWifiClose);
    }

    private void showRadio(boolean open, TextView status, TextView close) {
        status.setText(open ? R.string.hardware_open : R.string.hardware_closed);
        close.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** The value after the separator on the first line naming key (or the second field of the first line). */
    private static String readProcField(String path, String separator, String key) {
        // try-with-resources closes the reader; any failure, including a missing or unreadable
        // file, ends in "--".
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] split = line.split(separator);
                // With a key, only a line whose first part contains it counts; the value is
                // trimmed because proc files pad with spaces and tabs.
                if (split.length >= 2 && (key == null || split[0].contains(key))) {
                    return split[1].trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "--";
    }

    /**
     * Maps each close link to its settings screen; other ids are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.text_bluetooth_close) {
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } else if (id == R.id.text_gps_close) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (id == R.id.text_wifi_close) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    public void onBackPress(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before the binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
