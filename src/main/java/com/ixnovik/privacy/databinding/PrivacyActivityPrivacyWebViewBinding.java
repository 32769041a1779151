/*
 * Wraps the privacy web view layout, whose root is a ConstraintLayout. It names no child views, so
 * the page content is added to the root in code.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.ixrevex.wealth8.R;

/**
 * Binding for privacy_activity_privacy_web_view: a ConstraintLayout root that the web page is put
 * in.
 */
public final class PrivacyActivityPrivacyWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PrivacyActivityPrivacyWebViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflater returns the layout root itself and
        // not the parent.
        View root = inflater.inflate(R.layout.privacy_activity_privacy_web_view, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand. A null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding bind(@NonNull View rootView) {
        // Rejects a null root with an exception named "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails the cast with a ClassCastException.
        return new PrivacyActivityPrivacyWebViewBinding((ConstraintLayout) rootView);
    }
}
