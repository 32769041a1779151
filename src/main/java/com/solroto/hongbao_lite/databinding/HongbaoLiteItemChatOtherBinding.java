/*
 * Binds the __hongbao_lite_item_chat_other layout: a ConstraintLayout root plus twelve child
 * views, found by id and held in final fields. inflate creates the root from the layout and hands
 * it to bind, and bind can also be called alone on a root inflated by other means. bind fails with
 * a NullPointerException naming the first absent id, so every instance it returns has all twelve
 * fields set.
 */
package com.solroto.hongbao_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of another member's chat row: text, picture, red-packet and game-invite views. */
public final class HongbaoLiteItemChatOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both group fields are typed ConstraintLayout; a view of another class under these ids fails
   * with a ClassCastException at the lookup assignment in bind.
   */
  @NonNull
  public final ConstraintLayout groupGame;

  @NonNull
  public final ConstraintLayout groupHongBao;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatarGame;

  @NonNull
  public final ImageView ivPic;

  /**
   * The three leftTriangleView fields are typed as plain View, so any view class under those ids
   * binds.
   */
  @NonNull
  public final View leftTriangleViewContent;

  @NonNull
  public final View leftTriangleViewGame;

  @NonNull
  public final View leftTriangleViewHongBao;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitleGame;

  /**
   * Takes the root and the twelve children in the order bind finds them; it is private so that
   * only bind, with all children found, builds it.
   */
  private HongbaoLiteItemChatOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout groupGame, @NonNull ConstraintLayout groupHongBao, @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivAvatarGame, @NonNull ImageView ivPic, @NonNull View leftTriangleViewContent, @NonNull View leftTriangleViewGame, @NonNull View leftTriangleViewHongBao, @NonNull TextView tvContent, @NonNull TextView tvHongBao, @NonNull TextView tvNickName, @NonNull TextView tvTitleGame) {
    this.rootView = rootView;
    this.groupGame = groupGame;
    this.groupHongBao = groupHongBao;
    this.ivAvatar = ivAvatar;
    this.ivAvatarGame = ivAvatarGame;
    this.ivPic = ivPic;
    this.leftTriangleViewContent = leftTriangleViewContent;
    this.leftTriangleViewGame = leftTriangleViewGame;
    this.leftTriangleViewHongBao = leftTriangleViewHongBao;
    this.tvContent = tvContent;
    this.tvHongBao = tvHongBao;
    this.tvNickName = tvNickName;
    this.tvTitleGame = tvTitleGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongbaoLiteItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongbaoLiteItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater; the
    // manual addView below runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.__hongbao_lite_item_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongbaoLiteItemChatOtherBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and each first stores its id, so the first null
    // leaves id on that view and later views are not looked up at all. If ivPic alone is absent,
    // lookups stop there and the message names ivPic.
    missingId: {
      id = R.id.groupGame;
      ConstraintLayout groupGame = ViewBindings.findChildViewById(rootView, id);
      if (groupGame == null) {
        break missingId;
      }

      id = R.id.groupHongBao;
      ConstraintLayout groupHongBao = ViewBindings.findChildViewById(rootView, id);
      if (groupHongBao == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarGame;
      RoundedImageView ivAvatarGame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGame == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.leftTriangleViewContent;
      View leftTriangleViewContent = ViewBindings.findChildViewById(rootView, id);
      if (leftTriangleViewContent == null) {
        break missingId;
      }

      id = R.id.leftTriangleViewGame;
      View leftTriangleViewGame = ViewBindings.findChildViewById(rootView, id);
      if (leftTriangleViewGame == null) {
        break missingId;
      }

      id = R.id.leftTriangleViewHongBao;
      View leftTriangleViewHongBao = ViewBindings.findChildViewById(rootView, id);
      if (leftTriangleViewHongBao == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHongBao;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTitleGame;
      TextView tvTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGame == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast fails if the root is not
      // a ConstraintLayout.
      return new HongbaoLiteItemChatOtherBinding((ConstraintLayout) rootView, groupGame, groupHongBao, ivAvatar, ivAvatarGame, ivPic, leftTriangleViewContent, leftTriangleViewGame, leftTriangleViewHongBao, tvContent, tvHongBao, tvNickName, tvTitleGame);
    }
    // The numeric id becomes its package:type/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
