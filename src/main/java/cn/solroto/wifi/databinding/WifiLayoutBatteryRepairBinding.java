/*
 * Typed access to the battery repair panel, holding a result text and a repair button text. bind
 * casts the root to ConstraintLayout and fetches both TextViews through find. The tool tab's
 * binding creates one from its included panel, and the inflate overloads create standalone ones.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_battery_repair: battery tab: repair */
public final class WifiLayoutBatteryRepairBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView tvRepairResult;
    public final android.widget.TextView tvRepairNow;

    private WifiLayoutBatteryRepairBinding(View rootView) {
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        // The two lookups run in order, so if both IDs are missing the exception names
        // tvRepairResult.
        this.tvRepairResult = find(rootView, R.id.tvRepairResult);
        this.tvRepairNow = find(rootView, R.id.tvRepairNow);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutBatteryRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutBatteryRepairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false leaves attachment to the check below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_layout_battery_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutBatteryRepairBinding bind(View rootView) {
        return new WifiLayoutBatteryRepairBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
