/*
 * Handles a click on the coin reward dialog's close icon. It turns the origin code the dialog was
 * opened with into a close event name and logs it, then runs the dialog's callback if one is set,
 * and finally dismisses the dialog.
 */
package com.spring.work3.ui.dialog;

import app.header.TrackEvents;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WorkCoinRewardDialogFragment$CloseClickHandler extends Lambda implements Function1 {
    /**
     * Origin code copied from the dialog's "from" argument; codes 1 to 8 each map to their own
     * event name.
     */
    public final int $from;
    public final WorkCoinRewardDialogFragment this$0;

    public WorkCoinRewardDialogFragment$CloseClickHandler(int i, WorkCoinRewardDialogFragment fragment) {
        super(1);
        this.$from = i;
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point that casts its argument to ImageView and delegates to the
        // typed overload.
        invoke((ImageView) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ImageView newHandler) {
        String str;
        Intrinsics.checkNotNullParameter(newHandler, "it");
        str = null;
        // A code outside 1 to 8 leaves str null, so no event is logged, but the callback and
        // dismissal below still happen.
        switch (this.$from) {
            case 1:
                str = "home_signing_grant_close";
                break;
            case 3:
                str = "home_suspend_packet_grant_close";
                break;
            case 4:
                str = "turntable_gold_grant_close";
                break;
            case 7:
                str = "turntable_extra3_grant_close";
                break;
            case 6:
                str = "turntable_extra2_grant_close";
                break;
            case 8:
                str = "scratch_ticket_grant_close";
                break;
            case 5:
                str = "turntable_extra1_grant_close";
                break;
            case 2:
                str = "home_signing_seven_grant_close";
                break;
        }
        if (str != null) {
            TrackEvents.trackNamedEvent(str, null, 2);
        }
        // The callback is read at click time, so one assigned after the dialog was shown is still
        // run, and a null callback is skipped.
        Function0<Unit> function0 = this.this$0.mCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Dismissing with state loss allowed keeps the click from throwing if the host state was
        // already saved.
        this.this$0.dismissAllowingStateLoss();
    }
}
