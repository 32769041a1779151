/*
 * Registers ChatMenuBinder for ChatItem rows on an AppAdapter. The registration is wrapped as a
 * one-argument Kotlin function object and held in a shared singleton instance.
 */
package com.solroto.hongbao_lite.core.chat.menu;

import com.ixnovik.adapter.AppAdapter;

import app.chat.item.ChatItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChatMenuAdapterInitializer extends Lambda implements Function1 {
	public static final ChatMenuAdapterInitializer instance = new ChatMenuAdapterInitializer();

	public ChatMenuAdapterInitializer() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		AppAdapter appAdapter = (AppAdapter) obj;

		// A null adapter throws here, before any binder is registered.
		Intrinsics.checkNotNullParameter(appAdapter, "$this$appAdapter");
		appAdapter.addItemBinder(
				ChatItem.class,
				new ChatMenuBinder(),
				null);
		// The function exists only for its registration side effect, so it returns Unit.
		return Unit.INSTANCE;
	}
}
