/*
 * Wraps the scratch fragment layout, whose top view is a FrameLayout that also serves as
 * container. inflate passes the new root to bind, which rejects a null root and casts it. No
 * children are looked up, so both getRoot and container return that single view.
 */
package com.spring.work3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ixrevex.wealth8.R;

public final class Work3FragmentScratchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private Work3FragmentScratchBinding(@NonNull FrameLayout rootView,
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
  public static Work3FragmentScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root; when attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.__work3_fragment_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3FragmentScratchBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check throws
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Container is the root itself, not a child; the cast throws ClassCastException for any other
    // root type.
    FrameLayout container = (FrameLayout) rootView;

    return new Work3FragmentScratchBinding((FrameLayout) rootView, container);
  }
}
