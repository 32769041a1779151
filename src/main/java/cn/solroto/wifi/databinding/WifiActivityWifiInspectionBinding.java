/*
 * Gives typed access to the per-network check page: a title, an inspection group with its text,
 * and a result group with a score and six tag and value pairs (Name, Strength, Encrypt, Yanchi,
 * Ip, Mac). All 17 views are resolved by id in the constructor, and a missing one stops the
 * binding with NullPointerException.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_activity_wifi_inspection: the per-network security check page */
public final class WifiActivityWifiInspectionBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvTitle;
    /**
     * The two groups are typed LinearLayout, so the layout must use that class or the
     * constructor's assignment throws ClassCastException.
     */
    public final android.widget.LinearLayout groupInspect;
    public final android.widget.TextView tvInspect;
    public final android.widget.LinearLayout groupResult;
    public final android.widget.TextView tvScore;
    public final android.widget.TextView tvNameTag;
    public final android.widget.TextView tvNameValue;
    public final android.widget.TextView tvStrengthTag;
    public final android.widget.TextView tvStrengthValue;
    public final android.widget.TextView tvEncryptTag;
    public final android.widget.TextView tvEncryptValue;
    public final android.widget.TextView tvYanchiTag;
    public final android.widget.TextView tvYanchiValue;
    public final android.widget.TextView tvIpTag;
    public final android.widget.TextView tvIpValue;
    public final android.widget.TextView tvMacTag;
    public final android.widget.TextView tvMacValue;

    private WifiActivityWifiInspectionBinding(View rootView) {
        // Root cast: the page layout must have a LinearLayout at its top.
        this.rootView = (android.widget.LinearLayout) rootView;
        this.tvTitle = find(rootView, R.id.tvTitle);
        this.groupInspect = find(rootView, R.id.groupInspect);
        this.tvInspect = find(rootView, R.id.tvInspect);
        this.groupResult = find(rootView, R.id.groupResult);
        this.tvScore = find(rootView, R.id.tvScore);
        this.tvNameTag = find(rootView, R.id.tvNameTag);
        this.tvNameValue = find(rootView, R.id.tvNameValue);
        this.tvStrengthTag = find(rootView, R.id.tvStrengthTag);
        this.tvStrengthValue = find(rootView, R.id.tvStrengthValue);
        this.tvEncryptTag = find(rootView, R.id.tvEncryptTag);
        this.tvEncryptValue = find(rootView, R.id.tvEncryptValue);
        this.tvYanchiTag = find(rootView, R.id.tvYanchiTag);
        this.tvYanchiValue = find(rootView, R.id.tvYanchiValue);
        this.tvIpTag = find(rootView, R.id.tvIpTag);
        this.tvIpValue = find(rootView, R.id.tvIpValue);
        this.tvMacTag = find(rootView, R.id.tvMacTag);
        this.tvMacValue = find(rootView, R.id.tvMacValue);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiActivityWifiInspectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiActivityWifiInspectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself, not the parent;
        // attaching is left to the flag below.
        View root = inflater.inflate(R.layout.wifi_activity_wifi_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiActivityWifiInspectionBinding bind(View rootView) {
        // Builds a binding on any view tree that holds these ids at or under rootView, since
        // findViewById also checks rootView itself.
        return new WifiActivityWifiInspectionBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches rootView and its descendants. A null result becomes a
        // NullPointerException naming the resource, such as the tvScore entry.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The cast is erased, so the type is checked at the caller's assignment.
        return (T) view;
    }
}
