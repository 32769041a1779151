/*
 * Click handler for the "more" footer. It expands the adapter to list every network, then runs the
 * host fragment's expand callback when the host is a WifiListFragment.
 */
package app.wifi.ui;

import android.view.View;

import com.chad.library.adapter.base.binder.BaseItemBinder;

import cn.solroto.wifi.v2.ui.scan.WifiListAdapterV2;
import cn.solroto.wifi.v2.ui.scan.WifiListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Tap on the "more" footer: the list shows every network and tells its host (onExpandClick). */
public final class ExpandAllClickAction implements Function1<View, Unit> {
    private final BaseItemBinder<?, ?> binder;

    public ExpandAllClickAction(BaseItemBinder<?, ?> binder) {
        this.binder = binder;
    }

    @Override
    public Unit invoke(View view) {
        WifiListAdapterV2 adapter = (WifiListAdapterV2) binder.getAdapter();
        // The list is expanded first, so the host's callback runs after every row is showing.
        adapter.showAll(true);
        // Other hosts get no notification; only a WifiListFragment exposes onExpandClick.
        if (adapter.getPageInterface() instanceof WifiListFragment) {
            Function0<Unit> onExpandClick = ((WifiListFragment) adapter.getPageInterface()).getOnExpandClick();
            // The callback is optional and may be unset, in which case only the list expands.
            if (onExpandClick != null) {
                onExpandClick.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
