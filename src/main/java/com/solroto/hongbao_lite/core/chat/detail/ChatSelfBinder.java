/*
 * Binds a row for a message the user sent: it loads the avatar and sets the nickname and content
 * text. Unlike the other-user row, it has no picture, red-packet or game parts and attaches no
 * click handlers.
 */
package com.solroto.hongbao_lite.core.chat.detail;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatSelfBinding;

import app.ui2.ImageLoaders;

import binding.ViewBindingItemBinder;

public final class ChatSelfBinder extends ViewBindingItemBinder<ChatSelfData, HongbaoLiteItemChatSelfBinding> {

  @Override
  public void convert(QuickViewBindingItemBinder.BinderVBHolder<HongbaoLiteItemChatSelfBinding> baseViewHolder, ChatSelfData o) {
    QuickViewBindingItemBinder.BinderVBHolder holder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
    ChatSelfData data = (ChatSelfData) o;

    // Each convert overwrites all three views, so recycled rows carry nothing over.
    final HongbaoLiteItemChatSelfBinding binding = (HongbaoLiteItemChatSelfBinding) holder.getViewBinding();
    ImageLoaders.loadImage(binding.ivAvatar, data.getAvatar(), null, null, null, 14);
    binding.tvNickName.setText(data.getNickName());
    binding.tvContent.setText(data.getContent());
  }
}
