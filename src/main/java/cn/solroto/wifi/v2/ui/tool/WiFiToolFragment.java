/*
 * Shows a battery tool screen with three tabs (info, cooling, repair), each a top FrameLayout
 * paired with a detail panel below it. Tab clicks go through switchInfoMode, switchColdMode or
 * switchRepairMode, which call switchTopView to enable only the chosen tab's children and
 * switchBottomView to leave only the matching panel visible. A BatteryMonitor registered in
 * onViewCreated and unregistered in onDestroyView pushes status updates that refresh the panel
 * text and store the level in mPower. Each panel's action button starts an activity for result
 * with its own callback.
 */
package cn.solroto.wifi.v2.ui.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewGroupKt;

import kotlin.collections.CollectionsKt;

import cn.solroto.wifi.databinding.WifiFragmentWifiToolBinding;

import com.solroto.base.binding.BindingFragment;

import java.util.Iterator;

import com.gyf.immersionbar.ImmersionBar;

import app.base.JunkListHolder;
import app.extras.IntentExtensionsKtKt;

import app.common.CommonUtilsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import battery.BatteryMonitor;

public final class WiFiToolFragment extends BindingFragment<WifiFragmentWifiToolBinding> {

    /**
     * Registered on every onViewCreated and unregistered on every onDestroyView, so one instance
     * serves each view lifetime of the fragment.
     */
    private final BatteryMonitor batteryReceiver = new BatteryMonitor();

    /**
     * Last battery level received; it starts at 100, which is what the optimize button sends as
     * "power" if pressed before the first status arrives.
     */
    private int mPower = 100;

    /**
     * Shows the panel equal to view and sets the other two to GONE so they take no layout space; a
     * view matching none of the three hides all of them.
     */
    private void switchBottomView(View view){
        for (ConstraintLayout layout : CollectionsKt.listOf(
                getBinding().detailBatteryInfo.getRoot(),
                getBinding().detailBatteryCold.getRoot(),
                getBinding().detailBatteryRepair.getRoot())) {
            layout.setVisibility(view.equals(layout) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each switch*Mode method updates the tab and its panel together, so the two never disagree
     * about the selection.
     */
    private void switchColdMode(){
        FrameLayout frameLayout = getBinding().batteryCold;
        switchTopView(frameLayout);

        ConstraintLayout getRoot = getBinding().detailBatteryCold.getRoot();
        switchBottomView(getRoot);
    }

    private void switchInfoMode(){
        FrameLayout frameLayout = getBinding().batteryInfo;
        switchTopView(frameLayout);

        ConstraintLayout getRoot = getBinding().detailBatteryInfo.getRoot();
        switchBottomView(getRoot);
    }

    private void switchRepairMode(){
        FrameLayout frameLayout = getBinding().batteryRepair;
        switchTopView(frameLayout);

        ConstraintLayout getRoot = getBinding().detailBatteryRepair.getRoot();
        switchBottomView(getRoot);
    }

    /**
     * Enables every child of the chosen tab frame and disables the children of the other two; the
     * frames' own enabled state is left as it is.
     */
    private void switchTopView(View view){
        for (FrameLayout frameLayout : CollectionsKt.listOf(
                getBinding().batteryInfo,
                getBinding().batteryCold,
                getBinding().batteryRepair)) {
            Iterator<View> it = ViewGroupKt.getChildren(frameLayout).iterator();
            while (it.hasNext()) {
                it.next().setEnabled(frameLayout.equals(view));
            }
        }
    }


    @Override
    public void initImmersionBar(ImmersionBar immersionBarHelper) {
        // A null helper leaves the system bars unchanged.
        if (immersionBarHelper != null) {
            // Light status-bar icons over transparent bars, with fitsSystemWindows off so the
            // layout draws behind them; init() runs last to apply the params set before it.
            immersionBarHelper.statusBarDarkFont(false, 0.2f);
            immersionBarHelper.getBarParams().statusBarColor = Color.TRANSPARENT;
            immersionBarHelper.getBarParams().navigationBarColor = Color.TRANSPARENT;
            immersionBarHelper.fitsSystemWindows(false);
            immersionBarHelper.init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BatteryMonitor batteryReceiver = this.batteryReceiver;
        // requireContext throws if the fragment is detached; this unregister undoes the register
        // in onViewCreated, and dropping it would leave the receiver active after the view is
        // gone.
        Context requireContext = requireContext();
        batteryReceiver.unregister(requireContext);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BatteryMonitor batteryReceiver = this.batteryReceiver;
        Context requireContext = requireContext();
        // invoke casts the untyped argument to a BatteryStatus and returns Unit.INSTANCE, the form
        // a Kotlin Unit lambda takes from Java; the click listeners below work the same way.
        batteryReceiver.register(requireContext, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((BatteryMonitor.BatteryStatus) o);
                return Unit.INSTANCE;
            }


            // Stores the level in mPower and refreshes charge, time and temperature text; with
            // level 75 the time is 750 minutes, shown as 12 hours 30 minutes by integer division
            // and remainder by 60.
            public final void invoke2(final BatteryMonitor.BatteryStatus it) {
                WiFiToolFragment.this.mPower = it.level;
                WiFiToolFragment.this.getBinding().detailBatteryInfo.tvPowerValue.setText(it.level + "%");
                WiFiToolFragment.this.getBinding().detailBatteryInfo.bgBattery.post(new androidx.constraintlayout.motion.widget.TaskRunnable(WiFiToolFragment.this, it));
                // Estimated remaining time: ten minutes per percent of charge
                WiFiToolFragment.this.getBinding().detailBatteryInfo.tvTimeValue.setText((it.level * 10) / 60 + "小时" + ((it.level * 10) % 60) + "分钟");
                WiFiToolFragment.this.getBinding().detailBatteryCold.tvTempValue.setText(it.temperature + "℃");
            }
        });

        CommonUtilsKt.onClick(getBinding().batteryInfo, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((FrameLayout) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(FrameLayout it) {
                switchInfoMode();
            }
        });

        CommonUtilsKt.onClick(getBinding().batteryCold, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((FrameLayout) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(FrameLayout it) {
                switchColdMode();
            }
        });

        CommonUtilsKt.onClick(getBinding().batteryRepair, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((FrameLayout) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(FrameLayout it) {
                switchRepairMode();
            }
        });


        CommonUtilsKt.onClick(getBinding().detailBatteryInfo.tvOptimize, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                // mPower is read at click time, so the activity gets the latest level received.
                Pair[] pairs = new Pair[]{new Pair<>("power", mPower)};
                HideBatteryOptimizeView callback = new HideBatteryOptimizeView(WiFiToolFragment.this);
                // The callback passed to the startActivityForResult extension receives the result;
                // the fragment has no onActivityResult override of its own.
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment.this), BatteryOptActivity.class);
                intent.putExtras(BundleKt.bundleOf(pairs));
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment.this, intent, callback);
            }
        });

        CommonUtilsKt.onClick(getBinding().detailBatteryCold.tvColdNow, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                ShowColdResultV1 callback = new ShowColdResultV1(WiFiToolFragment.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment.this), BatteryColdActivity.class);
                // Unlike the optimize launch, the cold and repair launches carry an empty bundle.
                intent.putExtras(BundleKt.bundleOf());
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment.this, intent, callback);
            }
        });


        CommonUtilsKt.onClick(getBinding().detailBatteryRepair.tvRepairNow, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                ShowRepairResultV1 callback = new ShowRepairResultV1(WiFiToolFragment.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment.this), BatteryRepairActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment.this, intent, callback);
            }
        });

        // Runs after every handler is set, so the screen opens on the info tab with its panel
        // shown.
        switchInfoMode();
    }
}
