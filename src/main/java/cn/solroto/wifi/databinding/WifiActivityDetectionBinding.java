/*
 * Gives typed access to the Wi-Fi check page's views. The root is itself the scroll view, so
 * rootView and scrollView are the same object, taken by cast rather than looked up. The other
 * three fields are found by id when bind builds the binding.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_activity_detection: the Wi-Fi check page */
public final class WifiActivityDetectionBinding implements ViewBinding {
    private final androidx.core.widget.NestedScrollView rootView;
    public final android.widget.TextView tvDetection;
    public final android.widget.LinearLayout newsLayout;
    public final cn.ixravan.mad.bdnews.view.NewsTabView newsView;
    public final androidx.core.widget.NestedScrollView scrollView;

    private WifiActivityDetectionBinding(View rootView) {
        this.rootView = (androidx.core.widget.NestedScrollView) rootView;
        // Because this is assigned from the root instead of through find, the layout's root
        // element must be a NestedScrollView.
        this.scrollView = (androidx.core.widget.NestedScrollView) rootView;
        this.tvDetection = find(rootView, R.id.tvDetection);
        this.newsLayout = find(rootView, R.id.newsLayout);
        // newsView must be a NewsTabView; find's unchecked cast defers any mismatch to a
        // ClassCastException on this assignment.
        this.newsView = find(rootView, R.id.newsView);
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    public static WifiActivityDetectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiActivityDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_activity_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiActivityDetectionBinding bind(View rootView) {
        return new WifiActivityDetectionBinding(rootView);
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
