/*
 * Routes a click on an ImageView to the back handling of the WifiInspectionActivity it holds,
 * wrapped as a one-argument Kotlin function.
 */
package cn.solroto.wifi.v2.ui.inspection;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 返回按钮点击处理
 */
public final class InspectionBackClickHandler extends Lambda implements Function1 {

    public final WifiInspectionActivity activity;

    public InspectionBackClickHandler(WifiInspectionActivity activity) {
        // Arity 1 matches the single clicked view that invoke receives.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        o = (ImageView) o;
        // A null argument passes the cast above but throws here.
        Intrinsics.checkNotNullParameter(o, "it");
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

}
