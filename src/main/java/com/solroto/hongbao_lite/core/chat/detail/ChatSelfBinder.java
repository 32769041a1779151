package com.solroto.hongbao_lite.core.chat.detail;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatSelfBinding;

import imageload.AvatarLoader;

import binding.ViewBindingItemBinder;

/**
 * Binds ChatSelfData rows. Only the avatar, nickname and content are set; there is no picture,
 * red-packet or game handling.
 */
public final class ChatSelfBinder extends ViewBindingItemBinder {

  @Override
  public void convert(BaseViewHolder baseViewHolder, Object o) {
    QuickViewBindingItemBinder.BinderVBHolder holder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
    ChatSelfData data = (ChatSelfData) o;

    final HongbaoLiteItemChatSelfBinding binding = (HongbaoLiteItemChatSelfBinding) holder.getViewBinding();
    AvatarLoader.load(binding.ivAvatar, data.getAvatar());
    binding.tvNickName.setText(data.getNickName());
    binding.tvContent.setText(data.getContent());
  }
}
