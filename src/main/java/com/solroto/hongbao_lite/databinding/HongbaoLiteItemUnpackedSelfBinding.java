/*
 * Binds the __hongbao_lite_item_unpacked_self layout: a LinearLayout root, a RoundedImageView and
 * seven TextViews, held in final fields. inflate builds the root and passes it to bind, and bind
 * can also be handed a root inflated elsewhere. bind finds the eight children in field order and
 * throws a NullPointerException naming the first one absent, so a returned instance has every
 * field non-null.
 */
package com.solroto.hongbao_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of the claims screen's head row: the user's amount, balance and buttons. */
public final class HongbaoLiteItemUnpackedSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Arguments follow bind's lookup order; private so only a complete lookup builds an instance.
   */
  private HongbaoLiteItemUnpackedSelfBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvAdd, @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvClose, @NonNull TextView tvCompare, @NonNull TextView tvNickName, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAdd = tvAdd;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvClose = tvClose;
    this.tvCompare = tvCompare;
    this.tvNickName = tvNickName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongbaoLiteItemUnpackedSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are made and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongbaoLiteItemUnpackedSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent; the
    // parent only supplies layout params. The root is added by hand below when attachToParent is
    // true, which needs parent non-null.
    View root = inflater.inflate(R.layout.__hongbao_lite_item_unpacked_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongbaoLiteItemUnpackedSelfBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the absent view and skips the
    // rest: with ivAvatar and tvAdd found but tvAmount absent, the five later lookups never run
    // and the message names tvAmount.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new HongbaoLiteItemUnpackedSelfBinding((LinearLayout) rootView, ivAvatar, tvAdd, tvAmount, tvBalance, tvClose, tvCompare, tvNickName, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
