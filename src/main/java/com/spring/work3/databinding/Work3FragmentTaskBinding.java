/*
 * Holds typed references to the task fragment layout: a ConstraintLayout root and four children,
 * which are container, statusBar, title and withdraw. inflate creates the layout and forwards its
 * root to bind. bind looks up the children in that order and calls the private constructor only
 * after all four are found. Otherwise it throws a NullPointerException naming the first missing
 * id, so no instance ever holds a null child.
 */
package com.spring.work3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.solroto.widget.StatusBarHolder;
import com.solroto.widget.WithdrawView;

public final class Work3FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final WithdrawView withdraw;

  private Work3FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull StatusBarHolder statusBar,
      @NonNull TextView title, @NonNull WithdrawView withdraw) {
    this.rootView = rootView;
    this.container = container;
    this.statusBar = statusBar;
    this.title = title;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind. attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.__work3_fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3FragmentTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the absent view. For example, if
      // container is found but statusBar is not, the message names statusBar.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHolder statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // This id is taken from another library's R class, so the layout's title view has to carry
      // that id value.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withdraw;
      WithdrawView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
      // has a different type.
      return new Work3FragmentTaskBinding((ConstraintLayout) rootView, container, statusBar, title,
          withdraw);
    }
    // Turns the id left at the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
