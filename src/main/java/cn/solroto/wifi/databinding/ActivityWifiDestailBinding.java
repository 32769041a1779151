/*
 * Holds typed references to every view of the network details page, each looked up once when the
 * binding is made. inflate creates the layout and passes its root to bind. bind runs the
 * constructor, which resolves each id through find and fails at once if the layout lacks one, so
 * later code can use the fields without null checks.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.activity_wifi_destail: the network details page */
public final class ActivityWifiDestailBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final cn.solroto.wifi.widget.CommonTitleLayout titleLayout;
    public final android.widget.TextView tvBackBtn;
    public final android.widget.TextView tvNameTag;
    public final android.widget.TextView tvNameValue;
    public final android.widget.TextView tvStrengthTag;
    public final android.widget.TextView tvStrengthValue;
    public final android.widget.TextView tvEncryptTag;
    public final android.widget.TextView tvEncryptValue;
    /**
     * tvOLin04, tvOLin05 and tvOLin06 are typed as plain View, so the layout may use any view
     * class for them; the tag and value fields must be TextViews.
     */
    public final android.view.View tvOLin04;
    public final android.widget.TextView tvYanchiTag;
    public final android.widget.TextView tvYanchiValue;
    public final android.view.View tvOLin05;
    public final android.widget.TextView tvIpTag;
    public final android.widget.TextView tvIpValue;
    public final android.view.View tvOLin06;
    public final android.widget.TextView tvMacTag;
    public final android.widget.TextView tvMacValue;
    public final android.widget.TextView tvOperation;

    private ActivityWifiDestailBinding(View rootView) {
        // The cast requires the layout's root element to be a LinearLayout; any other class throws
        // ClassCastException here.
        this.rootView = (android.widget.LinearLayout) rootView;
        this.titleLayout = find(rootView, R.id.titleLayout);
        this.tvBackBtn = find(rootView, R.id.tvBackBtn);
        this.tvNameTag = find(rootView, R.id.tvNameTag);
        this.tvNameValue = find(rootView, R.id.tvNameValue);
        this.tvStrengthTag = find(rootView, R.id.tvStrengthTag);
        this.tvStrengthValue = find(rootView, R.id.tvStrengthValue);
        this.tvEncryptTag = find(rootView, R.id.tvEncryptTag);
        this.tvEncryptValue = find(rootView, R.id.tvEncryptValue);
        this.tvOLin04 = find(rootView, R.id.tvOLin04);
        this.tvYanchiTag = find(rootView, R.id.tvYanchiTag);
        this.tvYanchiValue = find(rootView, R.id.tvYanchiValue);
        this.tvOLin05 = find(rootView, R.id.tvOLin05);
        this.tvIpTag = find(rootView, R.id.tvIpTag);
        this.tvIpValue = find(rootView, R.id.tvIpValue);
        this.tvOLin06 = find(rootView, R.id.tvOLin06);
        this.tvMacTag = find(rootView, R.id.tvMacTag);
        this.tvMacValue = find(rootView, R.id.tvMacValue);
        this.tvOperation = find(rootView, R.id.tvOperation);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWifiDestailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWifiDestailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        // The view is added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wifi_destail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWifiDestailBinding bind(View rootView) {
        return new ActivityWifiDestailBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // The cast in find is unchecked and erased, so a view of the wrong class fails with
        // ClassCastException at the field assignment in the constructor, not here. A missing id
        // fails here, with the resource name in the message.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
