/*
 * Handles a click on the coin reward dialog's confirm button. It maps the origin code to a confirm
 * event name and logs it, runs the dialog's callback when one is set, and then dismisses the
 * dialog, in the same order as the close handler.
 */
package com.spring.work3.ui.dialog;

import app.header.TrackEvents;

import com.aries.ui.view.radius.RadiusFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WorkCoinRewardDialogFragment$KnowClickHandler extends Lambda implements Function1 {
    /**
     * Origin code taken from the dialog's "from" argument, used only to pick the event name.
     */
    public final int $from;
    public final WorkCoinRewardDialogFragment this$0;

    public WorkCoinRewardDialogFragment$KnowClickHandler(int i, WorkCoinRewardDialogFragment fragment) {
        super(1);
        this.$from = i;
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the generic argument to the RadiusFrameLayout button and calls the typed overload.
        invoke((RadiusFrameLayout) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(RadiusFrameLayout newHandler) {
        String str;
        Intrinsics.checkNotNullParameter(newHandler, "it");
        str = null;
        // Unknown codes leave str null; the event is then skipped but the callback and dismissal
        // still run.
        switch (this.$from) {
            case 1:
                str = "home_signing_grant_know";
                break;
            case 3:
                str = "home_suspend_packet_grant_know";
                break;
            case 4:
                str = "turntable_gold_grant_kone";
                break;
            case 7:
                str = "turntable_extra3_grant_know";
                break;
            case 6:
                str = "turntable_extra2_grant_know";
                break;
            case 8:
                str = "scratch_ticket_grant_know";
                break;
            case 5:
                str = "turntable_extra1_grant_know";
                break;
            case 2:
                str = "home_signing_seven_grant_know";
                break;
        }
        if (str != null) {
            TrackEvents.trackNamedEvent(str, null, 2);
        }
        // The callback is read when the click happens, so it may be set after the dialog is
        // created, and a null value is skipped.
        Function0<Unit> function0 = this.this$0.mCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // State loss is allowed so dismissing after the host has saved its state does not throw.
        this.this$0.dismissAllowingStateLoss();
    }
}
