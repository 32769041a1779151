/*
 * One-argument function for TextView callbacks that does nothing and returns Unit, used through
 * one shared instance.
 */
package app.chat.unpack;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpTextViewClick extends Lambda implements Function1 {
    public static final NoOpTextViewClick instance = new NoOpTextViewClick();

    @Override
    public Object invoke(Object view) {
        // A non-TextView argument fails the cast, and a null one fails the non-null parameter
        // check.
        Intrinsics.checkNotNullParameter((TextView) view, "it");
        return Unit.INSTANCE;
    }

    public NoOpTextViewClick() {
        super(1);
    }
}
