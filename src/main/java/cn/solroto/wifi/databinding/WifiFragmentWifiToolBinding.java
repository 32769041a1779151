/*
 * Gives typed access to the battery tool tab's views: a button wrapper, three entry frames and
 * three detail panels. Both inflate overloads inflate the layout and pass the root to bind, which
 * runs the private constructor. The constructor looks up every child once through find and wraps
 * each detail panel in that panel's own binding class. The fields are final, so one instance stays
 * tied to the view tree it was built from.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_fragment_wifi_tool: the battery tool tab: info, cooling and repair */
public final class WifiFragmentWifiToolBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.FrameLayout btnWrapper;
    public final android.widget.FrameLayout batteryInfo;
    public final android.widget.FrameLayout batteryCold;
    public final android.widget.FrameLayout batteryRepair;
    public final WifiLayoutBatteryInfoBinding detailBatteryInfo;
    public final WifiLayoutBatteryColdBinding detailBatteryCold;
    public final WifiLayoutBatteryRepairBinding detailBatteryRepair;

    private WifiFragmentWifiToolBinding(View rootView) {
        this.rootView = (android.widget.LinearLayout) rootView;
        this.btnWrapper = find(rootView, R.id.btnWrapper);
        this.batteryInfo = find(rootView, R.id.batteryInfo);
        this.batteryCold = find(rootView, R.id.batteryCold);
        this.batteryRepair = find(rootView, R.id.batteryRepair);
        // An included layout is found by the ID on its include and then re-bound, so its root must
        // have the type the nested binding casts to.
        this.detailBatteryInfo = WifiLayoutBatteryInfoBinding.bind(find(rootView, R.id.detailBatteryInfo));
        this.detailBatteryCold = WifiLayoutBatteryColdBinding.bind(find(rootView, R.id.detailBatteryCold));
        this.detailBatteryRepair = WifiLayoutBatteryRepairBinding.bind(find(rootView, R.id.detailBatteryRepair));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiFragmentWifiToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiFragmentWifiToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; the root is added by
        // hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wifi_fragment_wifi_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiFragmentWifiToolBinding bind(View rootView) {
        return new WifiFragmentWifiToolBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        // A missing child throws NullPointerException naming the ID, so a layout without a
        // required view fails as soon as it is bound.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
