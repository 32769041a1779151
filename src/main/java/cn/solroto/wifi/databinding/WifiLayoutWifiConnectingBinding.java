/*
 * Typed access to the connecting state of the network list: a progress image and a network name
 * text. The list binding wraps its included connecting panel with bind, which casts the root to
 * LinearLayout and fetches both children through find.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_layout_wifi_connecting: list state: connecting */
public final class WifiLayoutWifiConnectingBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView ivProgress03;
    public final android.widget.TextView tvWifiSsid;

    private WifiLayoutWifiConnectingBinding(View rootView) {
        this.rootView = (android.widget.LinearLayout) rootView;
        // The lookups run in order, so a missing ivProgress03 is reported before tvWifiSsid is
        // checked.
        this.ivProgress03 = find(rootView, R.id.ivProgress03);
        this.tvWifiSsid = find(rootView, R.id.tvWifiSsid);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiLayoutWifiConnectingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiLayoutWifiConnectingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; attachToParent true with a
        // null parent throws in addView.
        View root = inflater.inflate(R.layout.wifi_layout_wifi_connecting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiLayoutWifiConnectingBinding bind(View rootView) {
        return new WifiLayoutWifiConnectingBinding(rootView);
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
