/*
 * Typed handle for the footer row that folds the list; its layout is a single TextView, so the
 * binding keeps only the root and looks up no children. inflate passes the inflated root to bind,
 * which wraps it.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_item_collapse: footer row: fold the list */
public final class WifiItemCollapseBinding implements ViewBinding {
    private final android.widget.TextView rootView;

    private WifiItemCollapseBinding(View rootView) {
        // Throws ClassCastException when bind is given a view that is not a TextView.
        this.rootView = (android.widget.TextView) rootView;
    }

    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    public static WifiItemCollapseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiItemCollapseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_item_collapse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiItemCollapseBinding bind(View rootView) {
        return new WifiItemCollapseBinding(rootView);
    }
}
