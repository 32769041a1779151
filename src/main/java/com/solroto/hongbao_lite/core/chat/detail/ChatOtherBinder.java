/*
 * Binds a row for a message from another user. convert fills the avatar, nickname, text and
 * picture, then runs bindHongBao and bindGame so that only the group matching the message type is
 * visible, and it wires click handlers for both groups. updateItem and refresh rerun those two
 * group binders, so one row can be redrawn in place without a full rebind.
 */
package com.solroto.hongbao_lite.core.chat.detail;

import builder.StringBuilderFactory;

import android.graphics.Bitmap;
import android.view.View;

import cn.ixrevex.wealth8.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatOtherBinding;

import java.util.Iterator;

import app.common.CommonUtilsKt;

import app.chat.detail.ChatImageTarget;
import app.chat.detail.UnpackClickHandler;
import app.chat.detail.ChatOtherOpenHandler;

import app.ui2.ImageLoaders;

import binding.ListHost;
import binding.ViewBindingItemBinder;


public final class ChatOtherBinder extends ViewBindingItemBinder<ChatOtherData, HongbaoLiteItemChatOtherBinding> {

  /**
   * Shows the game group and its bubble tail only for game messages. Once done, the group stops
   * taking clicks and each child view from collectChildViews is dimmed to half opacity. Undone
   * items are set back to full opacity because views are recycled.
   */
  public final void bindGame(HongbaoLiteItemChatOtherBinding binding, ChatOtherData data) {
    binding.groupGame.setVisibility(data.isTypeGame() ? View.VISIBLE : View.GONE);
    binding.leftTriangleViewGame.setVisibility(data.isTypeGame() ? View.VISIBLE : View.GONE);
    binding.groupGame.setClickable(!data.isDone());

    Iterator<View> iterator = CommonUtilsKt.collectChildViews(binding.groupGame).iterator();
    while (iterator.hasNext()) {
      iterator.next().setAlpha(data.isDone() ? 0.5f : 1f);
    }

    RoundedImageView ivAvatarGame = binding.ivAvatarGame;
    ImageLoaders.loadImage(ivAvatarGame, data.getAvatar(), null, null, null, 14);
    // The title is the nickname wrapped in fixed prefix and suffix text.
    binding.tvTitleGame.setText(StringBuilderFactory.newBuilder("来自").append(data.getNickName()).append("的邀请").toString());
  }

  /**
   * Same visibility, click and dimming rules as bindGame, but for the red-packet group; a done
   * item also swaps its text for a fixed received label and its icon for the received icon.
   */
  public final void bindHongBao(HongbaoLiteItemChatOtherBinding binding, ChatOtherData data) {
    binding.leftTriangleViewHongBao.setVisibility(data.isTypeHongBao() ? View.VISIBLE : View.GONE);
    binding.groupHongBao.setVisibility(data.isTypeHongBao() ? View.VISIBLE : View.GONE);
    binding.groupHongBao.setClickable(!data.isDone());

    Iterator<View> iterator = CommonUtilsKt.collectChildViews(binding.groupHongBao).iterator();
    while (iterator.hasNext()) {
      iterator.next().setAlpha(data.isDone() ? 0.5f : 1f);
    }

    binding.tvHongBao.setText(data.isDone() ? "已领取" : data.getHongBaoText());
    binding.tvHongBao.setCompoundDrawablesRelativeWithIntrinsicBounds(
        data.isDone() ? R.mipmap.__hongbao_lite_icon_received : R.mipmap.__hongbao_lite_icon_hongbao_small, 0, 0, 0
    );
  }

  /**
   * The chat page that hosts this row's list.
   */
  public final ListHost host() {
    return getPageInterface2();
  }

  /**
   * Redraws the red-packet part of a row after it was opened.
   */
  public final void updateItem(HongbaoLiteItemChatOtherBinding binding, ChatOtherData data) {
    bindHongBao(binding, data);
  }

  /**
   * Redraws the game-invite part of a row after it was accepted.
   */
  public final void refresh(HongbaoLiteItemChatOtherBinding binding, ChatOtherData data) {
    bindGame(binding, data);
  }

  @Override
  public void convert(QuickViewBindingItemBinder.BinderVBHolder<HongbaoLiteItemChatOtherBinding> baseViewHolder, ChatOtherData o) {
    QuickViewBindingItemBinder.BinderVBHolder holder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
    ChatOtherData data = (ChatOtherData) o;

    // The task flag is read before binding and handed to the red-packet click handler.
    boolean isTypeTask = data.isTask();
    final HongbaoLiteItemChatOtherBinding binding = (HongbaoLiteItemChatOtherBinding) holder.getViewBinding();
    ImageLoaders.loadImage(binding.ivAvatar, data.getAvatar(), null, null, null, 14);
    binding.tvNickName.setText(data.getNickName());
    binding.tvContent.setVisibility(data.isTypeText() ? View.VISIBLE : View.GONE);
    binding.leftTriangleViewContent.setVisibility(data.isTypeText() ? View.VISIBLE : View.GONE);
    binding.tvContent.setText(data.getText());
    // Clears any picture left from a recycled row so it doesn't flash before the new bitmap
    // arrives; the picture view is shown only for a non-empty URL, so "" gives GONE.
    binding.ivPic.setImageResource(0);
    binding.ivPic.setVisibility(data.getPicUrl().length() > 0 ? View.VISIBLE : View.GONE);
    RequestBuilder<Bitmap> requestBuilder = Glide.with(binding.ivPic)
        .asBitmap()
        .load(data.getPicUrl());
    requestBuilder.into(new ChatImageTarget(binding));

    // Both group binders run for every row, and each hides its own group when the type doesn't
    // match, so a row never keeps a group shown from an item previously bound to it.
    bindHongBao(binding, data);
    bindGame(binding, data);

    // Handlers receive the item, this binder and the binding, so they can act on this specific row
    // after a click.
    CommonUtilsKt.onClick(binding.groupHongBao, new UnpackClickHandler(data, isTypeTask, this, binding));
    CommonUtilsKt.onClick(binding.groupGame, new ChatOtherOpenHandler(data, this, binding));
  }
}
