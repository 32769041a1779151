/*
 * Kotlin one-argument function object that maps a Number to the decimal string of its int value;
 * INSTANCE is a shared stateless instance.
 */
package app.anticheat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntToStringFunction extends Lambda implements Function1 {
    public static final IntToStringFunction INSTANCE = new IntToStringFunction();

    public IntToStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and fractions are truncated, so 3.9
        // gives "3".
        return String.valueOf(((Number) obj).intValue());
    }
}
