/*
 * Click callback for an ImageView that forwards the tap to the held activity's onBackPressed() and
 * returns Unit, so it can serve as a Kotlin Function1 listener.
 */
package com.solroto.withdraw.ui.withdraw;

import android.app.Activity;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public Object invoke(Object obj) {
        // The cast means the argument must be an ImageView; any other view type fails here with
        // ClassCastException before the back action runs.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackClickHandler(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
