/*
 * Typed handle for the list panel shown when Wi-Fi is switched off. The layout has no child IDs,
 * so only its LinearLayout root is kept, and the list binding creates one from its included panel
 * with bind.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_wifi_un_open: list state: Wi-Fi is off */
public final class WifiLayoutWifiUnOpenBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    private WifiLayoutWifiUnOpenBinding(View rootView) {
        this.rootView = (android.widget.LinearLayout) rootView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutWifiUnOpenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutWifiUnOpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with
        // parent.addView.
        View root = inflater.inflate(R.layout.wifi_layout_wifi_un_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutWifiUnOpenBinding bind(View rootView) {
        return new WifiLayoutWifiUnOpenBinding(rootView);
    }
}
