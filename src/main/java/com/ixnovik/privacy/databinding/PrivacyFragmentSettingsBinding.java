/*
 * Wraps the settings fragment layout, a vertical LinearLayout root holding four setting rows and a
 * banner container. Unlike the bindings that check ids, the constructor looks each row up with
 * findViewById and never checks the result. The inflate overloads go through bind, which only
 * casts the root.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroto.widget.SettingItem;

import cn.ixrevex.wealth8.R;

/** Binding for privacy_fragment_settings: the settings rows and the banner container. */
public final class PrivacyFragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final SettingItem itemService;

    @NonNull
    public final SettingItem itemPrivacy;

    @NonNull
    public final SettingItem itemFeedback;

    @NonNull
    public final SettingItem itemVersion;

    @NonNull
    public final FrameLayout adContainer;

    private PrivacyFragmentSettingsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // ll is the root layout itself, not a separate child.
        this.ll = rootView;
        // findViewById returns null when no view has the id, so a field whose view is absent from
        // the layout holds null. Nothing here throws in that case.
        this.itemService = rootView.findViewById(R.id.item_service);
        this.itemPrivacy = rootView.findViewById(R.id.item_privacy);
        this.itemFeedback = rootView.findViewById(R.id.item_feedback);
        this.itemVersion = rootView.findViewById(R.id.item_version);
        this.adContainer = rootView.findViewById(R.id.ad_container);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_fragment_settings, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding bind(@NonNull View rootView) {
        // The only check is the cast; a root that is not a LinearLayout throws a
        // ClassCastException.
        return new PrivacyFragmentSettingsBinding((LinearLayout) rootView);
    }
}
