package app.wifi.ui;

import android.view.View;

import com.chad.library.adapter.base.binder.BaseItemBinder;

import cn.solroto.wifi.v2.ui.scan.WifiListAdapterV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on the "collapse" footer: the list folds back to its first rows. */
public final class CollapseClickAction implements Function1<View, Unit> {
    private final BaseItemBinder<?, ?> binder;

    public CollapseClickAction(BaseItemBinder<?, ?> binder) {
        this.binder = binder;
    }

    @Override
    public Unit invoke(View view) {
        ((WifiListAdapterV2) binder.getAdapter()).showAll(false);
        return Unit.INSTANCE;
    }
}
