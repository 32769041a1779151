/*
 * Typed access to the battery cooling panel: a temperature value, a result line and a cool-down
 * button text. bind runs the constructor, which casts the root to ConstraintLayout and fetches the
 * three TextViews through find. The tool tab's binding builds one of these from its included
 * panel.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_battery_cold: battery tab: temperature, cool down */
public final class WifiLayoutBatteryColdBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView tvTempValue;
    public final android.widget.TextView tvColdResult;
    public final android.widget.TextView tvColdNow;

    private WifiLayoutBatteryColdBinding(View rootView) {
        // Only ConstraintLayout roots are accepted; any other root type throws ClassCastException.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        this.tvTempValue = find(rootView, R.id.tvTempValue);
        this.tvColdResult = find(rootView, R.id.tvColdResult);
        this.tvColdNow = find(rootView, R.id.tvColdNow);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutBatteryColdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutBatteryColdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, added to the parent only on request, and then bound.
        View root = inflater.inflate(R.layout.wifi_layout_battery_cold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutBatteryColdBinding bind(View rootView) {
        return new WifiLayoutBatteryColdBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        // find turns a null lookup into a NullPointerException carrying the resource name, so the
        // crash names the missing ID.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
