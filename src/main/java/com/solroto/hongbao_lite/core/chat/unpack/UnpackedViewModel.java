/*
 * Holds the avatar, nickname and amount set by UnpackedActivity. It produces the list rows for
 * that screen by running a PageDataCoroutine on the IO dispatcher with a snapshot of those three
 * values.
 */
package com.solroto.hongbao_lite.core.chat.unpack;

import com.solroto.base.lce.LceViewModel;

import java.util.List;

import app.chat.unpack.PageDataCoroutine;

import app.loadable.PagedRequest;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class UnpackedViewModel extends LceViewModel {
	private int amount;
	private String avatar;
	private String nickName;

	/**
	 * Strings start non-null so loadData never passes null into the coroutine, even if the setters
	 * are skipped.
	 */
	public UnpackedViewModel() {
		this.avatar = "";
		this.nickName = "";
	}

	public final int getAmount() {
		return this.amount;
	}

	public final String getAvatar() {
		return this.avatar;
	}

	public final String getNickName() {
		return this.nickName;
	}

	@Override
	public Object loadData(
			PagedRequest pagedRequest,
			Continuation<? super List<? extends Object>> continuation) {

		// The current field values are copied into the coroutine at call time, so setters called
		// later do not affect a load already started. Every paged request returns the same data,
		// since pagedRequest is ignored.
		return BuildersKt.withContext(Dispatchers.getIO(),
				new PageDataCoroutine(getNickName(), getAvatar(), getAmount(), null),
				continuation);
	}

	public final void setAmount(int i) {
		this.amount = i;
	}

	public final void setAvatar(String str) {
		// Kotlin non-null setter check: passing null throws rather than storing it.
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.avatar = str;
	}

	public final void setNickName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nickName = str;
	}
}
