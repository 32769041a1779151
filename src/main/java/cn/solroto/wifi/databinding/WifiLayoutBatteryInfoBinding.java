/*
 * Typed access to the battery info panel: a battery frame, a bar view, charge and time text, and
 * an optimise button text. The constructor casts the root to ConstraintLayout and fetches the five
 * children through find. The tool tab's binding builds one of these from its included panel, and
 * either inflate overload builds a standalone one.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_battery_info: battery tab: charge, time left, optimize */
public final class WifiLayoutBatteryInfoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout bgBattery;
    /**
     * Typed as plain View, so only View methods such as sizing or background are available without
     * a cast.
     */
    public final android.view.View bgPower;
    public final android.widget.TextView tvPowerValue;
    public final android.widget.TextView tvTimeValue;
    public final android.widget.TextView tvOptimize;

    private WifiLayoutBatteryInfoBinding(View rootView) {
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        this.bgBattery = find(rootView, R.id.bgBattery);
        // bgPower is looked up from the root, not from bgBattery, so it may sit anywhere in the
        // tree below the root.
        this.bgPower = find(rootView, R.id.bgPower);
        this.tvPowerValue = find(rootView, R.id.tvPowerValue);
        this.tvTimeValue = find(rootView, R.id.tvTimeValue);
        this.tvOptimize = find(rootView, R.id.tvOptimize);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutBatteryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutBatteryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_layout_battery_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutBatteryInfoBinding bind(View rootView) {
        return new WifiLayoutBatteryInfoBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        // A missing child throws NullPointerException naming its resource.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
