package app.anticheat;

import o00oooOo.o0O0oo0o_2;

import o00oooo0.o000Oo0_2;

public final class IntToStringFunction extends o000Oo0_2 implements o0O0oo0o_2 {
    public static final IntToStringFunction INSTANCE = new IntToStringFunction();

    public IntToStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Non-Number or null input throws. Fractions are dropped, so 2.7 becomes "2".
        return String.valueOf(((Number) obj).intValue());
    }
}
