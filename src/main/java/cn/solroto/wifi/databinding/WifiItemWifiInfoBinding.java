/*
 * Typed access to one network row of the v2 list: icon, title, subtitle, a check text inside its
 * wrapper frame, and a more icon. Inflation hands the root to bind, whose constructor looks up all
 * six children once through find, so code that fills the row needs no further lookups.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_item_wifi_info: one network row of the v2 list */
public final class WifiItemWifiInfoBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.FrameLayout tvCheckWrapper;
    public final android.widget.TextView tvCheck;
    public final android.widget.ImageView ivMore;

    private WifiItemWifiInfoBinding(View rootView) {
        // The root cast and each find run in order, and the first missing or mistyped view stops
        // construction with an exception.
        this.rootView = (android.widget.LinearLayout) rootView;
        this.ivIcon = find(rootView, R.id.ivIcon);
        this.tvTitle = find(rootView, R.id.tvTitle);
        this.tvSubtitle = find(rootView, R.id.tvSubtitle);
        this.tvCheckWrapper = find(rootView, R.id.tvCheckWrapper);
        this.tvCheck = find(rootView, R.id.tvCheck);
        this.ivMore = find(rootView, R.id.ivMore);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiItemWifiInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiItemWifiInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without
        // attaching; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wifi_item_wifi_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiItemWifiInfoBinding bind(View rootView) {
        return new WifiItemWifiInfoBinding(rootView);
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
