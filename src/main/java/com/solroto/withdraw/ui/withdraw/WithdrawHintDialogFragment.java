/*
 * Hint dialog opened from WithdrawActivity's tvHint. It uses the scale window animation, and its
 * OK button closes it with dismissAllowingStateLoss.
 */
package com.solroto.withdraw.ui.withdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.base.binding.BindingDialogFragment;
import com.solroto.withdraw.databinding.WithdrawFragmentWithdrawHintBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.CommonUtilsKt;

public final class WithdrawHintDialogFragment extends BindingDialogFragment<WithdrawFragmentWithdrawHintBinding> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The animation is set only when the dialog and its window are both non-null.
                window.setWindowAnimations(R.style.__widget_dialog_scale);
            }
        }
        final class OkClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // The state-loss-tolerant dismissal avoids the IllegalStateException a plain
                // dismiss() throws after the host has saved its state.
                WithdrawHintDialogFragment.this.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

            public OkClickHandler() {
                super(1);
            }
        }
        CommonUtilsKt.onClick(((WithdrawFragmentWithdrawHintBinding) getBinding()).tvOk, new OkClickHandler());
    }

    @Override
    public boolean interceptBack() {
        return true;
    }
}
