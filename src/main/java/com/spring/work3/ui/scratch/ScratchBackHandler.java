/*
 * Click callback for the scratch screen's toolbar back arrow. When invoked with the tapped
 * ImageView, it asks the captured activity to handle back, which closes the screen, and then
 * returns Unit.
 */
package com.spring.work3.ui.scratch;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScratchBackHandler extends Lambda implements Function1 {
    public final Work3ScratchActivity $activity;

    public ScratchBackHandler(Work3ScratchActivity work3ScratchActivity) {
        super(1);
        this.$activity = work3ScratchActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.$activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
