/*
 * Wraps the splash screen layout, whose FrameLayout root holds adContainer. The inflate overloads
 * inflate the layout without attaching it, add it to the parent by hand if asked, then call bind.
 * bind requires the adContainer child and throws with its resource name if it is missing.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

/**
 * Binding for activity_flash: a FrameLayout root holding the splash ad container adContainer.
 */
public final class ActivityFlashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Only bind reaches this, after adContainer has been found, so the field is set.
     */
    private ActivityFlashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_flash, parent, false);
        if (attachToParent) {
            // Adding happens only when asked, and a null parent then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // adContainer is searched below the root, so the root itself cannot serve as the
            // container.
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // adContainer was found. The root still has to be a FrameLayout or the cast throws.
            return new ActivityFlashBinding((FrameLayout) rootView, adContainer);
        }
        // The resource name of the missing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
