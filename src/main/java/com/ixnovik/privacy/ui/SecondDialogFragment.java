/*
 * Shows a dialog whose text comes from the "contentMsg" argument, with a yes and a no button. Each
 * button dismisses the dialog and then runs its callback, mOnAgree or mOnDisagree, when one has
 * been set.
 */
package com.ixnovik.privacy.ui;

import android.os.Bundle;
import android.view.View;

import com.solroto.base.binding.BindingDialogFragment;
import com.ixnovik.privacy.databinding.PrivacyDialogProtocolSorryBinding;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondDialogFragment extends BindingDialogFragment<PrivacyDialogProtocolSorryBinding> {

    @Override
    public boolean interceptBack() {
        return true;
    }

    /**
     * Callbacks live only on the instance, not in the arguments bundle, so they must be set before
     * showing; a recreated fragment starts with both null and its buttons only dismiss.
     */
    private Function0<Unit> mOnAgree;

    private Function0<Unit> mOnDisagree;

    public Function0<Unit> getMOnAgree() {
        return mOnAgree;
    }

    public void setMOnAgree(Function0<Unit> mOnAgree) {
        this.mOnAgree = mOnAgree;
    }

    public Function0<Unit> getMOnDisagree() {
        return mOnDisagree;
    }

    public void setMOnDisagree(Function0<Unit> mOnDisagree) {
        this.mOnDisagree = mOnDisagree;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments() throws if the fragment was shown without arguments; a missing
        // "contentMsg" key shows empty text.
        Bundle arguments = requireArguments();
        String str = arguments.getString("contentMsg");
        if (str == null) {
            str = "";
        }
        this.getBinding().dialogContent.setText(str);
        CommonUtilsKt.onClick(this.getBinding().yes, (it) -> {
            // Dismissal is requested before the callback runs, and the state-loss variant lets it
            // go through even after the host's state was saved.
            this.dismissAllowingStateLoss();
            Function0<Unit> mOnAgree = this.getMOnAgree();
            if (mOnAgree != null) {
                mOnAgree.invoke();
            }

            return Unit.INSTANCE;
        });
        CommonUtilsKt.onClick(this.getBinding().no, (it) -> {
            this.dismissAllowingStateLoss();
            Function0<Unit> mOnDisagree = this.getMOnDisagree();
            if (mOnDisagree != null) {
                mOnDisagree.invoke();
            }

            return Unit.INSTANCE;
        });
    }
}
