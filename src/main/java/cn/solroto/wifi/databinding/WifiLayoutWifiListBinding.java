/*
 * Typed access to the network list screen: a refresh text, a RecyclerView for results, and four
 * included state panels for Wi-Fi off, no location access, scanning and connecting. The
 * constructor finds each child once and wraps every included panel in that panel's own binding.
 * The panels' inner views are then reachable through this one object, for example
 * wifiConnecting.tvWifiSsid, and the fields never change after construction.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_wifi_list: the network list and its states */
public final class WifiLayoutWifiListBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvRefresh;
    public final WifiLayoutWifiUnOpenBinding wifiUnOpen;
    public final WifiLayoutWifiNoPermissionBinding wifiNoPermission;
    public final WifiLayoutWifiScanBinding wifiScan;
    /**
     * The results RecyclerView sits beside the state panels; which one is visible is left to the
     * caller.
     */
    public final androidx.recyclerview.widget.RecyclerView wifiDisplay;
    public final WifiLayoutWifiConnectingBinding wifiConnecting;

    private WifiLayoutWifiListBinding(View rootView) {
        this.rootView = (android.widget.LinearLayout) rootView;
        this.tvRefresh = find(rootView, R.id.tvRefresh);
        // Binding a nested panel runs that panel's own constructor, so a view missing from an
        // included layout also fails here.
        this.wifiUnOpen = WifiLayoutWifiUnOpenBinding.bind(find(rootView, R.id.wifiUnOpen));
        this.wifiNoPermission = WifiLayoutWifiNoPermissionBinding.bind(find(rootView, R.id.wifiNoPermission));
        this.wifiScan = WifiLayoutWifiScanBinding.bind(find(rootView, R.id.wifiScan));
        this.wifiDisplay = find(rootView, R.id.wifiDisplay);
        this.wifiConnecting = WifiLayoutWifiConnectingBinding.bind(find(rootView, R.id.wifiConnecting));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutWifiListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutWifiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_layout_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutWifiListBinding bind(View rootView) {
        return new WifiLayoutWifiListBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches the whole subtree, so an included panel is found by the ID set on
        // its include.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
