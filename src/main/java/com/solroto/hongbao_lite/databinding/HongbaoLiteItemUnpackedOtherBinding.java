/*
 * Binds the LinearLayout root of the __hongbao_lite_item_unpacked_other layout with its ivAvatar,
 * tvAmount, tvDate and tvNickName children. Both inflate overloads inflate the layout and hand its
 * root to bind, which also accepts a root inflated elsewhere. bind finds the four children in that
 * order and throws on the first absent one.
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

/** Binding of one claim row of the claims screen. */
public final class HongbaoLiteItemUnpackedOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private so an instance exists only after bind has found all four children.
   */
  private HongbaoLiteItemUnpackedOtherBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongbaoLiteItemUnpackedOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongbaoLiteItemUnpackedOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params and is added to below only
    // when asked, and then it must be non-null.
    View root = inflater.inflate(R.layout.__hongbao_lite_item_unpacked_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongbaoLiteItemUnpackedOtherBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the missing child; with tvDate
    // absent the message names tvDate and tvNickName is not looked up.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HongbaoLiteItemUnpackedOtherBinding((LinearLayout) rootView, ivAvatar, tvAmount, tvDate, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
