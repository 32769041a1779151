/*
 * Typed handle for the scanning panel of the network list, exposing its root LinearLayout and the
 * wifiAnimation image. The list binding wraps its included panel through bind, whose constructor
 * casts the root and fetches the image through find.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_wifi_scan: list state: scanning */
public final class WifiLayoutWifiScanBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView wifiAnimation;

    private WifiLayoutWifiScanBinding(View rootView) {
        this.rootView = (android.widget.LinearLayout) rootView;
        // This is the only child lookup; if wifiAnimation is absent, bind throws
        // NullPointerException naming the ID.
        this.wifiAnimation = find(rootView, R.id.wifiAnimation);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutWifiScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutWifiScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to the parent only on request, so the one-argument
        // overload returns a detached panel.
        View root = inflater.inflate(R.layout.wifi_layout_wifi_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutWifiScanBinding bind(View rootView) {
        return new WifiLayoutWifiScanBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
