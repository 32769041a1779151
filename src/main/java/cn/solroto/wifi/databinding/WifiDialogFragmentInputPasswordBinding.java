/*
 * Gives typed access to the password dialog: the SSID text, the password EditText, a visibility
 * toggle image and the two buttons tvCancle and tvEnter. The constructor resolves all five by id,
 * so the dialog layout must contain each one.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

/** Binding of R.layout.wifi_dialog_fragment_input_password: the Wi-Fi password dialog */
public final class WifiDialogFragmentInputPasswordBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvWifiSsid;
    /**
     * Declared as EditText, so the view with id edtPwdInput must be an EditText or a subclass of
     * it.
     */
    public final android.widget.EditText edtPwdInput;
    public final android.widget.ImageView ivPwdVisiable;
    public final android.widget.TextView tvCancle;
    public final android.widget.TextView tvEnter;

    private WifiDialogFragmentInputPasswordBinding(View rootView) {
        // The dialog's root element must be a LinearLayout for this cast to succeed.
        this.rootView = (android.widget.LinearLayout) rootView;
        this.tvWifiSsid = find(rootView, R.id.tvWifiSsid);
        this.edtPwdInput = find(rootView, R.id.edtPwdInput);
        this.ivPwdVisiable = find(rootView, R.id.ivPwdVisiable);
        this.tvCancle = find(rootView, R.id.tvCancle);
        this.tvEnter = find(rootView, R.id.tvEnter);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static WifiDialogFragmentInputPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiDialogFragmentInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here; the dialog view is added to it
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_dialog_fragment_input_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiDialogFragmentInputPasswordBinding bind(View rootView) {
        return new WifiDialogFragmentInputPasswordBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // A missing id ends in a NullPointerException that names the resource.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
