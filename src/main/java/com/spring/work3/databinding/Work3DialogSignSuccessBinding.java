/*
 * Holds typed references to the views of the sign-success dialog layout so callers can use them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds every
 * child by id under the root, wraps the included loading view in its own binding, and builds the
 * instance through the private constructor. The first id not found stops binding with a
 * NullPointerException that names it, so a returned instance has every field set.
 */
package com.spring.work3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.spring.work3.ui.widget.SignView;
import com.quatatec.babycare.vm_action.databinding.VmActionLoadingBinding;

public final class Work3DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RadiusFrameLayout groupDouble;

  @NonNull
  public final ImageView ivClose;

  /**
   * Binding for the included loading layout, not a plain view; its bind runs on the view found
   * under the loading id.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final SignView signView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private Work3DialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout content,
      @NonNull RadiusFrameLayout groupDouble, @NonNull ImageView ivClose,
      @NonNull VmActionLoadingBinding loading, @NonNull SignView signView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.content = content;
    this.groupDouble = groupDouble;
    this.ivClose = ivClose;
    this.loading = loading;
    this.signView = signView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. The parent, when given, still supplies layout params. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.__work3_dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3DialogSignSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a later break reports the view that was actually
      // absent.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This id comes from another library's R class, not the app's, so the lookup only succeeds
      // if the layout's content view carries that id value.
      id = com.kwad.sdk.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupDouble;
      RadiusFrameLayout groupDouble = ViewBindings.findChildViewById(rootView, id);
      if (groupDouble == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.signView;
      SignView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after every lookup has passed.
      return new Work3DialogSignSuccessBinding((ConstraintLayout) rootView, adContainer, content,
          groupDouble, ivClose, binding_loading, signView, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id held at the break into its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
