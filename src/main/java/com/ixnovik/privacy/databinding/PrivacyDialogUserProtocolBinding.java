/*
 * Wraps the main consent card layout, with a FrameLayout root, a title, a content text and yes and
 * no buttons. Inflating never attaches through the inflater; the root is added to the parent by
 * hand if asked and then passed to bind. bind looks up the four views in order (title, content,
 * yes, no) and throws on the first one missing.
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
 * Binding for privacy_dialog_user_protocol: the consent card with its title, content and the agree (yes) and disagree (no) buttons.
 */
public final class PrivacyDialogUserProtocolBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView yes;

    @NonNull
    public final TextView no;

    /**
     * Private, so instances only come from bind with all four views found.
     */
    private PrivacyDialogUserProtocolBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView yes, @NonNull TextView no) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.yes = yes;
        this.no = no;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_dialog_user_protocol, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is updated before each lookup, so after a break it names exactly the
        // view that was not found.
        missingId: {
            id = R.id.tvTitle;
            // The lookup returns null when no view below rootView has this id, and the null sends
            // control to the error path.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // Every lookup has succeeded at this point; a root that is not a FrameLayout still
            // fails the cast.
            return new PrivacyDialogUserProtocolBinding((FrameLayout) rootView, tvTitle, tvContent, yes, no);
        }
        // Turns the numeric id into its resource name for the message. For example, a layout
        // without tvContent fails on that id, since tvTitle passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
