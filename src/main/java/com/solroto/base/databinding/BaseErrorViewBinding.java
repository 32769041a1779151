/*
 * Wraps the inflated __base_error_view layout so callers reach its root and the tv_reload child as
 * typed fields. Both inflate overloads funnel into bind, which looks the child up once. A missing
 * child fails at once with a NullPointerException naming the id.
 */
package com.solroto.base.databinding;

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
 * Binding for __base_error_view: a FrameLayout root holding the tvReload button text.
 */
public final class BaseErrorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvReload;

    private BaseErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so parent gives only layout
        // params and bind receives the layout's own root rather than the parent; the view is added
        // by hand below.
        View root = inflater.inflate(R.layout.__base_error_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseErrorViewBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the error path can turn it into a resource name for the
        // message.
        int id = R.id.tv_reload;
        TextView tvReload = ViewBindings.findChildViewById(rootView, id);
        if (tvReload == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new BaseErrorViewBinding((FrameLayout) rootView, tvReload);
    }
}
