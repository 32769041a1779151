/*
 * Fills the view fields of a HardwareInfoActivity from its layout and wires its clickable views,
 * then undoes both on unbind. The constructor looks up each id under the source view, casts it to
 * the widget type of the matching activity field and assigns it. The three close labels and the
 * back image get click listeners that forward to the activity's onViewClicked or onBackPress. The
 * binding keeps its own references to those four views so that unbind can detach their listeners.
 * Calling unbind a second time throws, because the first call nulls target.
 */
package com.solroto.clean.ui.main.activity;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class HardwareInfoActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; set by the constructor and nulled by unbind, where null means the
     * bindings are already cleared.
     */
    public HardwareInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener; the GPS, Wi-Fi and back fields below
     * serve the same purpose.
     */
    public View bluetoothCloseView;

    public View gpsCloseView;

    public View wifiCloseView;

    public View backView;

    @UiThread
    public HardwareInfoActivity_ViewBinding(final HardwareInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent and castView fails if the view is not a
        // RelativeLayout; the quoted text names the field in either error.
        target.mLayoutTitleBar = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'"), R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
        target.mTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'mTextTitle'"), R.id.tv_title, "field 'mTextTitle'", TextView.class);
        target.mTextBatteryStatus = Utils.castView(Utils.findRequiredView(source, R.id.text_battery_status, "field 'mTextBatteryStatus'"), R.id.text_battery_status, "field 'mTextBatteryStatus'", TextView.class);
        target.mTextBatteryLevel = Utils.castView(Utils.findRequiredView(source, R.id.text_battery_level, "field 'mTextBatteryLevel'"), R.id.text_battery_level, "field 'mTextBatteryLevel'", TextView.class);
        target.mTextBluetoothStatus = Utils.castView(Utils.findRequiredView(source, R.id.text_bluetooth_status, "field 'mTextBluetoothStatus'"), R.id.text_bluetooth_status, "field 'mTextBluetoothStatus'", TextView.class);
        target.mTextGpsStatus = Utils.castView(Utils.findRequiredView(source, R.id.text_gps_status, "field 'mTextGpsStatus'"), R.id.text_gps_status, "field 'mTextGpsStatus'", TextView.class);
        target.mTextWifiStatus = Utils.castView(Utils.findRequiredView(source, R.id.text_wifi_status, "field 'mTextWifiStatus'"), R.id.text_wifi_status, "field 'mTextWifiStatus'", TextView.class);
        target.mTextCpuType = Utils.castView(Utils.findRequiredView(source, R.id.text_cpu_type, "field 'mTextCpuType'"), R.id.text_cpu_type, "field 'mTextCpuType'", TextView.class);
        target.mTextCpuCores = Utils.castView(Utils.findRequiredView(source, R.id.text_cpu_cores, "field 'mTextCpuCores'"), R.id.text_cpu_cores, "field 'mTextCpuCores'", TextView.class);
        target.mTextCpuLoad = Utils.castView(Utils.findRequiredView(source, R.id.text_cpu_load, "field 'mTextCpuLoad'"), R.id.text_cpu_load, "field 'mTextCpuLoad'", TextView.class);
        // One lookup serves the field, the listener and the kept reference, so its error text
        // names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.text_bluetooth_close, "field 'mTextBluetoothClose' and method 'onViewClicked'");
        target.mTextBluetoothClose = Utils.castView(view, R.id.text_bluetooth_close, "field 'mTextBluetoothClose'", TextView.class);
        bluetoothCloseView = view;
        // The anonymous listener captures the final target; passing the clicked view lets
        // onViewClicked tell the three close labels apart, since all share one handler.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_gps_close, "field 'mTextGpsClose' and method 'onViewClicked'");
        target.mTextGpsClose = Utils.castView(view, R.id.text_gps_close, "field 'mTextGpsClose'", TextView.class);
        gpsCloseView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_wifi_close, "field 'mTextWifiClose' and method 'onViewClicked'");
        target.mTextWifiClose = Utils.castView(view, R.id.text_wifi_close, "field 'mTextWifiClose'", TextView.class);
        wifiCloseView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back image has no activity field, so only its click is bound and backView is its
        // sole reference here.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackPress'");
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onBackPress(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HardwareInfoActivity target = this.target;
        // A repeated unbind, or one after a failed construction left target unset, fails here
        // rather than touching fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below so that any later call hits the guard.
        this.target = null;

        // Dropping these references lets the activity stop holding views after unbind.
        target.mLayoutTitleBar = null;
        target.mTextTitle = null;
        target.mTextBatteryStatus = null;
        target.mTextBatteryLevel = null;
        target.mTextBluetoothStatus = null;
        target.mTextGpsStatus = null;
        target.mTextWifiStatus = null;
        target.mTextCpuType = null;
        target.mTextCpuCores = null;
        target.mTextCpuLoad = null;
        target.mTextBluetoothClose = null;
        target.mTextGpsClose = null;
        target.mTextWifiClose = null;

        // Each listener holds the activity, so removing it stops clicks reaching a torn-down
        // activity before the view reference is dropped.
        bluetoothCloseView.setOnClickListener(null);
        bluetoothCloseView = null;
        gpsCloseView.setOnClickListener(null);
        gpsCloseView = null;
        wifiCloseView.setOnClickListener(null);
        wifiCloseView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
