package app.wifi.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click action of a row's "more" icon: does nothing. */
public final class NoopImageAction implements Function1<ImageView, Unit> {
    public static final NoopImageAction INSTANCE = new NoopImageAction();

    private NoopImageAction() {
    }

    @Override
    public Unit invoke(ImageView view) {
        return Unit.INSTANCE;
    }
}
