/*
 * Shows a battery tool screen in which three top tabs (info, cooling, repair) each select one of
 * three detail panels below them. A battery monitor registered in onViewCreated fills the panels
 * with the live level, an estimated time and the temperature, and keeps the latest level in
 * mPower. Each panel's action button starts an activity for a result with its own callback object.
 * The info panel's button also passes mPower. onViewCreated wires every listener and then selects
 * the info tab, and onDestroyView unregisters the monitor.
 */
package cn.solroto.wifi.v2.ui.tool;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewGroupKt;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiFragmentWifiToolBinding;

import com.solroto.base.binding.BindingFragment;

import java.util.Iterator;
import java.util.List;

import battery.BatteryMonitor;

import app.common.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

import app.base.JunkListHolder;
import app.extras.IntentExtensionsKtKt;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class WiFiToolFragment004 extends BindingFragment<WifiFragmentWifiToolBinding> {

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so its callbacks only run
     * while the binding's views exist.
     */
    private final BatteryMonitor batteryReceiver = new BatteryMonitor();
    /**
     * Latest battery level from the monitor. It stays 100 until the first callback arrives and is
     * sent as the "power" extra to BatteryOptActivity.
     */
    private int mPower = 100;

    /**
     * 切换底部视图
     */
    private void switchBottomView(View view) {
        // Compares by reference against each panel root: only the matching root becomes VISIBLE
        // and the others become GONE. A view that is not one of the three roots hides all of them.
        for (View it : CollectionsKt.listOf(
                new ConstraintLayout[]{getBinding().detailBatteryInfo.getRoot(), getBinding().detailBatteryCold.getRoot(), getBinding().detailBatteryRepair.getRoot()})) {
            it.setVisibility(view == it ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 切换 冷却
     */
    private void switchColdMode() {
        // Each mode switch pairs one top tab with its detail panel: the tab styling is updated
        // first, then the matching panel is shown.
        FrameLayout it = getBinding().batteryCold;
        switchTopView(it);
        ConstraintLayout it2 = getBinding().detailBatteryCold.getRoot();
        switchBottomView(it2);
    }

    /**
     * 切换 信息
     */
    private void switchInfoMode() {
        FrameLayout it = getBinding().batteryInfo;
        switchTopView(it);
        ConstraintLayout it2 = getBinding().detailBatteryInfo.getRoot();
        switchBottomView(it2);
    }

    /**
     * 切换 修复
     */
    private void switchRepairMode() {
        FrameLayout it = getBinding().batteryRepair;
        switchTopView(it);
        ConstraintLayout it2 = getBinding().detailBatteryRepair.getRoot();
        switchBottomView(it2);
    }

    /**
     * 切换顶部视图
     */
    private void switchTopView(View view) {
        // The two lists are parallel, so the tab at position i uses background ids.get(i). For
        // example, batteryCold is at index 1 and gets the second drawable.
        List<FrameLayout> parents = CollectionsKt.listOf(
                new FrameLayout[]{getBinding().batteryInfo, getBinding().batteryCold, getBinding().batteryRepair});
        List<Integer> ids = CollectionsKt.listOf(new Integer[]{
                R.drawable.border_2_10_4c5695ff,
                R.drawable.border_2_10_4cf45b5b,
                R.drawable.border_2_10_4cffd08c
        });
        int index = 0;
        for (FrameLayout fl : parents) {
            int nextIndex = index + 1;
            // Counter guard in the style of an indexed loop: it throws only if the counter has
            // wrapped negative. With three tabs it stays between 0 and 2.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The wrapper background follows the selected tab only when the module_type string
            // equals "app:wifi007".
            if ("app:wifi007".equals(getString(R.string.module_type)) && fl == view) {
                getBinding().btnWrapper.setBackgroundResource(ids.get(index));
            }
            // Walks two levels below each tab. Direct children and the children of any child
            // ViewGroup are enabled only for the selected tab; deeper views are left unchanged.
            for (Iterator<View> it = ViewGroupKt.getChildren(fl).iterator(); it.hasNext(); ) {
                View view22 = it.next();
                view22.setEnabled(fl == view);
                if (view22 instanceof ViewGroup) {
                    int index2 = 0;
                    for (Iterator<View> it2 = ViewGroupKt.getChildren((ViewGroup) view22).iterator(); it2.hasNext(); ) {
                        View tv = it2.next();
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#ffffff"));
                        if (tv instanceof ImageView) {
                            // For "app:wifi006", an image in the selected tab gets a white filter
                            // with alpha 100. Images in the other tabs get alpha 0, which leaves
                            // no visible tint with the default SRC_ATOP mode.
                            if ("app:wifi006".equals(getString(R.string.module_type))) {
                                if (fl == view) {
                                    ((ImageView) tv).setColorFilter(Color.argb(100, 255, 255, 255));
                                } else {
                                    ((ImageView) tv).setColorFilter(Color.argb(0, 255, 255, 255));
                                }
                            }
                            // For "app:wifi007", an image is shown only inside the selected tab
                            // and is removed from layout in the others.
                            if ("app:wifi007".equals(getString(R.string.module_type))) {
                                tv.setVisibility(fl == view ? View.VISIBLE : View.GONE);
                            }
                        }
                        // Enabled state on grandchildren follows the selection, the same as for
                        // direct children.
                        tv.setEnabled(fl == view);
                        index2 = nextIndex2;
                    }
                }
            }
            index = nextIndex;
        }
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBarHelper) {
        // A null helper is ignored. Otherwise this requests non-dark status bar text, clears both
        // bar colors to 0, stops fitting system windows so content draws behind the bars, and
        // applies these settings with init.
        if (immersionBarHelper != null) {
            immersionBarHelper.statusBarDarkFont(false, 0.2f);
            com.gyf.immersionbar.BarParams barParams = immersionBarHelper.getBarParams();
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            immersionBarHelper.fitsSystemWindows(false);
            immersionBarHelper.init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters using requireContext, which still works because the fragment is attached
        // during onDestroyView.
        batteryReceiver.unregister(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 详情页的电池电量、时间和温度的实时数据
        batteryReceiver.register(requireContext(), new Function1<BatteryMonitor.BatteryStatus, Unit>() {
            @Override
            public Unit invoke(BatteryMonitor.BatteryStatus batteryStatus) {
                // Stored so that the optimize button can pass the most recent level.
                mPower = batteryStatus.level;
                getBinding().detailBatteryInfo.tvPowerValue.setText(batteryStatus.level + "%");
                // The battery background update is posted to bgBattery's message queue through a
                // TaskRunnable that carries this fragment and the status.
                getBinding().detailBatteryInfo.bgBattery.post(new androidx.constraintlayout.motion.widget.TaskRunnable(WiFiToolFragment004.this, batteryStatus));
                // Estimates remaining time as level × 10 minutes and splits it with integer
                // division. For example, level 85 gives 850 minutes, shown as 14 hours and 10
                // minutes.
                getBinding().detailBatteryInfo.tvTimeValue.setText((batteryStatus.level * 10 / 60) + "小时" + ((batteryStatus.level * 10) % 60) + "分钟");
                getBinding().detailBatteryCold.tvTempValue.setText(batteryStatus.temperature + "℃");
                return Unit.INSTANCE;
            }
        });

        // 电池信息
        CommonUtilsKt.onClick(getBinding().batteryInfo, new Function1<FrameLayout, Unit>() {
            @Override
            public Unit invoke(FrameLayout frameLayout) {
                switchInfoMode();
                return Unit.INSTANCE;
            }
        });

        CommonUtilsKt.onClick(getBinding().batteryCold, new Function1<FrameLayout, Unit>() {
            @Override
            public Unit invoke(FrameLayout frameLayout) {
                switchColdMode();
                return Unit.INSTANCE;
            }
        });
        CommonUtilsKt.onClick(getBinding().batteryRepair, new Function1<FrameLayout, Unit>() {
            @Override
            public Unit invoke(FrameLayout frameLayout) {
                switchRepairMode();
                return Unit.INSTANCE;
            }
        });
        // Packs mPower under the key "power" and starts BatteryOptActivity for a result.
        // HideBatteryOptimizeViewV4 is given this fragment as the result handler.
        CommonUtilsKt.onClick(getBinding().detailBatteryInfo.tvOptimize, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                WiFiToolFragment004 wiFiToolFragment004 = WiFiToolFragment004.this;
                Pair[] pairArr = {new Pair<String, Integer>("power", wiFiToolFragment004.mPower)};
                HideBatteryOptimizeViewV4 hideScanningViewV4 = new HideBatteryOptimizeViewV4(WiFiToolFragment004.this);
                Intent intent = new Intent(JunkListHolder.getActivity(wiFiToolFragment004), BatteryOptActivity.class);
                intent.putExtras(BundleKt.bundleOf(pairArr));
                IntentExtensionsKtKt.startActivityForResult(wiFiToolFragment004, intent, hideScanningViewV4);
                return Unit.INSTANCE;
            }
        });
        CommonUtilsKt.onClick(getBinding().detailBatteryCold.tvColdNow, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                WiFiToolFragment004 wiFiToolFragment004 = WiFiToolFragment004.this;
                // An empty pair array gives an empty bundle, so BatteryColdActivity starts with no
                // extras. ShowColdResultV4 handles the result.
                Pair[] pairArr = new Pair[0];
                ShowColdResultV4 showSpeedResultV4 = new ShowColdResultV4(wiFiToolFragment004);
                Intent intent = new Intent(JunkListHolder.getActivity(wiFiToolFragment004), BatteryColdActivity.class);
                intent.putExtras(BundleKt.bundleOf(pairArr));
                IntentExtensionsKtKt.startActivityForResult(wiFiToolFragment004, intent, showSpeedResultV4);
                return Unit.INSTANCE;
            }
        });
        CommonUtilsKt.onClick(getBinding().detailBatteryRepair.tvRepairNow, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                WiFiToolFragment004 wiFiToolFragment004 = WiFiToolFragment004.this;
                // Same pattern as the cooling button: no extras, BatteryRepairActivity is started,
                // and ShowRepairResultV4 receives the result.
                Pair[] pairArr = new Pair[0];
                ShowRepairResultV4 showSpeedResultV4 = new ShowRepairResultV4(wiFiToolFragment004);
                Intent intent = new Intent(JunkListHolder.getActivity(wiFiToolFragment004), BatteryRepairActivity.class);
                intent.putExtras(BundleKt.bundleOf(pairArr));
                IntentExtensionsKtKt.startActivityForResult(wiFiToolFragment004, intent, showSpeedResultV4);
                return Unit.INSTANCE;
            }
        });

        // Runs after every listener is registered, so each newly created view opens on the info
        // tab with its panel visible and the other two hidden.
        switchInfoMode();
    }

}
