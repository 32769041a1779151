/*
 * Typed handle for the footer row that shows every network, whose whole layout is one TextView.
 * Either inflate overload hands the root to bind, and getRoot returns that same TextView.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_item_more: footer row: show every network */
public final class WifiItemMoreBinding implements ViewBinding {
    private final android.widget.TextView rootView;

    private WifiItemMoreBinding(View rootView) {
        this.rootView = (android.widget.TextView) rootView;
    }

    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    public static WifiItemMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiItemMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, or through the one-argument overload, the root comes back
        // unattached for the caller to place.
        View root = inflater.inflate(R.layout.wifi_item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiItemMoreBinding bind(View rootView) {
        return new WifiItemMoreBinding(rootView);
    }
}
