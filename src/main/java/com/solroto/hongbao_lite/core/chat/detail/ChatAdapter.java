/*
 * Chat list adapter that registers one row binder for messages from others and one for the user's
 * own, picked by item class, with up-fetch support mixed in.
 */
package com.solroto.hongbao_lite.core.chat.detail;

import com.chad.library.adapter.base.module.UpFetchModule;
import com.ixnovik.adapter.AppAdapter;

import binding.ListHost;

public final class ChatAdapter extends AppAdapter implements UpFetchModule {
  public ChatAdapter(ListHost pageInterface) {
    super(pageInterface);
    addItemBinder(ChatOtherData.class, new ChatOtherBinder(), null);
    addItemBinder(ChatSelfData.class, new ChatSelfBinder(), null);
  }
}
