package app.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListAction extends Lambda implements Function1 {
    public static final ListAction instance = new ListAction();

    public ListAction() {
        super(1);
    }

    @Override
    public Object invoke(Object list) {
        // Ignores the argument and always returns the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
