/*
 * Click handler for the connected row's check button. It starts the inspection activity and passes
 * the row's ScanResult as the "scanResult" extra.
 */
package app.wifi.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.binder.BaseItemBinder;

import cn.solroto.wifi.v2.ui.inspection.WifiInspectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on the connected row's check button: opens the security check page of that network. */
public final class InspectionClickAction implements Function1<View, Unit> {
    private final BaseItemBinder<?, ?> binder;
    private final WifiListItemData data;

    public InspectionClickAction(BaseItemBinder<?, ?> binder, WifiListItemData data) {
        this.binder = binder;
        this.data = data;
    }

    @Override
    public Unit invoke(View view) {
        // Uses the binder's context, so the activity starts from the page that hosts the list.
        Context context = binder.getContext();
        // ScanResult is Parcelable, so it can travel as an intent extra.
        context.startActivity(new Intent(context, WifiInspectionActivity.class)
                .putExtra("scanResult", data.scanResult));
        return Unit.INSTANCE;
    }
}
