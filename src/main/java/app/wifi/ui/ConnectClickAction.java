/*
 * Click handler for one network row: it hands that row's scan result to the list adapter, which
 * starts the connection.
 */
package app.wifi.ui;

import android.view.View;

import com.chad.library.adapter.base.binder.BaseItemBinder;

import cn.solroto.wifi.v2.ui.scan.WifiListAdapterV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on a network row: the list connects to that network. */
public final class ConnectClickAction implements Function1<View, Unit> {
    private final BaseItemBinder<?, ?> binder;
    /**
     * The row's data, taken when the handler is made, so a tap connects to the network that row
     * was bound to.
     */
    private final WifiListItemData data;

    public ConnectClickAction(BaseItemBinder<?, ?> binder, WifiListItemData data) {
        this.binder = binder;
        this.data = data;
    }

    /**
     * The cast assumes the binder belongs to a WifiListAdapterV2.
     */
    @Override
    public Unit invoke(View view) {
        ((WifiListAdapterV2) binder.getAdapter()).connect(data.scanResult);
        return Unit.INSTANCE;
    }
}
