/*
 * Clickable text span that paints its text in a fixed colour with a chosen underline setting and a
 * scaled size, and runs a stored no-argument action when clicked.
 */
package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StyledClickableSpan extends ClickableSpan {
    public final int color;
    public final boolean underlined;
    public final float sizeScale;
    public final Function0<Unit> clickAction;

    public StyledClickableSpan(int color, boolean underlined, float sizeScale, Function0<Unit> action) {
        this.color = color;
        this.underlined = underlined;
        this.sizeScale = sizeScale;
        this.clickAction = action;
    }

    @Override
    public void onClick(View widget) {
        // The view is only null-checked; clickAction runs without receiving it.
        Intrinsics.checkNotNullParameter(widget, "widget");
        clickAction.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super is not called, so ClickableSpan's link colour and underline are not applied;
        // colour and underline come only from these fields.
        ds.setColor(color);
        ds.setUnderlineText(underlined);
        // Scales the paint's current size; for example, 40 px with sizeScale 1.5 draws at 60 px,
        // while 1.0 leaves it unchanged.
        ds.setTextSize(ds.getTextSize() * sizeScale);
    }
}
