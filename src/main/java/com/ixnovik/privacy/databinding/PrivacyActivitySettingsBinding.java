/*
 * Wraps the settings activity layout, whose root FrameLayout also serves as the container. The
 * inflate overloads inflate the layout, optionally add it to a parent, then call bind.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ixrevex.wealth8.R;

/** Binding for privacy_activity_settings: the FrameLayout "container" that holds the settings fragment. */
public final class PrivacyActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private PrivacyActivitySettingsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The container and the root are the same FrameLayout, so anything put in container fills
        // the whole layout.
        this.container = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_activity_settings, parent, false);
        if (attachToParent) {
            // Callers must pass a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyActivitySettingsBinding bind(@NonNull View rootView) {
        // There is no child lookup or null check. A root that is not a FrameLayout fails the cast.
        return new PrivacyActivitySettingsBinding((FrameLayout) rootView);
    }
}
