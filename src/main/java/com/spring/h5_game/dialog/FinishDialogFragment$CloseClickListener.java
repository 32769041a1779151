/*
 * Handles a tap on the finish dialog's close icon. It reports a click event chosen by the dialog's
 * from code, runs the dialog's callback if one is set, and then dismisses the dialog.
 * FinishDialogFragment creates one from its own from value and itself, and registers it on
 * binding.ivClose through CommonUtilsKt.onClick.
 */
package com.spring.h5_game.dialog;

import android.widget.ImageView;

import unnamed.GameHost;
import unnamed.GameSdk;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FinishDialogFragment$CloseClickListener extends Lambda implements Function1 {
    public final FinishDialogFragment fragment;

    public final int from;

    public FinishDialogFragment$CloseClickListener(final int from, final FinishDialogFragment fragment) {
        // The arity is 1 to match Function1. The generic invoke casts its argument to ImageView,
        // so this listener must only receive an ImageView.
        super(1);
        this.fragment = fragment;
        this.from = from;
    }

    @Override
    public final Object invoke(Object view) {
        invoke((ImageView) view);
        return Unit.INSTANCE;
    }

    public final void invoke(ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only from codes 4 to 8 report an event. Any other value goes straight to the callback
        // and the dismissal.
        switch (from) {
            case 4://金币
                GameHost.Defaults.reportClick(requireHost(), "turntable_gold_grant_close", null, 2, null);
                break;
            case 5:
                GameHost.Defaults.reportClick(requireHost(), "turntable_extra1_grant_close", null, 2, null);
                break;
            case 6:
                GameHost.Defaults.reportClick(requireHost(), "turntable_extra2_grant_close", null, 2, null);
                break;
            case 7:
                GameHost.Defaults.reportClick(requireHost(), "turntable_extra3_grant_close", null, 2, null);
                break;
            case 8://刮刮乐
                GameHost.Defaults.reportClick(requireHost(), "scratch_ticket_grant_close", null, 2, null);
                break;
        }
        if (fragment.mCallback != null) {
            fragment.mCallback.invoke();
        }
        // Allowing state loss lets the tap close the dialog even after the host has saved its
        // state, but that dismissal is then not recorded in the saved state.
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
