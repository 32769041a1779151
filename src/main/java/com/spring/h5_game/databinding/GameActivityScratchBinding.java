/*
 * Binds a layout whose root is one FrameLayout, and exposes it twice: as the binding root and as
 * container. The inflate overloads create the view and pass it to bind. bind casts the root to
 * FrameLayout and looks up no child views, so the root must itself be a FrameLayout.
 */
package com.spring.h5_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GameActivityScratchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private GameActivityScratchBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view the layout root and not the parent,
        // while parent still shapes its layout params. If attachToParent is true, the view is
        // added manually next.
        View root = inflater.inflate(2131492868, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameActivityScratchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView end up as one object, so code may use either field to reach the
        // root.
        FrameLayout container = (FrameLayout) rootView;

        return new GameActivityScratchBinding((FrameLayout) rootView, container);
    }
}
