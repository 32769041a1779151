/*
 * View binding for the error layout: a FrameLayout root with one TextView, tvError. bind finds
 * that child by id and throws with its resource name when it is missing.
 */
package com.quatatec.babycare.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

public final class VmErrorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvError;

    private VmErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent without being attached; it is added by hand
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.__vm_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmErrorViewBinding bind(@NonNull View rootView) {
        // A missing child falls through to report its resource name.
        int id;
        missingId: {
            // The only required child, so any failure message names tv_error.
            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a FrameLayout.
            return new VmErrorViewBinding((FrameLayout) rootView, tvError);
        }
        // id still holds the child id that the lookup failed to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
