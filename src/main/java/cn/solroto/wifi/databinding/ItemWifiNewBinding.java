/*
 * Gives typed access to the views of one network list row, which holds three sections: the network
 * entry with its connect button, a loading section with its open prompt, and a more section. Every
 * id is resolved at construction, so each inflated row must contain all three sections' views.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.item_wifi_new: one row of the v1 network list: a network, the loading/enable row or the more row */
public final class ItemWifiNewBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final android.widget.LinearLayout wifiLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView connectBtn;
    public final android.widget.ImageView more;
    public final android.widget.LinearLayout loadingLayout;
    public final android.widget.ImageView openWifiLogo;
    public final android.widget.TextView openWifiText;
    public final android.widget.TextView openBtn;
    public final android.widget.ProgressBar loading;
    public final android.widget.LinearLayout moreLayout;

    private ItemWifiNewBinding(View rootView) {
        // The row's root must be a FrameLayout, or this cast throws.
        this.rootView = (android.widget.FrameLayout) rootView;
        this.wifiLayout = find(rootView, R.id.wifiLayout);
        this.icon = find(rootView, R.id.icon);
        this.title = find(rootView, R.id.title);
        this.subtitle = find(rootView, R.id.subtitle);
        this.connectBtn = find(rootView, R.id.connectBtn);
        this.more = find(rootView, R.id.more);
        this.loadingLayout = find(rootView, R.id.loadingLayout);
        this.openWifiLogo = find(rootView, R.id.openWifiLogo);
        this.openWifiText = find(rootView, R.id.openWifiText);
        this.openBtn = find(rootView, R.id.openBtn);
        this.loading = find(rootView, R.id.loading);
        this.moreLayout = find(rootView, R.id.moreLayout);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ItemWifiNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWifiNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; the row is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_wifi_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a view already inflated from item_wifi_new without inflating anything.
     */
    public static ItemWifiNewBinding bind(View rootView) {
        return new ItemWifiNewBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // A missing id throws with its resource name, so a layout change that drops one of these
        // views shows up on the first inflate.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The cast is unchecked, so the real type check happens at the assignment in the
        // constructor.
        return (T) view;
    }
}
