/*
 * Holds typed references to the ten child views of the home fragment layout, plus its
 * ConstraintLayout root. inflate creates the layout and passes the root to bind, and callers with
 * an existing root call bind directly. bind finds the children one by one in a fixed order, turns
 * the included loading view into its own binding, and only then calls the private constructor. If
 * any id is absent, binding stops at that view with a NullPointerException whose message holds the
 * id's resource name.
 */
package com.spring.work3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.solroto.widget.StatusBarHolder;
import com.solroto.widget.WithdrawView;
import com.quatatec.babycare.vm_action.databinding.VmActionLoadingBinding;

public final class Work3FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Wraps the included loading layout; created by running that binding's bind on the view found
   * under the loading id.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView scratch;

  @NonNull
  public final TextView sign;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView video;

  @NonNull
  public final WithdrawView withdraw;

  private Work3FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull VmActionLoadingBinding loading,
      @NonNull LinearLayout menu, @NonNull TextView plate, @NonNull TextView scratch,
      @NonNull TextView sign, @NonNull StatusBarHolder statusBar, @NonNull TextView title,
      @NonNull TextView video, @NonNull WithdrawView withdraw) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.menu = menu;
    this.plate = plate;
    this.scratch = scratch;
    this.sign = sign;
    this.statusBar = statusBar;
    this.title = title;
    this.video = video;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, which is the view bind
    // expects. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.__work3_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // id is updated before every lookup. For example, if container and loading are found but
      // menu is not, id still equals R.id.menu at the break and the message names menu.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view must be found before its nested binding is built from it.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.scratch;
      TextView scratch = ViewBindings.findChildViewById(rootView, id);
      if (scratch == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHolder statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The title id is read from another library's R class, so the layout's title view must use
      // that id value for the lookup to succeed.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.withdraw;
      WithdrawView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new Work3FragmentHomeBinding((ConstraintLayout) rootView, container, binding_loading,
          menu, plate, scratch, sign, statusBar, title, video, withdraw);
    }
    // Reached only through a break. The numeric id becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
