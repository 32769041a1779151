/*
 * Styles the first case-sensitive match of a substring inside a Spannable with a clickable,
 * coloured or resized span, each time spanning from the match index for the substring's length.
 * All three methods pass the same flag value, 17.
 */
package app.ui2;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

public final class SpanUtils {
	/**
	 * Bit 4 of i forces underlined to false and bit 8 forces scale to 1.0; for example, i = 12
	 * gives a plain, unscaled clickable span in the given colour.
	 */
	public static void setClickableSpan(Spannable spannable, String text, int color, boolean underlined, float scale, Function0 action, int i) {
		if ((i & 4) != 0) underlined = false;
		if ((i & 8) != 0) scale = 1.0f;

		// The search starts at 0 and respects case; for "Terms" in "Read Terms", start is 5 and
		// end is 10.
		int start = StringsKt.indexOf(spannable, text, 0, false);
		int end = start + text.length();
		spannable.setSpan(new StyledClickableSpan(color, underlined, scale, action), start, end, 17);
	}

	/**
	 * Returns the Spannable it changed, so calls can be chained with setRelativeSize.
	 */
	public static final Spannable setForegroundColor(Spannable spannable, String target, int color) {
		// A null target is rejected here, before indexOf runs.
		Intrinsics.checkNotNullParameter(target, "target");

		int start = StringsKt.indexOf(spannable, target, 0, false);
		int end = start + target.length();
		spannable.setSpan(new ForegroundColorSpan(color), start, end, 17);
		return spannable;
	}

	public static final Spannable setRelativeSize(Spannable spannable, String target, float sizeScale) {
		Intrinsics.checkNotNullParameter(target, "target");

		int start = StringsKt.indexOf(spannable, target, 0, false);
		int end = start + target.length();
		spannable.setSpan(new RelativeSizeSpan(sizeScale), start, end, 17);
		return spannable;
	}
}
