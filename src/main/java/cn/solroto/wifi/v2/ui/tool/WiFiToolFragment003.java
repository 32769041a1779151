/*
 * Runs a battery tool tab with three modes, info, cool-down and repair, each shown as a top tile
 * and a bottom detail panel. While the view exists, a BatteryMonitor pushes each battery status
 * into the info and cool-down panels and keeps the latest level in mPower. Tapping a tile calls
 * one of the switch*Mode methods, which mark that tile's children as enabled and show only its
 * panel. The action button in each panel starts a battery activity for result with a V3 callback
 * bound to this fragment. The view opens in info mode.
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
/**
 * The third variant of the battery tool tab (as WiFiToolFragment); its result callbacks are the V3 ones.
 */
public final class WiFiToolFragment003 extends BindingFragment<WifiFragmentWifiToolBinding> {

    /**
     * One monitor per fragment, registered in onViewCreated and unregistered in onDestroyView, so
     * each view lifetime holds one registration.
     */
    private final BatteryMonitor batteryReceiver = new BatteryMonitor();
    /**
     * Last reported battery level in percent. It stays 100 until the first status arrives, and its
     * value at click time is sent as the "power" extra to BatteryOptActivity.
     */
    private int mPower = 100;
    /**
     * Shows the one detail panel that equals view and sets the other two to GONE, so they take no
     * space. A view that is none of the three hides all of them.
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
     * Each switch*Mode method pairs a top tile with its detail panel, so the tile state and the
     * visible panel always change together.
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
     * Marks the selection through the children's enabled state: children of the tile equal to view
     * are enabled and every other tile's children are disabled. The FrameLayouts' own enabled
     * state is left as it is.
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


    /**
     * Unlike the default dark-icon bar, this asks for light status icons and transparent status
     * and navigation bars. It also does not fit system windows, so the tab draws beneath the bars.
     */
    @Override
    public void initImmersionBar(ImmersionBar immersionBarHelper) {
        if (immersionBarHelper != null) {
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
        Context requireContext = requireContext();
        // Runs after super.onDestroyView while the fragment is still attached, so requireContext
        // succeeds. Unregistering here matches the registration made for this view.
        batteryReceiver.unregister(requireContext);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BatteryMonitor batteryReceiver = this.batteryReceiver;
        Context requireContext = requireContext();
        // The callback runs once for each BatteryStatus the monitor delivers and writes into views
        // of the current binding.
        batteryReceiver.register(requireContext, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((BatteryMonitor.BatteryStatus) o);
                return Unit.INSTANCE;
            }
            public final void invoke2(final BatteryMonitor.BatteryStatus it) {
                WiFiToolFragment003.this.mPower = it.level;
                WiFiToolFragment003.this.getBinding().detailBatteryInfo.tvPowerValue.setText(it.level + "%");
                WiFiToolFragment003.this.getBinding().detailBatteryInfo.bgBattery.post(new androidx.constraintlayout.motion.widget.TaskRunnable(WiFiToolFragment003.this, it));
                // Estimates remaining time as level × 10 minutes split with integer division into
                // hours and minutes. For example, level 75 gives 750 minutes, shown as 12 hours 30
                // minutes.
                WiFiToolFragment003.this.getBinding().detailBatteryInfo.tvTimeValue.setText((it.level * 10) / 60 + "小时" + ((it.level * 10) % 60) + "分钟");
                // The temperature is shown as the monitor reports it, with a ℃ suffix and no
                // conversion.
                WiFiToolFragment003.this.getBinding().detailBatteryCold.tvTempValue.setText(it.temperature + "℃");
            }
        });

        // The three tile handlers only switch modes; none of them starts another screen.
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
                // Reads mPower when tapped, so the latest delivered level is passed, or 100 if
                // none has arrived yet.
                Pair[] pairs = new Pair[]{new Pair<>("power", mPower)};
                HideBatteryOptimizeViewV3 callback = new HideBatteryOptimizeViewV3(WiFiToolFragment003.this);
                // The target activity is built from the fragment's host activity, and the result
                // returns through the callback given to startActivityForResult.
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment003.this), BatteryOptActivity.class);
                intent.putExtras(BundleKt.bundleOf(pairs));
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment003.this, intent, callback);
            }
        });

        CommonUtilsKt.onClick(getBinding().detailBatteryCold.tvColdNow, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                ShowColdResultV3 callback = new ShowColdResultV3(WiFiToolFragment003.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment003.this), BatteryColdActivity.class);
                // Puts an empty extras bundle; the cool-down screen gets no arguments from here.
                intent.putExtras(BundleKt.bundleOf());
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment003.this, intent, callback);
            }
        });


        CommonUtilsKt.onClick(getBinding().detailBatteryRepair.tvRepairNow, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((TextView) o);
                return Unit.INSTANCE;
            }


            public final void invoke2(TextView it) {
                ShowRepairResultV3 callback = new ShowRepairResultV3(WiFiToolFragment003.this);
                Intent intent = new Intent(JunkListHolder.getActivity(WiFiToolFragment003.this), BatteryRepairActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                IntentExtensionsKtKt.startActivityForResult(WiFiToolFragment003.this, intent, callback);
            }
        });
        // Runs after every click handler is set, so the tab opens with the info tile selected and
        // only the info panel visible.
        switchInfoMode();
    }
}
