/*
 * A reusable one-argument click callback that ignores its argument and returns Unit, so the click
 * does nothing.
 */
package com.spring.work3.ui.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonClick
		extends Lambda implements Function1 {
	public static final ShareButtonClick INSTANCE = new ShareButtonClick();

	@Override
	public Object invoke(Object it) {
		return Unit.INSTANCE;
	}

	public ShareButtonClick() {
		super(1);
	}
}
