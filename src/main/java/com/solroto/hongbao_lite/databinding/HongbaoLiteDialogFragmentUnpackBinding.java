/*
 * Binds the red-packet dialog's layout: a FrameLayout root with an avatar, a title, two image
 * marks and an included loading layout. bind looks up the five views in a fixed order and stops at
 * the first one missing, throwing a NullPointerException with that view's resource name. The
 * included layout is bound by VmActionLoadingBinding.bind, so loading holds a binding, not a view.
 */
package com.solroto.hongbao_lite.databinding;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatec.babycare.vm_action.databinding.VmActionLoadingBinding;

/** Binding of the red-packet dialog: sender, open mark, close mark and the loading overlay. */
public final class HongbaoLiteDialogFragmentUnpackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnpack;

  /**
   * A nested binding; loading.getRoot() gives the included view itself.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvTitle;

  private HongbaoLiteDialogFragmentUnpackBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivUnpack, @NonNull VmActionLoadingBinding loading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivUnpack = ivUnpack;
    this.loading = loading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongbaoLiteDialogFragmentUnpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongbaoLiteDialogFragmentUnpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.__hongbao_lite_dialog_fragment_unpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongbaoLiteDialogFragmentUnpackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. For example, a
    // missing ivUnpack, after ivAvatar and ivClose were found, reports ivUnpack.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUnpack;
      ImageView ivUnpack = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpack == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View first, because only its own binding knows the included layout's
      // inner views.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new HongbaoLiteDialogFragmentUnpackBinding((FrameLayout) rootView, ivAvatar, ivClose, ivUnpack, binding_loading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
