/*
 * Binds a layout made of a single FrameLayout root and exposes it as webContainer, so callers have
 * a typed handle to put content into. inflate builds the view and passes it to bind. bind only
 * null-checks and casts the root, because the root is the one view the binding holds.
 */
package com.spring.h5_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GameFragmentPlateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout webContainer;

    private GameFragmentPlateBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout webContainer) {
        this.rootView = rootView;
        // webContainer and rootView refer to the same FrameLayout.
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFragmentPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the return value is the layout root. When
        // attachToParent is true, it is added to parent by hand just below.
        View root = inflater.inflate(2131492870, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFragmentPlateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens: the root itself is the container, so a root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout webContainer = (FrameLayout) rootView;

        return new GameFragmentPlateBinding((FrameLayout) rootView, webContainer);
    }
}
