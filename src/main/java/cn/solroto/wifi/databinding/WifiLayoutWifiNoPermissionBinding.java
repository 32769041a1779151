/*
 * Typed handle for the list panel shown when location access is missing. Its layout exposes no
 * child IDs, so the binding holds only its LinearLayout root, and the list binding obtains one
 * through bind on its included panel.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_wifi_no_permission: list state: no location access */
public final class WifiLayoutWifiNoPermissionBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    private WifiLayoutWifiNoPermissionBinding(View rootView) {
        // bind on a view that is not a LinearLayout throws ClassCastException here.
        this.rootView = (android.widget.LinearLayout) rootView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutWifiNoPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutWifiNoPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_layout_wifi_no_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutWifiNoPermissionBinding bind(View rootView) {
        return new WifiLayoutWifiNoPermissionBinding(rootView);
    }
}
