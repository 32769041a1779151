/*
 * Binds the sign-view layout, a rounded frame holding one list, to typed fields. Both inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and then hand
 * the root to bind, which looks up the list by id and builds the binding.
 */
package com.spring.work3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.aries.ui.view.radius.RadiusFrameLayout;

public final class Work3LayoutSignViewBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private Work3LayoutSignViewBinding(@NonNull RadiusFrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3LayoutSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3LayoutSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.__work3_layout_sign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3LayoutSignViewBinding bind(@NonNull View rootView) {
    // Throws with the resource name when the required child view is missing.
    int id;
    // The labeled block lets a failed lookup break straight to the error path below while keeping
    // the found id for its message.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must itself be a RadiusFrameLayout, otherwise this cast throws
      // ClassCastException.
      return new Work3LayoutSignViewBinding((RadiusFrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
