/*
 * Wraps the reward success layout in a holder with five required child views. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind checks the children in
 * declaration order and returns the holder only when every one was found. The first missing child
 * ends binding with an exception naming it.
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
import com.aries.ui.view.radius.RadiusFrameLayout;

/** Binding of the reward success dialog: the coins won, the content line, the "more" button (groupMore), the close mark and the ad container. */
public final class Work3DialogRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RadiusFrameLayout groupMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReward;

  private Work3DialogRewardSuccessBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull RadiusFrameLayout groupMore, @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupMore = groupMore;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3DialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no parent layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3DialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__work3_dialog_reward_success, parent, false);
    if (attachToParent) {
      // Added by hand after inflating with attachToRoot false, so parent is required here despite
      // being @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3DialogRewardSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order adContainer, groupMore, ivClose, tvContent, tvReward. If two views
    // are missing, the message names the earlier one in this order, since the block is left at the
    // first failure.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.groupMore;
      RadiusFrameLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout throws if the layout's root is another view type.
      return new Work3DialogRewardSuccessBinding((FrameLayout) rootView, adContainer, groupMore, ivClose, tvContent, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
