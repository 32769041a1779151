/*
 * Wraps the inflated daily sign-in layout. inflate creates the view tree, and bind resolves the
 * seven required children, wrapping the included loading layout in its own nested binding. Any
 * missing child stops binding with an exception naming it; otherwise every field is non-null for
 * the holder's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;
import com.quatatec.babycare.vm_action.databinding.VmActionLoadingBinding;
import com.spring.work3.ui.widget.SignView;

/** Binding of the daily sign-in dialog: the 7-day sign view, the three sign buttons, the close mark, the ad container and the loading overlay. */
public final class Work3DialogDailySignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView signMax;

  @NonNull
  public final TextView signNormal;

  @NonNull
  public final TextView signPro;

  @NonNull
  public final SignView signView;

  private Work3DialogDailySignBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivClose, @NonNull VmActionLoadingBinding loading, @NonNull TextView signMax, @NonNull TextView signNormal, @NonNull TextView signPro, @NonNull SignView signView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.loading = loading;
    this.signMax = signMax;
    this.signNormal = signNormal;
    this.signPro = signPro;
    this.signView = signView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3DialogDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent afterwards, so with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.__work3_dialog_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3DialogDailySignBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, and the first null result breaks out of the labeled block. The
    // lookups after it are skipped, and the thrown message carries that view's resource name.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View, then handed to VmActionLoadingBinding.bind, which resolves the
      // children of the included layout.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.signMax;
      TextView signMax = ViewBindings.findChildViewById(rootView, id);
      if (signMax == null) {
        break missingId;
      }

      id = R.id.signNormal;
      TextView signNormal = ViewBindings.findChildViewById(rootView, id);
      if (signNormal == null) {
        break missingId;
      }

      id = R.id.signPro;
      TextView signPro = ViewBindings.findChildViewById(rootView, id);
      if (signPro == null) {
        break missingId;
      }

      id = R.id.signView;
      SignView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and binding_loading is passed
      // rather than the raw loading view.
      return new Work3DialogDailySignBinding((FrameLayout) rootView, adContainer, ivClose, binding_loading, signMax, signNormal, signPro, signView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
