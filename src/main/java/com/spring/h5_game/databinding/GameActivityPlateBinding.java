/*
 * Binds a layout whose root is one FrameLayout, and exposes that root both as the binding root and
 * as container. Callers either use one of the two inflate methods, which end in bind, or call bind
 * on a view they already have. bind only casts the root and does no child lookups.
 */
package com.spring.h5_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GameActivityPlateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the one cast root for both
     * parameters.
     */
    @NonNull
    public final FrameLayout container;

    private GameActivityPlateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameActivityPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the call returns the layout
        // root rather than the parent. parent is still passed so it can supply layout params, and
        // any attaching is done by hand below.
        View root = inflater.inflate(2131492867, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameActivityPlateBinding bind(@NonNull View rootView) {
        // Passing a null view fails here with a plain NullPointerException whose message is the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout container = (FrameLayout) rootView;

        return new GameActivityPlateBinding((FrameLayout) rootView, container);
    }
}
