/*
 * Wraps the newcomer reward layout. inflate builds it, and bind resolves three required children
 * in turn, wrapping the included loading layout in its nested binding. A missing child ends
 * binding with a NullPointerException carrying that child's resource name, so a returned holder
 * never has a null field.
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

/** Binding of the newcomer red-packet dialog: its close mark, the coin figure (tv1) and the loading overlay. */
public final class Work3DialogNewerRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tv1;

  private Work3DialogNewerRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull VmActionLoadingBinding loading, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loading = loading;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params that match parent,
    // while the add itself is left to the branch below.
    View root = inflater.inflate(R.layout.__work3_dialog_newer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3DialogNewerRewardBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the missing view.
    // For example, a layout lacking tv1 passes ivClose and loading and then throws naming tv1.
    missingId: {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type getRoot declares.
      return new Work3DialogNewerRewardBinding((FrameLayout) rootView, ivClose, binding_loading, tv1);
    }
    // This line is reached only through a break, so id here is always the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
