package app.network;

import o00ooOo0.o0000_2;

import o00oooOo.o0O0oo0o_2;

import o00oooo0.o000Oo0_2;

public final class ListAction extends o000Oo0_2 implements o0O0oo0o_2 {
    public static final ListAction instance = new ListAction();

    public ListAction() {
        super(1);
    }

    @Override
    public Object invoke(Object list) {
        // Ignores the argument and always returns the same o0000_2.OooO00o value.
        return o0000_2.OooO00o;
    }
}
