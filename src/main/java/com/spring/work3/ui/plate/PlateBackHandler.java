/*
 * Click callback for the plate screen's toolbar back arrow. When invoked with the tapped
 * ImageView, it asks the captured activity to handle back, which closes the screen, and then
 * returns Unit.
 */
package com.spring.work3.ui.plate;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlateBackHandler extends Lambda implements Function1 {
    public final Work3PlateActivity $activity;

    public PlateBackHandler(Work3PlateActivity work3PlateActivity) {
        super(1);
        this.$activity = work3PlateActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.$activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
