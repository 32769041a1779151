/*
 * Handles a tap on the finish dialog's RadiusFrameLayout button. It works like the close listener,
 * but the event names it reports differ. It picks an event name from the from code, reports it
 * through the host from GameSdk.host, runs mCallback if present, and dismisses the fragment.
 * FinishDialogFragment attaches it to binding.iKnow.
 */
package com.spring.h5_game.dialog;

import com.aries.ui.view.radius.RadiusFrameLayout;

import unnamed.GameHost;
import unnamed.GameSdk;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FinishDialogFragment$KnowClickListener extends Lambda implements Function1 {
    public final FinishDialogFragment fragment;

    public final int from;

    public FinishDialogFragment$KnowClickListener(final int from, final FinishDialogFragment fragment) {
        // The arity is 1 for Function1. The bridging invoke casts its argument to
        // RadiusFrameLayout, so the listener fits only that view type.
        super(1);
        this.fragment = fragment;
        this.from = from;
    }

    @Override
    public final Object invoke(Object view) {
        invoke((RadiusFrameLayout) view);
        return Unit.INSTANCE;
    }

    public final void invoke(RadiusFrameLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Codes outside 4 to 8 match no case, so no event is reported, but the callback and
        // dismissal still happen.
        switch (from) {
            case 4://金币
                GameHost.Defaults.reportClick(requireHost(), "turntable_gold_grant_kone", null, 2, null);
                break;
            case 5:
                GameHost.Defaults.reportClick(requireHost(), "turntable_extra1_grant_know", null, 2, null);
                break;
            case 6:
                GameHost.Defaults.reportClick(requireHost(), "turntable_extra2_grant_know", null, 2, null);
                break;
            case 7:
                GameHost.Defaults.reportClick(requireHost(), "turntable_extra3_grant_know", null, 2, null);
                break;
            case 8://刮刮乐
                GameHost.Defaults.reportClick(requireHost(), "scratch_ticket_grant_know", null, 2, null);
                break;
        }
        // mCallback is null when none was passed, or after the system re-creates the fragment,
        // because newInstance keeps it only in a field. This check prevents a crash in either
        // case.
        if (fragment.mCallback != null) {
            fragment.mCallback.invoke();
        }
        fragment.dismissAllowingStateLoss();
    }

    // Throws the checked "SDK not initialized" exception when no host is set
    private static GameHost requireHost() {
        GameHost host = GameSdk.host;
        if (host == null) {
            throw sneakyThrow(new Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:H5Game.init()"));
        }
        return host;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
