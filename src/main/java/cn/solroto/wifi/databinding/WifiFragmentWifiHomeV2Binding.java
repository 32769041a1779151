/*
 * Gives typed access to the second home layout: a Wi-Fi icon, the connection status and name, and
 * two FrameLayout containers for the list and the banner. All five are resolved in the
 * constructor, and a missing one throws NullPointerException there.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_fragment_wifi_home_v2: the v2 Wi-Fi home: current connection, list container, banner */
public final class WifiFragmentWifiHomeV2Binding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView icWifi;
    public final android.widget.TextView tvConnectStatus;
    public final android.widget.TextView tvConnectName;
    /**
     * Here wifiList is a FrameLayout, not a RecyclerView as in the first home layout, so it can
     * only act as a container for other views.
     */
    public final android.widget.FrameLayout wifiList;
    public final android.widget.FrameLayout adContainer;

    private WifiFragmentWifiHomeV2Binding(View rootView) {
        // The root must be a LinearLayout for this cast to succeed.
        this.rootView = (android.widget.LinearLayout) rootView;
        this.icWifi = find(rootView, R.id.icWifi);
        this.tvConnectStatus = find(rootView, R.id.tvConnectStatus);
        this.tvConnectName = find(rootView, R.id.tvConnectName);
        this.wifiList = find(rootView, R.id.wifiList);
        this.adContainer = find(rootView, R.id.adContainer);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiFragmentWifiHomeV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiFragmentWifiHomeV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters; the view is
        // added to it below only on request.
        View root = inflater.inflate(R.layout.wifi_fragment_wifi_home_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiFragmentWifiHomeV2Binding bind(View rootView) {
        return new WifiFragmentWifiHomeV2Binding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // The cast below is unchecked, so type mismatches surface at the constructor's assignment.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
