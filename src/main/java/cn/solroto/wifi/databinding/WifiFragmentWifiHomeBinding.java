/*
 * Gives WiFiHomeFragment typed access to its page: the scroll view, the connection header with its
 * two texts, the network RecyclerView, the banner container, the title bar and the settings icon.
 * Every field is resolved in the constructor, so a layout missing one of these ids fails as soon
 * as the fragment binds it.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_fragment_wifi_home: the v1 Wi-Fi home: title bar, current connection, network list, banner */
public final class WifiFragmentWifiHomeBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout header;
    public final android.widget.TextView tvConnectStatus;
    public final android.widget.TextView tvConnectName;
    public final androidx.recyclerview.widget.RecyclerView wifiList;
    public final android.widget.FrameLayout adContainer;
    /**
     * WiFiHomeFragment sets this view's background alpha as the page scrolls, so the title bar
     * needs a non-null background.
     */
    public final android.widget.LinearLayout titleBar;
    public final android.widget.ImageView ivSetting;

    private WifiFragmentWifiHomeBinding(View rootView) {
        this.rootView = (android.widget.FrameLayout) rootView;
        // Unlike the detection and speed pages, the scroll view here is looked up by id rather
        // than being the root, which is a FrameLayout.
        this.scrollView = find(rootView, R.id.scrollView);
        this.header = find(rootView, R.id.header);
        this.tvConnectStatus = find(rootView, R.id.tvConnectStatus);
        this.tvConnectName = find(rootView, R.id.tvConnectName);
        // Typed RecyclerView, because WiFiHomeFragment sets its layout manager and adapter on it.
        this.wifiList = find(rootView, R.id.wifiList);
        this.adContainer = find(rootView, R.id.adContainer);
        this.titleBar = find(rootView, R.id.titleBar);
        this.ivSetting = find(rootView, R.id.ivSetting);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static WifiFragmentWifiHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiFragmentWifiHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_fragment_wifi_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiFragmentWifiHomeBinding bind(View rootView) {
        return new WifiFragmentWifiHomeBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // Null here means the id is absent under the root, and the message gives its resource
        // name.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
