/*
 * Wraps the inflated coin reward layout in a typed holder. inflate builds the view tree, and bind
 * looks up each required child by id. bind either returns a holder with all five views or throws
 * an exception naming the first view it could not find. Callers reach the views through the public
 * final fields and use getRoot as the dialog content.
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

/** Binding of the coin reward dialog: the coins won (tvReward), the balance line (tvReward2), its two closing controls and the ad container. */
public final class Work3DialogCoinRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RadiusFrameLayout iKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward2;

  private Work3DialogCoinRewardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull RadiusFrameLayout iKnow, @NonNull ImageView ivClose, @NonNull TextView tvReward, @NonNull TextView tvReward2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.iKnow = iKnow;
    this.ivClose = ivClose;
    this.tvReward = tvReward;
    this.tvReward2 = tvReward2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root still gets layout params
    // generated from parent, and then adds it by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.__work3_dialog_coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3DialogCoinRewardBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and the labeled block is
    // left, the message below names exactly that view.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iKnow;
      RadiusFrameLayout iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the layout's root is not a FrameLayout.
      return new Work3DialogCoinRewardBinding((FrameLayout) rootView, adContainer, iKnow, ivClose, tvReward, tvReward2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
