/*
 * Drives a variant of the battery tool screen with the same three tabs (info, cooling, repair),
 * each tab a top FrameLayout tied to a detail panel. The switch*Mode methods enable the chosen
 * tab's children through switchTopView, show its panel through switchBottomView, and also swap the
 * bgContent background drawable to match the mode. A BatteryMonitor, registered in onViewCreated
 * and released in onDestroyView, feeds status updates that rewrite the panel text and keep mPower
 * current. The panel buttons start activities for result with V2 callbacks, and the optimize
 * button passes mPower as the "power" extra.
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

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiFragmentWifiTool002Binding;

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

public final class WiFiToolFragment002 extends BindingFragment<WifiFragmentWifiTool002Binding> {

    /**
     * One receiver per fragment, registered when the view is created and unregistered when it is
     * destroyed; these two calls must stay paired.
     */
    private final BatteryMonitor batteryReceiver = new BatteryMonitor();

    /**
     * Holds the most recent level and defaults to 100 until the first status update replaces it.
     */
    private int mPower = 100;

    /**
     * Makes the panel equal to view VISIBLE and the rest GONE; if view is none of them, every
     * panel is hidden.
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
     * Tab state, panel visibility and background change in one call, so all three stay in step;
     * setting the background separately would leave a stale drawable.
     */
    private void switchColdMode(){
        FrameLayout frameLayout = getBinding().batteryCold;
        switchTopView(frameLayout);

        ConstraintLayout getRoot = getBinding().detailBatteryCold.getRoot();
        switchBottomView(getRoot);

        getBinding().bgContent.setBackgroundResource(R.drawable.bg_battery_cold);
    }

    private void switchInfoMode(){
        FrameLayout frameLayout = getBinding().batteryInfo;
        switchTopView(frameLayout);

        ConstraintLayout getRoot = getBinding().detailBatteryInfo.getRoot();
        switchBottomView(getRoot);

        getBinding().bgContent.setBackgroundResource(R.drawable.bg_battery_info);
    }

    private void switchRepairMode(){
        FrameLayout frameLayout = getBinding().batteryRepair;
        switchTopView(frameLayout);

        ConstraintLayout getRoot = getBinding().detailBatteryRepair.getRoot();
        switchBottomView(getRoot);

        getBinding().bgContent.setBackgroundResource(R.drawable.bg_battery_repair);
    }

    /**
     * Toggles enabled on the children of the three tab frames only, enabling those of the frame
     * equal to view and disabling the others to mark the selection.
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
        // Nothing is configured when the helper is null.
        if (immersionBarHelper != null) {
            // Light status-bar icons, transparent status and navigation bars, and
            // fitsSystemWindows off so content draws under the bars; init() is called after the
            // params so they take effect.
            immersionBarHelper.statusBarDarkFont(false, 0.2f);
            immersionBarHelper.getBarParams().statusBarColor = Color.TRANSPARENT;
            immersionBarHelper.getBarParams().navigationBarColor = Color.TRANSPARENT;
            immersionBarHelper.fitsSystemWindows(false);
            immersionBarHelper.init();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the context from requireContext, which throws if the fragment is
        // detached; skipping this would keep updates arriving after the view and binding are gone.
        super.onDestroyView();
        BatteryMonitor batteryReceiver = this.batteryReceiver;
        Context requireContext = requireContext();
        batteryReceiver.unregister(requireContext);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BatteryMonitor batteryReceiver = this.batteryReceiver;
        Context requireContext = requireContext();
        // invoke unwraps the raw argument as a BatteryStatus and returns Unit.INSTANCE to meet the
        // Kotlin function type; every listener in this method uses the same adapter form.
        batteryReceiver.register(requireContext, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((BatteryMonitor.BatteryStatus) o);
                return Unit.INSTANCE;
            }


            // Updates mPower, the charge text, the time text and the cold panel's temperature;
            // level 40 gives 400 minutes, shown as 6 hours 40 minutes through division and
            // remainder by 60.
            public final void invoke2(final BatteryMonitor.BatteryStatus it) {
                WiFiToolFragment002.this.mPower = it.level;
                WiFiToolFragment002.this.getBinding().detailBatteryInfo.tvPowerValue.setText(it.level + "%");
                // The status is passed to a task posted to bgBattery's queue, so it runs on a
                // later pass rather than inline here.
                WiFiToolFragment002.this.getBinding().detailBatteryInfo.bgBattery.post(new androidx.constraintlayout.motion.widget.TaskRunnable(WiFiToolFragment002.this, it));
                // Estimated remaining time: ten minutes per percent of charge
                WiFiToolFragment002.this.getBinding().detailBatteryInfo.tvTimeValue.setText((it.level * 10) / 60 + "小时" + ((it.level * 10) % 60) + "分钟");
                WiFiToolFragment002.this.getBinding().detailBatteryCold.tvTempValue.setText(it.temperature + "℃");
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
                // The level is read when the button is clicked, so the activity sees the latest
                // value rather than the one present at setup.
                Pair[] pairs = new Pair[]{new Pair<>("power", mPower)};
                HideBatteryOptimizeViewV2 callback = new HideBatteryOptimizeViewV2(WiFiToolFragment002.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment002.this), BatteryOptActivity.class);
                intent.putExtras(BundleKt.bundleOf(pairs));
                // Results go to the callback object given to the extension; this fragment defines
                // no onActivityResult override.
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment002.this, intent, callback);
            }
        });

        CommonUtilsKt.onClick(getBinding().detailBatteryCold.tvColdNow, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                ShowColdResultV2 callback = new ShowColdResultV2(WiFiToolFragment002.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment002.this), BatteryColdActivity.class);
                // Cold and repair launches put an empty bundle, with no power extra.
                intent.putExtras(BundleKt.bundleOf());
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment002.this, intent, callback);
            }
        });


        CommonUtilsKt.onClick(getBinding().detailBatteryRepair.tvRepairNow, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                ShowRepairResultV2 callback = new ShowRepairResultV2(WiFiToolFragment002.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment002.this), BatteryRepairActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment002.this, intent, callback);
            }
        });

        // Called last so the screen opens on the info tab with its panel and background once every
        // listener is in place.
        switchInfoMode();
    }
}
