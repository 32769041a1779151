/*
 * Wraps the second consent card layout. It exposes a FrameLayout root with a content text and yes
 * and no buttons. The inflate overloads inflate without attaching and optionally add the root to
 * the parent by hand. Both then go through bind, which finds the three required children and fails
 * with the resource name of the first one missing.
 */
package com.ixnovik.privacy.databinding;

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

/**
 * Binding for privacy_dialog_protocol_sorry: the second consent card with its content and the agree (yes) and exit (no) buttons.
 */
public final class PrivacyDialogProtocolSorryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView yes;

    @NonNull
    public final TextView no;

    /**
     * Only bind calls this, after every view has been found, so no field is ever null.
     */
    private PrivacyDialogProtocolSorryBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogContent, @NonNull TextView yes, @NonNull TextView no) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.yes = yes;
        this.no = no;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_dialog_protocol_sorry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path, with id still holding
        // the id that was not found.
        missingId: {
            id = R.id.dialogContent;
            // Searches the views below rootView for the id, and a missing view yields null.
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            // All three lookups succeeded. The cast still throws if the root is not a FrameLayout.
            return new PrivacyDialogProtocolSorryBinding((FrameLayout) rootView, dialogContent, yes, no);
        }
        // Puts the resource name of the missing id into the message, so a layout edit that drops
        // or renames a view is easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
