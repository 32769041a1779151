/*
 * Binds a layout made of one FrameLayout root and exposes it as webContainer as well as through
 * getRoot. Both inflate overloads end in bind. bind does a null check and a cast and nothing else,
 * so it succeeds for any FrameLayout root.
 */
package com.spring.h5_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GameFragmentScratchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout webContainer;

    private GameFragmentScratchBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout webContainer) {
        this.rootView = rootView;
        // Both fields hold the same view, because bind passes the cast root twice.
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent. parent, when
        // given, still provides layout params, and the root is then added manually if asked.
        View root = inflater.inflate(2131492871, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFragmentScratchBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException naming the parameter, before any
        // cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout webContainer = (FrameLayout) rootView;

        return new GameFragmentScratchBinding((FrameLayout) rootView, webContainer);
    }
}
