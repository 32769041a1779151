/*
 * Gives typed access to the Wi-Fi mine page: two text entries, four SettingItem rows and a banner
 * container. The constructor resolves all seven by id. Each must exist under the root, and each
 * SettingItem id must belong to that widget class.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_fragment_wifi_mine: the Wi-Fi mine page */
public final class WifiFragmentWifiMineBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvSpeed;
    public final android.widget.TextView tvCheck;
    public final com.solroto.widget.SettingItem itemService;
    public final com.solroto.widget.SettingItem itemPrivacy;
    public final com.solroto.widget.SettingItem itemFeedback;
    public final com.solroto.widget.SettingItem itemVersion;
    public final android.widget.FrameLayout adContainer;

    private WifiFragmentWifiMineBinding(View rootView) {
        // Root cast: the layout's top element must be a LinearLayout.
        this.rootView = (android.widget.LinearLayout) rootView;
        this.tvSpeed = find(rootView, R.id.tvSpeed);
        this.tvCheck = find(rootView, R.id.tvCheck);
        // find's generic cast is erased, so if this id held another view class, the
        // ClassCastException would come from this assignment.
        this.itemService = find(rootView, R.id.itemService);
        this.itemPrivacy = find(rootView, R.id.itemPrivacy);
        this.itemFeedback = find(rootView, R.id.itemFeedback);
        this.itemVersion = find(rootView, R.id.itemVersion);
        this.adContainer = find(rootView, R.id.adContainer);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiFragmentWifiMineBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no parent to apply to.
        return inflate(inflater, null, false);
    }

    public static WifiFragmentWifiMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout parameters even when the view is not attached.
        View root = inflater.inflate(R.layout.wifi_fragment_wifi_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiFragmentWifiMineBinding bind(View rootView) {
        return new WifiFragmentWifiMineBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // Any missing id throws NullPointerException with the resource name.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
