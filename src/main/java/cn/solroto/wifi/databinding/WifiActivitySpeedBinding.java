/*
 * Gives typed access to the link-speed page: the speed text and a news area inside a scrolling
 * root. rootView and scrollView hold the same NestedScrollView, so getRoot and scrollView can be
 * used interchangeably.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_activity_speed: the link-speed page */
public final class WifiActivitySpeedBinding implements ViewBinding {
    private final androidx.core.widget.NestedScrollView rootView;
    public final android.widget.TextView tvSpeedValue;
    public final android.widget.LinearLayout newsLayout;
    public final cn.ixravan.mad.bdnews.view.NewsTabView newsView;
    public final androidx.core.widget.NestedScrollView scrollView;

    private WifiActivitySpeedBinding(View rootView) {
        this.rootView = (androidx.core.widget.NestedScrollView) rootView;
        // Not looked up by id: the root itself serves as scrollView, which ties the layout's top
        // element to NestedScrollView.
        this.scrollView = (androidx.core.widget.NestedScrollView) rootView;
        // Each find throws NullPointerException naming the id if the view is missing, so a broken
        // layout fails when the page binds rather than on first use.
        this.tvSpeedValue = find(rootView, R.id.tvSpeedValue);
        this.newsLayout = find(rootView, R.id.newsLayout);
        this.newsView = find(rootView, R.id.newsView);
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    public static WifiActivitySpeedBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root's layout_ attributes are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static WifiActivitySpeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_activity_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiActivitySpeedBinding bind(View rootView) {
        return new WifiActivitySpeedBinding(rootView);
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
